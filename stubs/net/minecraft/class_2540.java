// Stand-in for Minecraft 1.20.1's PacketByteBuf (class_2540): a netty buffer with block positions, identifiers and var-ints.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;
import java.nio.charset.StandardCharsets;

public class class_2540 extends UnpooledHeapByteBuf {
    /**
     * Copies the readable bytes; Minecraft wraps the source buffer itself.
     */
    public class_2540(ByteBuf source) {
        super(UnpooledByteBufAllocator.DEFAULT, source.readableBytes(), Integer.MAX_VALUE);
        writeBytes(source, source.readerIndex(), source.readableBytes());
    }

    /**
     * Three ints here; Minecraft writes one packed long.
     */
    public class_2540 method_10807(class_2338 pos) {
        writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z());
        return this;
    }

    public class_2338 method_10811() {
        return new class_2338(readInt(), readInt(), readInt());
    }

    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    public int method_10816() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift > 28) throw new IllegalStateException("VarInt too big");
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    public class_2540 method_10812(class_2960 id) {
        byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length).writeBytes(bytes);
        return this;
    }

    public class_2960 method_10810() {
        byte[] bytes = new byte[method_10816()];
        readBytes(bytes);
        return new class_2960(new String(bytes, StandardCharsets.UTF_8));
    }
}
