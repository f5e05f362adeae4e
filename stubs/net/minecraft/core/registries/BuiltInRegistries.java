// Stand-in for Minecraft's block registry.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    public static final BuiltInRegistries BLOCK = new BuiltInRegistries();

    /**
     * Gives any block's own id, registered or not, unlike Minecraft's registry.
     */
    public ResourceLocation getKey(Block block) { return block.id; }
}
