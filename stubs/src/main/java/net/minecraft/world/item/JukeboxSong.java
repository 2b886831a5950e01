// Stand-in for Minecraft's JukeboxSong: only its type is named here.
package net.minecraft.world.item;

public final class JukeboxSong {
}
