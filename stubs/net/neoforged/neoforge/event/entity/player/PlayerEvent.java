// Stand-in for NeoForge's player events.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class PlayerEvent {
    /**
     * Subclasses the Forge event here; the NeoForge class has no link to Forge's.
     */
    public static class BreakSpeed extends net.minecraftforge.event.entity.player.PlayerEvent.BreakSpeed {
        public BreakSpeed(Player player, BlockState state, float originalSpeed, BlockPos pos) {
            super(player, state, originalSpeed, pos);
        }
    }
}
