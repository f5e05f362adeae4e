/*
 * Carries the two multipliers and the whitelist over the network. decode must read the fields in
 * the same order encode writes them.
 */
package io.github.valtetor.harderdensemining;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record ModConfigSyncPacket(float maxSlownessMulti, float miningSpeedMultiplier, List<String> whitelist) {
    public void encode(FriendlyByteBuf buf) {
        buf.writeFloat(maxSlownessMulti);
        buf.writeFloat(miningSpeedMultiplier);
        // The list size is written before the strings, so decode knows how many strings to read.
        buf.m_130130_(whitelist.size());
        for (String s : whitelist) {
            buf.m_130070_(s);
        }
    }

    public static ModConfigSyncPacket decode(FriendlyByteBuf buf) {
        float maxSlownessMulti = buf.readFloat();
        float miningSpeedMultiplier = buf.readFloat();
        int size = buf.m_130242_();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(buf.m_130277_());
        }
        return new ModConfigSyncPacket(maxSlownessMulti, miningSpeedMultiplier, list);
    }

    public static void handle(ModConfigSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ClientPacketHandler.handle(msg, ctx);
    }
}
