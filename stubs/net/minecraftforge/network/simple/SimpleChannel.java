// Stand-in for Forge's SimpleChannel: receive plays the client.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final Map<Class<?>, BiConsumer<Object, FriendlyByteBuf>> encoders = new HashMap<>();
    private final Map<Integer, Function<FriendlyByteBuf, Object>> receivers = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        encoders.put(type, (message, buf) -> {
            buf.m_130130_(index);
            encoder.accept(type.cast(message), buf);
        });
        receivers.put(index, buf -> {
            M message = decoder.apply(buf);
            // Each get() makes a new Context; Forge's supplier gives the packet's single context.
            handler.accept(message, NetworkEvent.Context::new);
            return message;
        });
    }

    /**
     * Only appends to the player's list; nothing goes over a network.
     */
    public void send(PacketDistributor.PacketTarget target, Object message) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        encoders.get(message.getClass()).accept(message, buf);
        target.player().connection.add(buf);
    }

    public Object receive(FriendlyByteBuf buf) { return receivers.get(buf.m_130242_()).apply(buf); }
}
