// Stand-in for Minecraft's ResourceProvider: where shaders would be read from; there are no resources.
package net.minecraft.server.packs.resources;

public interface ResourceProvider {
}
