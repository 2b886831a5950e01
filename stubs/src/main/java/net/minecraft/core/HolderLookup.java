// Stand-in for Minecraft's HolderLookup: only its Provider type, passed along and never read here.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
