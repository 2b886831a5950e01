/*
 * Draws a textured arrow button that the caller can slide vertically and fade through
 * setAnimationState, and keeps its click and hover areas lined up with the slid image.
 * mouseClicked and renderWidget both subtract renderOffsetY from the mouse Y before testing it
 * against the unshifted widget bounds, so the widget's stored position never changes while the
 * arrow moves. When hovered, the arrow wobbles with game time and grows around its own center.
 */
package net.syvivel.axochaos.client.gui.book;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class AxoArrowButton extends Button {
    private final ResourceLocation texture;
    /**
     * Vertical shift in pixels added when drawing; a positive value moves the arrow down.
     */
    private float renderOffsetY = 0.0f;
    private float alpha = 1.0f;

    public AxoArrowButton(int x, int y, int width, int height, ResourceLocation texture, OnPress onPress) {
        super(x, y, width, height, Component.empty(), onPress, DEFAULT_NARRATION);
        this.texture = texture;
    }

    /**
     * Both values persist until the next call; nothing in the button resets them.
     */
    public void setAnimationState(float renderOffsetY, float alpha) {
        this.renderOffsetY = renderOffsetY;
        this.alpha = alpha;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only visibility, activity and the mouse button gate the click here; alpha is not
        // consulted.
        if (this.visible && this.active && this.isValidClickButton(button)) {
            // Ajustamos la posición Y interna del clic para que coincida con la flecha animada
            double animatedMouseY = mouseY - this.renderOffsetY;
            boolean isClicked = mouseX >= this.getX()
                    && mouseX < this.getX() + this.width
                    && animatedMouseY >= this.getY()
                    && animatedMouseY < this.getY() + this.height;

            if (isClicked) {
                this.playDownSound(Minecraft.getInstance().getSoundManager());
                this.onPress();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // A nearly transparent arrow skips drawing entirely, including the hover wobble.
        if (this.alpha <= 0.01f) return;

        Minecraft mc = Minecraft.getInstance();
        
        // Usamos la posición animada para evaluar el mouse.
        double animatedMouseY = mouseY - this.renderOffsetY;
        boolean isHovered = mouseX >= this.getX() && 
                            mouseX < this.getX() + this.width && 
                            animatedMouseY >= this.getY() && 
                            animatedMouseY < this.getY() + this.height;

        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, this.alpha);

        guiGraphics.pose().pushPose();
        float centerX = this.getX() + (this.width / 2.0f);
        float centerY = this.getY() + this.renderOffsetY + (this.height / 2.0f);
        
        // Translating to the center first makes the later rotation and scale pivot around the
        // arrow's middle instead of its top-left corner.
        guiGraphics.pose().translate(centerX, centerY, 0);

        // Solo vibramos y escalamos si el mouse está sobre el botón
        if (isHovered) {
            // Without a loaded level only partialTick advances, so the wobble barely moves.
            float time = (mc.level != null ? mc.level.getGameTime() : 0) + partialTick;
            // Swings between -2.5 and 2.5 degrees; at 0.25 radians per tick, one full cycle takes
            // about 25 ticks.
            float wiggle = (float) Math.sin(time * 0.25f) * 2.5f;
            guiGraphics.pose().mulPose(Axis.ZP.rotationDegrees(wiggle));
            guiGraphics.pose().scale(1.15f, 1.15f, 1.0f);
        }

        // Dibujamos la textura centrada en el origen trasladado
        guiGraphics.blit(texture, -this.width / 2, -this.height / 2, 0, 0, this.width, this.height, this.width, this.height);

        guiGraphics.pose().popPose();

        // Shader color is global render state, so it is reset to opaque white here, or widgets
        // drawn later would also be faded.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
    }
}
