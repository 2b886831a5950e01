// Stand-in for Minecraft's FriendlyByteBuf: the game's read/write calls over netty's ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private static final int MAX_STRING_LENGTH = 32767;
    protected final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public void writeInt(int value) { source.writeInt(value); }
    public int readInt() { return source.readInt(); }
    public void writeFloat(float value) { source.writeFloat(value); }
    public float readFloat() { return source.readFloat(); }
    public void writeDouble(double value) { source.writeDouble(value); }
    public double readDouble() { return source.readDouble(); }
    public void writeBoolean(boolean value) { source.writeBoolean(value); }
    public boolean readBoolean() { return source.readBoolean(); }

    public void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            source.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        source.writeByte(value);
    }

    public int readVarInt() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = source.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new IllegalStateException("VarInt too big");
    }

    public void writeUtf(String text) {
        if (text.length() > MAX_STRING_LENGTH) throw new IllegalStateException("String too big (was " + text.length() + " characters, max " + MAX_STRING_LENGTH + ")");
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        source.writeBytes(bytes);
    }

    public String readUtf() {
        int length = readVarInt();
        if (length < 0 || length > MAX_STRING_LENGTH * 3) throw new IllegalStateException("String too big: " + length + " bytes");
        byte[] bytes = new byte[length];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public void writeResourceLocation(ResourceLocation id) { writeUtf(id.toString()); }
    public ResourceLocation readResourceLocation() { return ResourceLocation.parse(readUtf()); }

    /**
     * Three ints, twelve bytes, are written here; Minecraft packs the position into one long, so
     * the two wire forms do not match.
     */
    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        writeInt(pos.getX());
        writeInt(pos.getY());
        writeInt(pos.getZ());
        return this;
    }

    public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }

    /** Each value goes as a type byte, then its bytes; a nested compound recurses. */
    public void writeNbt(CompoundTag tag) {
        // Writes the key count first, then each key's name before its type byte; Minecraft's NBT
        // writes the type byte before the name and ends a compound with a zero byte instead of a
        // count.
        writeVarInt(tag.getAllKeys().size());
        for (String key : tag.getAllKeys()) {
            writeUtf(key);
            Object value = tag.get(key);
            if (value instanceof CompoundTag c) { source.writeByte(10); writeNbt(c); }
            else if (value instanceof Boolean b) { source.writeByte(1); writeBoolean(b); }
            else if (value instanceof Integer i) { source.writeByte(3); writeInt(i); }
            else if (value instanceof Long l) { source.writeByte(4); source.writeLong(l); }
            else if (value instanceof Float f) { source.writeByte(5); writeFloat(f); }
            else if (value instanceof Double d) { source.writeByte(6); writeDouble(d); }
            else if (value instanceof UUID u) { source.writeByte(11); source.writeLong(u.getMostSignificantBits()); source.writeLong(u.getLeastSignificantBits()); }
            else { source.writeByte(8); writeUtf((String) value); }
        }
    }

    public CompoundTag readNbt() {
        CompoundTag tag = new CompoundTag();
        for (int n = readVarInt(); n > 0; n--) {
            String key = readUtf();
            switch (source.readByte()) {
                case 10 -> tag.put(key, readNbt());
                case 1 -> tag.putBoolean(key, readBoolean());
                case 3 -> tag.putInt(key, readInt());
                case 4 -> tag.putLong(key, source.readLong());
                case 5 -> tag.putFloat(key, readFloat());
                case 6 -> tag.putDouble(key, readDouble());
                case 11 -> tag.putUUID(key, new UUID(source.readLong(), source.readLong()));
                // Any other type byte is read as a string here; Minecraft's reader rejects an
                // unknown tag type.
                default -> tag.putString(key, readUtf());
            }
        }
        return tag;
    }
}
