package net.syvivel.axochaos.client.dialogue.system;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/**
 * Starts fully transparent and is not drawn until setAlpha raises alpha above 0.01.
 */
public class DialogueButtonWidget extends Button {
    private final DialogueButtonType buttonType;

    // Поле для хранения текущей прозрачности
    private float alpha = 0.0f;

    public DialogueButtonWidget(int x, int y, int width, int height, Component message, DialogueButtonType buttonType, OnPress onPress) {
        super(x, y, width, height, message, onPress, DEFAULT_NARRATION);
        this.buttonType = buttonType;
    }

    // Метод, чтобы контролировать прозрачность извне
    public void setAlpha(float alpha) {
        this.alpha = alpha;
        // A button that is not drawn takes no clicks either.
        this.active = alpha > 0.01f;
    }

    @Override
    public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Если кнопка еще прозрачная, просто не рисуем её
        if (this.alpha <= 0.01f) return;

        Minecraft mc = Minecraft.getInstance();

        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, alpha);

        guiGraphics.pose().pushPose();

        // 1. Сдвигаем "холст" в самый центр кнопки
        int centerX = this.getX() + this.width / 2;
        int centerY = this.getY() + this.height / 2;

        // Поднимаем на 100 единиц по оси Z (высоту), чтобы поверх всего
        float zOffset = this.isHovered ? 100.0F : 0.0F;
        guiGraphics.pose().translate(centerX, centerY, zOffset);

        // 2. Применяем анимацию (только если курсор над кнопкой)
        if (this.isHovered) {
            // Falls back to 0 without a level. The sine then has a period of about 25 ticks
            // (2π/0.25).
            float time = (mc.level != null ? mc.level.getGameTime() : 0) + partialTick;

            // Разворот +- 2.5 градуса
            float angle = (float) Math.sin(time * 0.25f) * 2.5f;
            guiGraphics.pose().mulPose(Axis.ZP.rotationDegrees(angle));

            // Увеличение в 1.22 раза
            guiGraphics.pose().scale(1.22f, 1.22f, 1.0f);
        }

        // 3. Сдвигаем начало координат обратно вверх-влево, чтобы нарисовать текстуру
        guiGraphics.pose().translate(-this.width / 2f, -this.height / 2f, 0.0F);

        // Отрисовываем текстуру кнопки со всеми трансформациями
        guiGraphics.blit(buttonType.getTexture(), 0, 0, 0.0f, 0.0f, this.width, this.height, this.width, this.height);

        // 4. Рисуем ровный, спокойный текст (без анимаций внутри)
        guiGraphics.pose().pushPose();

        float textScale = 0.85f;
        int textWidth = mc.font.width(this.getMessage());

        // Центрируем масштабированный текст
        float scaledTextX = (this.width - (textWidth * textScale)) / 2.0f;
        float scaledTextY = (this.height - (8f * textScale)) / 2.0f;

        guiGraphics.pose().translate(scaledTextX, scaledTextY, 0.0f);
        guiGraphics.pose().scale(textScale, textScale, 1.0f);

        guiGraphics.drawString(mc.font, this.getMessage(), 0, 0, this.isHovered ? buttonType.getHoverColor() : buttonType.getDefaultColor(), true);

        guiGraphics.pose().popPose();

        // Завершаем основной стек
        guiGraphics.pose().popPose();

        // Resets the global shader colour so this button's alpha does not carry over to later
        // widgets.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
    }
}
