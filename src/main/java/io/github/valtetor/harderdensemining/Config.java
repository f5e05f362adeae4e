/*
 * Defines the mod's config values inside a "config_ver_1" section and exposes them as floats. When
 * the config loads, it copies the values into the static fields of both event handlers. Those
 * handlers read the copies, not the config, so the load event must fire before the configured
 * values take effect.
 */
package io.github.valtetor.harderdensemining;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.DoubleValue MAX_SLOWNESS_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue MINING_SPEED_MODIFIER;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLOCK_WHITELIST;

    static {
        BUILDER.comment("Harder Dense Mining Configuration");
        BUILDER.push("config_ver_1");
        // The spec accepts values down to 0.001, and 1.0 means no slowdown at all.
        MAX_SLOWNESS_MULTIPLIER = BUILDER.comment("Maximum slowness multiplier when surrounded by 5+ rock blocks. Default: 0.15 (15% speed). Range: 0.01-1.0.")
                .defineInRange("maxSlownessMultiplier", 0.15f, 0.001f, 1.0);

        // Accepts 0.001 to 100, and CommonEventHandler multiplies every break speed by this value.
        MINING_SPEED_MODIFIER = BUILDER.comment("Change mining speed for all blocks. 1 = no change.")
                    .defineInRange("overallMiningSpeedModifier", 1.0, 0.001f, 100.0);
        // The validator rejects any entry that is not a lowercase "namespace:path" string, so
        // "minecraft:stone" passes and "Minecraft:Stone" fails.
        BLOCK_WHITELIST = BUILDER.comment("Whitelist of blocks that trigger slowdown. Uses registry names like 'minecraft:stone'. Default: stone, deepslate.")
                .defineList("blockWhitelist", Arrays.asList("minecraft:stone", "minecraft:deepslate"),
                        obj -> obj instanceof String && ((String) obj).matches("[a-z0-9_.-]+:[a-z0-9/._-]+"));
        BUILDER.pop();

        // Built after pop so SPEC contains every value defined above.
        SPEC = BUILDER.build();
    }

    /**
     * Reads the live config value, unlike the copied list in CommonEventHandler.
     */
    public static boolean isWhitelisted(String registryName) {
        return BLOCK_WHITELIST.get().contains(registryName);
    }

    public static float getMaxSlownessMultiplier() {
        return MAX_SLOWNESS_MULTIPLIER.get().floatValue();
    }

    public static float getMiningSpeedModifier() {
        return MINING_SPEED_MODIFIER.get().floatValue();
    }

    @SubscribeEvent
    public static void configLoaded(ModConfigEvent.Loading event) {
        // Pushes the loaded values into the static fields the handlers use.
        CommonEventHandler.syncWithLocalConfig();
        DenseDiggingEventHandler.syncWithLocalConfig();
    }
}
