// Stand-in for Forge's block registry.
package net.minecraftforge.registries;

import net.minecraft.core.registries.BuiltInRegistries;

public class ForgeRegistries {
    public static final BuiltInRegistries BLOCKS = BuiltInRegistries.BLOCK;
}
