// Stand-in for Minecraft's LevelRenderer: the target of the mod's mixin; draws nothing.
package net.minecraft.client.renderer;

public class LevelRenderer {
}
