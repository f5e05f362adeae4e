/*
 * Slows block breaking for whitelisted blocks in proportion to how many of their six face-adjacent
 * blocks are also whitelisted. NeoForge calls onBreakSpeed for each BreakSpeed event, and it reads
 * two static fields that keep their defaults until syncWithLocalConfig copies config values into
 * them.
 */
package io.github.valtetor.harderdensemining;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class DenseDiggingEventHandler {

    public static float maxSlownessMulti = 0.15f;
    public static List<String> whitelist = List.of("minecraft:stone", "minecraft:deepslate");

    public static void syncWithLocalConfig() {
        maxSlownessMulti = Config.getMaxSlownessMultiplier();
        whitelist = Config.BLOCK_WHITELIST.get().stream().collect(Collectors.toList());
    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        BlockState state = event.getState();
        Level level = event.getEntity().level();
        BlockPos pos = event.getPosition().orElse(null);
        // Without a position there are no neighbours to count, so the speed stays unchanged.
        if (pos == null) return;

        if (!isWhitelisted(state)) return;

        int rockCount = 0;
        for (Direction dir : Direction.values()) {
            BlockPos checkPos = pos.relative(dir);
            BlockState neighbor = level.getBlockState(checkPos);
            if (isWhitelisted(neighbor)) {
                rockCount++;
            }
        }
        // Количество соседей, при котором достигается максимальное замедление
        int maxNeighbors = 5;
        // Zero whitelisted neighbours leaves the speed untouched.
        if (rockCount <= 0) return;

        // Six neighbours are clamped to five, which keeps t at or below 1.
        if (rockCount > maxNeighbors) rockCount = maxNeighbors;

        float minMultiplier = maxSlownessMulti;
        float maxMultiplier = 1.0f;

        // Линейная интерполяция
        float t = (float) rockCount / maxNeighbors;
        // With 0.15 and three neighbours, t is 0.6 and the multiplier is 1 - 0.6 * 0.85 = 0.49.
        float multiplier = maxMultiplier - t * (maxMultiplier - minMultiplier);

        event.setNewSpeed(event.getNewSpeed() * multiplier);
    }

    private static boolean isWhitelisted(BlockState state) {
        // Matching uses the full registry id string, such as "minecraft:stone".
        String registryName = BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString();
        return whitelist.contains(registryName);
    }
}
