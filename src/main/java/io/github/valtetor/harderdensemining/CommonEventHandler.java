/*
 * Slows mining of whitelisted blocks according to how many of the six neighbouring states are also
 * whitelisted, and scales every break speed by an overall modifier. The three static fields hold
 * the values the handler reads; syncWithLocalConfig overwrites them from the config.
 */
package io.github.valtetor.harderdensemining;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CommonEventHandler {
    // Defaults, replaced once the config is loaded
    public static float maxSlownessMulti = 0.15f; // 15% speed when surrounded by 5+ rock blocks
    public static float miningSpeedModifier = 1f;
    public static List<String> whitelist = List.of("minecraft:stone", "minecraft:deepslate");

    // Copies the values from the local config
    public static void syncWithLocalConfig() {
        // The list is copied into a new list, so later changes to the config value do not reach
        // the handler until the next sync.
        maxSlownessMulti = Config.getMaxSlownessMultiplier();
        miningSpeedModifier = Config.getMiningSpeedModifier();
        whitelist = Config.BLOCK_WHITELIST.get().stream()
                .collect(Collectors.toList());
    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        BlockState state = event.getState();
        Level level = event.getEntity().m_9236_();
        BlockPos pos = event.getPosition().orElse(null);

        // With no position, neither the overall modifier nor the slowdown is applied.
        if (pos == null) return;

        // This runs before the whitelist check, so it scales every block; the slowdown below
        // multiplies on top of it.
        event.setNewSpeed(event.getNewSpeed() * miningSpeedModifier);
        if (!isWhitelisted(state)) return;

        // Counts how many of the six directions give a whitelisted neighbour state, so the count
        // ranges from 0 to 6.
        int rockCount = 0;
        // Check the 6 directions (up, down, north, south, east, west)
        Direction[] directions = {
                Direction.UP, Direction.DOWN, Direction.NORTH,
                Direction.SOUTH, Direction.EAST, Direction.WEST
        };
        for (Direction dir : directions) {
            BlockPos checkPos = pos.m_121945_(dir);
            BlockState neighbor = level.m_8055_(checkPos);
            if (isWhitelisted(neighbor))
                rockCount++;
        }

        final int maxNeighbors = 5;
        // With no whitelisted neighbour, only the overall modifier is applied.
        if (rockCount <= 0)
            return;

        //cap
        if (rockCount > maxNeighbors)
            rockCount = maxNeighbors;

        // Linear interpolation between 1.0 and minMultiplier based on rock count
        float minMultiplier = maxSlownessMulti;
        float maxMultiplier = 1.0f;
        // Example with the default 0.15: 2 neighbours give t = 0.4 and multiplier 1 - 0.4 × 0.85 =
        // 0.66; 5 or 6 neighbours give t = 1 and multiplier 0.15.
        float t = (float) rockCount / maxNeighbors;
        float multiplier = maxMultiplier - (t * (maxMultiplier - minMultiplier));

        event.setNewSpeed(event.getNewSpeed() * multiplier);
    }

    private static boolean isWhitelisted(BlockState state) {
        // The match is an exact, case-sensitive string comparison against the list entries.
        String registryName = ForgeRegistries.BLOCKS.getKey(state.m_60734_()).toString();
        return whitelist.contains(registryName);
    }
}
