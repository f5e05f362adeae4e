/*
 * Applies a received config sync packet: its three values overwrite CommonEventHandler's static
 * settings.
 */
package io.github.valtetor.harderdensemining;

import java.util.function.Supplier;

import net.minecraftforge.network.NetworkEvent;

public class ClientPacketHandler {
    public static void handle(ModConfigSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The writes happen when the queued work runs, not necessarily before handle returns.
        ctx.get().enqueueWork(() -> {
            CommonEventHandler.maxSlownessMulti = msg.maxSlownessMulti();
            CommonEventHandler.miningSpeedModifier = msg.miningSpeedMultiplier();
            CommonEventHandler.whitelist = msg.whitelist();
        });
        ctx.get().setPacketHandled(true);
    }
}
