// Stand-in for Minecraft's ServerPlayer: connection holds packets sent to it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final List<FriendlyByteBuf> connection = new ArrayList<>();

    public ServerPlayer(Level level) { super(level); }
}
