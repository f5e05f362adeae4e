/*
 * Checks break speeds from the Forge and NeoForge handlers for several block layouts, the login
 * packet that restores server values on the client, and how loading corrects out-of-range or
 * invalid config. Handler values are static and shared across tests, so the config test restores
 * the defaults at its end.
 */
package io.github.valtetor.harderdensemining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class HarderDenseMiningTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final List<String> DEFAULT_WHITELIST = List.of("minecraft:stone", "minecraft:deepslate");

    @BeforeClass
    public static void startMod() {
        new HarderDenseMining();
    }

    /**
     * The first name goes at POS and later ones at its neighbours in Direction order (DOWN, UP,
     * NORTH, SOUTH, WEST, EAST), so seven names fill every side.
     */
    private static Player player(String... blocks) {
        Level level = new Level();
        for (int i = 0; i < blocks.length; i++)
            level.setBlockAndUpdate(i == 0 ? POS : POS.relative(Direction.values()[i - 1]),
                    new Block(new ResourceLocation("minecraft", blocks[i])).defaultBlockState());
        return new Player(level);
    }

    /**
     * The state is always read at POS; pos only sets the event's position, and null means no
     * position, which leaves the speed at 1.
     */
    private static float forgeSpeed(BlockPos pos, String... blocks) {
        Player player = player(blocks);
        var event = new PlayerEvent.BreakSpeed(player, player.level().getBlockState(POS), 1f, pos);
        CommonEventHandler.onBreakSpeed(event);
        return event.getNewSpeed();
    }

    @Test
    public void forgeBreakSpeed() {
        assertEquals(1f, forgeSpeed(POS, "stone"), 1e-5);
        // Air below, deepslate above: one whitelisted neighbour.
        assertEquals(0.83f, forgeSpeed(POS, "stone", "air", "deepslate"), 1e-5);
        // Five or six whitelisted neighbours both give 0.15, the default maximum slowness.
        assertEquals(0.15f, forgeSpeed(POS, "stone", "stone", "stone", "deepslate", "stone", "stone"), 1e-5);
        assertEquals(0.15f, forgeSpeed(POS, "stone", "stone", "stone", "deepslate", "stone", "stone", "stone"), 1e-5);
        // Dirt at POS is not whitelisted, so the speed stays exactly 1 despite the stone
        // neighbours.
        assertEquals(1f, forgeSpeed(POS, "dirt", "stone", "stone"), 0);
        assertEquals(1f, forgeSpeed(null, "stone", "stone", "stone"), 0);
    }

    @Test
    public void neoForgeBreakSpeed() {
        // Stone below, deepslate above: two whitelisted neighbours.
        Player player = player("deepslate", "stone", "deepslate");
        var event = new net.neoforged.neoforge.event.entity.player.PlayerEvent.BreakSpeed(player, player.level().getBlockState(POS), 1f, POS);
        DenseDiggingEventHandler.onBreakSpeed(event);
        assertEquals(0.66f, event.getNewSpeed(), 1e-5);
    }

    @Test
    public void loginSyncsServerValuesToClient() {
        ServerPlayer player = new ServerPlayer(new Level());
        ServerEventHandler.onPlayerLogin(new PlayerEvent.PlayerLoggedInEvent(player));
        // A plain Player has no connection; only the ServerPlayer login should queue a packet.
        ServerEventHandler.onPlayerLogin(new PlayerEvent.PlayerLoggedInEvent(player()));
        assertEquals(1, player.connection.size());
        // Clobber the client values so that the decoded packet must restore the defaults.
        CommonEventHandler.maxSlownessMulti = 0.5f;
        CommonEventHandler.miningSpeedModifier = 3f;
        CommonEventHandler.whitelist = List.of();
        NetworkHandler.CHANNEL.receive(player.connection.get(0));
        assertEquals(0.15f, CommonEventHandler.maxSlownessMulti, 0);
        assertEquals(1f, CommonEventHandler.miningSpeedModifier, 0);
        assertEquals(DEFAULT_WHITELIST, CommonEventHandler.whitelist);
    }

    @Test
    public void configLoadingCorrectsValuesForBothHandlers() {
        // 0.0001 is below the range, so the stub clamps it on set and 0.001 is read after loading.
        Config.MAX_SLOWNESS_MULTIPLIER.set(0.0001);
        Config.MINING_SPEED_MODIFIER.set(2.0);
        // An entry that fails the element check makes the stub keep the default list.
        Config.BLOCK_WHITELIST.set(List.of("Not A Block"));
        Config.configLoaded(new ModConfigEvent.Loading());
        assertEquals(0.001f, DenseDiggingEventHandler.maxSlownessMulti, 0);
        assertEquals(2f, CommonEventHandler.miningSpeedModifier, 0);
        assertEquals(DEFAULT_WHITELIST, CommonEventHandler.whitelist);

        Config.BLOCK_WHITELIST.set(List.of("minecraft:granite"));
        Config.configLoaded(new ModConfigEvent.Loading());
        assertEquals(List.of("minecraft:granite"), DenseDiggingEventHandler.whitelist);

        Config.MAX_SLOWNESS_MULTIPLIER.set(0.15);
        Config.MINING_SPEED_MODIFIER.set(1.0);
        Config.BLOCK_WHITELIST.set(DEFAULT_WHITELIST);
        // Granite is rejected as soon as the list is set back, before the reload.
        assertFalse(Config.isWhitelisted("minecraft:granite"));
        Config.configLoaded(new ModConfigEvent.Loading());
    }
}
