/*
 * When a player logs in, the server sends that player the values CommonEventHandler currently
 * holds. If no config has loaded yet, those are the built-in defaults.
 */
package io.github.valtetor.harderdensemining;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class ServerEventHandler {

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only server-side players are sent the packet.
        if (event.getEntity() instanceof ServerPlayer player) {
            ModConfigSyncPacket pkt = new ModConfigSyncPacket(
                    CommonEventHandler.maxSlownessMulti,
                    CommonEventHandler.miningSpeedModifier,
                    CommonEventHandler.whitelist
            );

            // Sent to the logging-in player only, not to every player.
            NetworkHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), pkt);
        }
    }
}
