// Stand-in for Minecraft's ClientGamePacketListener: the client side of play packets, as a type only.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
