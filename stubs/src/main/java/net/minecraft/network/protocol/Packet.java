// Stand-in for Minecraft's Packet: a message for a listener of type T; only its type is used here.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
