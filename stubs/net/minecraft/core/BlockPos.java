// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos relative(Direction dir) { return new BlockPos(x + dir.step.x, y + dir.step.y, z + dir.step.z); }
    public BlockPos m_121945_(Direction dir) { return relative(dir); }
}
