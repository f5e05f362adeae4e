/*
 * Runs the mod once from the command line: it constructs the mod, loads config and fills a level
 * from the arguments. It then gets the break speed of the centre block from both the Forge and the
 * NeoForge handler, logs a player in, and decodes the first packet queued on that player's
 * connection.
 */
package example;

import io.github.valtetor.harderdensemining.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class Example {
    public static void main(String[] args) {
        new HarderDenseMining();
        Config.configLoaded(new ModConfigEvent.Loading());
        Level level = new Level();
        BlockPos pos = new BlockPos(0, 64, 0);
        // Each argument must be namespace:path. The first goes at pos and later ones go at its
        // neighbours in Direction order, so seven arguments at most fit. For example,
        // minecraft:stone minecraft:deepslate puts deepslate one block below pos.
        for (int i = 0; i < args.length; i++) {
            String[] id = args[i].split(":");
            level.setBlockAndUpdate(i == 0 ? pos : pos.relative(Direction.values()[i - 1]),
                    new Block(new ResourceLocation(id[0], id[1])).defaultBlockState());
        }
        ServerPlayer player = new ServerPlayer(level);
        var forge = new PlayerEvent.BreakSpeed(player, level.getBlockState(pos), 1f, pos);
        CommonEventHandler.onBreakSpeed(forge);
        var neoForge = new net.neoforged.neoforge.event.entity.player.PlayerEvent.BreakSpeed(player, level.getBlockState(pos), 1f, pos);
        DenseDiggingEventHandler.onBreakSpeed(neoForge);
        System.out.printf("Forge: %.2f%nNeoForge: %.2f%n", forge.getNewSpeed(), neoForge.getNewSpeed());
        ServerEventHandler.onPlayerLogin(new PlayerEvent.PlayerLoggedInEvent(player));
        System.out.println("Client: " + NetworkHandler.CHANNEL.receive(player.connection.get(0)));
    }
}
