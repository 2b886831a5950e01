/*
 * Draws a timed dialogue box for the Azalin entity on the client HUD before each GUI render. Each
 * frame it checks a per-player flag and confirms that a living Azalin whose action state is not
 * 100 is within reach; otherwise it clears the flag and resets the counter. The counter lives in
 * the player's persistent data under "dialogue_timer" and advances once per rendered frame. It
 * drives the typewriter text, the head bob and the fade-out. Shader colour and blending are
 * restored at the end so later HUD layers draw normally.
 */
package net.syvivel.axochaos.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.syvivel.axochaos.entity.AzalinEntity;
import net.syvivel.axochaos.network.AxochaosModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "axochaos")
public class AzalinDialogueOverlay {

    private static final ResourceLocation BG = ResourceLocation.parse("axochaos:textures/screens/azalin_dialogue_overlay.png");
    private static final ResourceLocation HEAD = ResourceLocation.parse("axochaos:textures/screens/azalin_head.png");

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        var player = Minecraft.getInstance().player;
        if (player == null) return;

        var vars = player.getData(AxochaosModVariables.PLAYER_VARIABLES);
        if (!vars.show_azalin_dialogue) return;

        // --- 1. 检查艾泽林存活状态（过滤状态 100） ---
        boolean isAzalinActive = false;
        if (player.level() != null) {
            // inflate(40) grows the player's box by 40 blocks in every direction.
            AABB searchBox = player.getBoundingBox().inflate(40);
            List<AzalinEntity> list = player.level().getEntitiesOfClass(
                    AzalinEntity.class,
                    searchBox,
                    azalin -> azalin.isAlive() && azalin.getActionState() != 100
            );
            isAzalinActive = !list.isEmpty();
        }

        // Resetting here means the dialogue does not come back when Azalin reappears; the flag has
        // to be set again.
        if (!isAzalinActive) {
            vars.show_azalin_dialogue = false;
            player.getPersistentData().putInt("dialogue_timer", 0);
            return;
        }

        // --- 2. 计时逻辑 ---
        int timer = player.getPersistentData().getInt("dialogue_timer");
        timer++;
        player.getPersistentData().putInt("dialogue_timer", timer);

        // Timer values 1 to 100 draw fully opaque and 101 to 119 fade out; at 120 the box hides
        // and the counter resets.
        int maxTime = 120;
        int startFade = 100;

        if (timer >= maxTime) {
            vars.show_azalin_dialogue = false;
            player.getPersistentData().putInt("dialogue_timer", 0);
            return;
        }

        // 3. 布局参数
        int w = event.getGuiGraphics().guiWidth();
        int h = event.getGuiGraphics().guiHeight();
        GuiGraphics guiGraphics = event.getGuiGraphics();

        int x = (w / 2) - 110;
        int y = (h / 2) + 75;

        float alpha = 1.0f;
        float yOffsetAnimation = 0.0f;

        // --- 4. 消失动画 ---
        if (timer > startFade) {
            // The fade is quadratic: at timer 110 progress is 0.5, so alpha is 0.75 and the box
            // has slid 20 units down.
            float fadeProgress = (float)(timer - startFade) / (maxTime - startFade);
            alpha = Math.max(0.0f, 1.0f - (fadeProgress * fadeProgress));
            yOffsetAnimation = fadeProgress * 40.0f;
        }

        if (alpha <= 0) {
            vars.show_azalin_dialogue = false;
            player.getPersistentData().putInt("dialogue_timer", 0);
            return;
        }

        // 5. 渲染准备
        RenderSystem.enableBlend();
        // The alpha in the shader colour tints every following blit and text draw, which is why it
        // is reset at the end.
        RenderSystem.setShaderColor(1f, 1f, 1f, alpha);

        guiGraphics.pose().pushPose();
        float totalScale = 1.1f;
        // Translation comes before scaling, so the 1.1 scale enlarges the 200x50 background and
        // every offset inside it.
        guiGraphics.pose().translate(x, y + yOffsetAnimation, 0);
        guiGraphics.pose().scale(totalScale, totalScale, totalScale);

        // 背景
        guiGraphics.blit(BG, 0, 0, 0.0f, 0.0f, 200, 50, 200, 50);

        // 头像
        float headOffset = (float) (Math.sin(timer * 0.15f) * 1.2f);
        guiGraphics.blit(HEAD, 5, (int)(5 + headOffset), 0, 0, 40, 40, 40, 40);

        // --- 文本渲染 ---
        String fullText = Component.translatable(vars.azalin_dialogue_text).getString();
        // Three characters are revealed per frame, so a 60-character line is complete by frame 20.
        int visibleChars = Math.min(fullText.length(), timer * 3);
        String currentText = fullText.substring(0, visibleChars);

        guiGraphics.pose().pushPose();
        float textInnerScale = 0.8f;

        // The nested pose puts the text right of the 40-wide head; the 165 wrap width is measured
        // in the 0.8-scaled space, about 132 box units.
        guiGraphics.pose().translate(58, 10, 0);
        guiGraphics.pose().scale(textInnerScale, textInnerScale, textInnerScale);

        int textMaxWidth = 165;
        // 直接使用相对原点 (0,0) 绘图
        guiGraphics.drawWordWrap(Minecraft.getInstance().font, Component.literal(currentText), 0, 0, textMaxWidth, 0xFFFFFFFF);

        guiGraphics.pose().popPose();

        guiGraphics.pose().popPose();

        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.disableBlend();
    }
}
