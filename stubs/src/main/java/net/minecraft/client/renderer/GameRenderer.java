// Stand-in for Minecraft's GameRenderer: keeps the item of the last totem-style activation; draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
    public ItemStack itemActivationItem;

    public static ShaderInstance getPositionColorShader() {
        return null;
    }

    public static ShaderInstance getPositionTexColorShader() {
        return null;
    }

    public void displayItemActivation(ItemStack stack) {
        itemActivationItem = stack;
    }
}
