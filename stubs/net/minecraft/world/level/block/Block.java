// Stand-in for a Minecraft block.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final ResourceLocation id;

    public Block(ResourceLocation id) { this.id = id; }
    /**
     * Makes a new state per call, whereas Minecraft returns the same default state each time.
     */
    public BlockState defaultBlockState() { return new BlockState(this); }
}
