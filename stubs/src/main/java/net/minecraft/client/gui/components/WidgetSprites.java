// Stand-in for Minecraft's WidgetSprites: the enabled and focused textures of a widget.
package net.minecraft.client.gui.components;

import net.minecraft.resources.ResourceLocation;

public record WidgetSprites(ResourceLocation enabled, ResourceLocation focused) {
}
