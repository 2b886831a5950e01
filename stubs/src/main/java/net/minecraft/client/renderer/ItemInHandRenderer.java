// Stand-in for Minecraft's ItemInHandRenderer: draws held items, here nothing.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
