/*
 * Lists the button styles for dialogue options. Each style has a texture under
 * textures/gui/dialogue in the axochaos namespace and 0xRRGGBB text colours for the normal and
 * hovered states.
 */
package net.syvivel.axochaos.client.dialogue.system;

import net.minecraft.resources.ResourceLocation;

public enum DialogueButtonType {
    NORMAL("button_universal_dialogue.png", 0xFFFFFF, 0xFFFF55),
    SHOP("button_shop_universal_dialogue.png", 0xFFE066, 0xFFFFAA),
    CRAFT("button_craft_universal_dialogue.png", 0x85E3FF, 0xBAF2FF);

    private final ResourceLocation texture;
    private final int defaultColor;
    private final int hoverColor;

    DialogueButtonType(String textureName, int defaultColor, int hoverColor) {
        // The location is built once for each constant, when the enum is initialised.
        this.texture = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/dialogue/" + textureName);
        this.defaultColor = defaultColor;
        this.hoverColor = hoverColor;
    }

    public ResourceLocation getTexture() {
        return texture;
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public int getHoverColor() {
        return hoverColor;
    }
}
