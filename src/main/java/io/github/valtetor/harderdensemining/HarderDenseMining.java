/*
 * Mod entry point: construction registers the common config spec and the sync message, and must
 * happen before any sync packet is sent or read.
 */
package io.github.valtetor.harderdensemining;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(HarderDenseMining.MODID)
public class HarderDenseMining {
    public static final String MODID = "harderdensemining";

    public HarderDenseMining() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        NetworkHandler.register();
    }
}
