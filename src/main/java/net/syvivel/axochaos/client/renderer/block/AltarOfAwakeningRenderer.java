/*
 * Animates the item floating above the altar while a ritual runs, choosing one of three animations
 * by the ritual type that the block entity reports. Each frame builds a pose from the ritual tick
 * count and draws the stack inside a push/pop pair, so no transform leaks into later rendering.
 * Type 1 also drops a large sword model onto the altar near the end of its animation. Once a
 * type's tick limit passes, nothing more is drawn for it.
 */
package net.syvivel.axochaos.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.syvivel.axochaos.block.entity.AltarOfAwakeningBlockEntity;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class AltarOfAwakeningRenderer implements BlockEntityRenderer<AltarOfAwakeningBlockEntity> {
    private final ItemRenderer itemRenderer;
    /**
     * Built once per renderer and reused every frame for the type 1 sword drop.
     */
    private final ItemStack swordStack;

    public AltarOfAwakeningRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.getItemRenderer();
        this.swordStack = new ItemStack(AxochaosModItems.AZALEAS_WRATH.get());
    }

    @Override
    public void render(AltarOfAwakeningBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        ItemStack stack = blockEntity.getFloatingItem();
        // With no floating item or no active ritual, the method draws nothing at all, not even the
        // sword.
        if (stack.isEmpty() || !blockEntity.isRitualActive()) return;

        // Adding partialTick gives a fractional time, so the motion stays smooth between game
        // ticks.
        float ticks = blockEntity.getRitualTicks() + partialTick;
        // Only types 1, 2 and 3 have animations; any other value draws nothing.
        int type = blockEntity.getRitualType();

        if (type == 3 && ticks < 100) {
            poseStack.pushPose();
            
            double baseY = 1.5;
            double hoverY = baseY + Math.sin(ticks * 0.08) * 0.06;
            poseStack.translate(0.5, hoverY, 0.5);
            
            // Double heartbeat pulse every 20 ticks
            float beatScale = 1.2f;
            // Two beats fall in each 20-tick cycle: a small one over ticks 0 to 4 peaking at 1.55
            // (beatTime 2 gives 1.2 + 0.35), then a larger one over ticks 5 to 10 peaking at 1.7
            // (beatTime 7.5). The rest of the cycle stays at 1.2.
            float beatTime = ticks % 20;
            if (beatTime < 4) {
                beatScale += (float) Math.sin((beatTime / 4f) * Math.PI) * 0.35f;
            } else if (beatTime >= 5 && beatTime < 10) {
                beatScale += (float) Math.sin(((beatTime - 5) / 5f) * Math.PI) * 0.5f;
            }

            poseStack.mulPose(Axis.YP.rotationDegrees(ticks * 2.5f));
            
            // Jitter is added only in the last 30 ticks before the 100-tick cutoff.
            if (ticks > 70) {
                float jitter = (float) Math.sin(ticks * 1.5f) * 0.05f;
                poseStack.translate(jitter, jitter, jitter);
            }

            // Scale is applied after the translations, so the hover and jitter offsets are not
            // enlarged by the beat.
            poseStack.scale(beatScale, beatScale, beatScale);
            this.itemRenderer.renderStatic(stack, ItemDisplayContext.GROUND, packedLight, packedOverlay, poseStack, buffer, blockEntity.getLevel(), 0);
            poseStack.popPose();
        }
        else if (type == 2 && ticks < 112) {
            poseStack.pushPose();
           
            double baseY = 1.8;
            double hoverY = baseY + Math.sin(ticks * 0.1) * 0.05;
            poseStack.translate(0.5, hoverY, 0.5);
            
            float scaleX = 1.3f, scaleY = 1.3f, scaleZ = 1.3f;
            
            // Within 4 ticks of each wave the scale follows one sine period: at ticks 13 it drops
            // to 0.8, and at ticks 17 it rises to 1.8.
            int[] waves = {15, 30, 45, 60, 75};
            for (int wave : waves) {
                if (Math.abs(ticks - wave) < 4) {
                    float wavePulse = (float) Math.sin((ticks - wave) * Math.PI / 4) * 0.5f;
                    scaleX += wavePulse;
                    scaleY += wavePulse;
                    scaleZ += wavePulse;
                }
            }
            
            if (ticks > 80) {
                // Intensity climbs from 0 at tick 80 to 1 at tick 112, so the wobble amplitude
                // grows from 0.4 to 1.2.
                float poffIntensity = (ticks - 80) / 32f;
                scaleX += (float) Math.sin(ticks * 0.8f) * (0.4f + poffIntensity * 0.8f);
                scaleY += (float) Math.cos(ticks * 0.9f) * (0.4f + poffIntensity * 0.8f);
                scaleZ += (float) Math.sin(ticks * 0.7f) * (0.4f + poffIntensity * 0.8f);
                // In this phase the X and Z wobble takes the place of the steady Y spin used
                // before tick 80.
                poseStack.mulPose(Axis.XP.rotationDegrees((float) Math.sin(ticks * 0.6) * 30.0f));
                poseStack.mulPose(Axis.ZP.rotationDegrees((float) Math.cos(ticks * 0.6) * 30.0f));
            } else {
                poseStack.mulPose(Axis.YP.rotationDegrees(ticks * 4.0f));
            }
            
            poseStack.scale(scaleX, scaleY, scaleZ);
            this.itemRenderer.renderStatic(stack, ItemDisplayContext.GROUND, packedLight, packedOverlay, poseStack, buffer, blockEntity.getLevel(), 0);
            poseStack.popPose();
        }

        if (type == 1) {
            if (ticks < 145) {
                poseStack.pushPose();
                
                // Charge reaches 1 at tick 120. For example, ticks 60 gives 0.5, so the item
                // hovers near 1.8, scales to 1.6 and spins at 8 degrees per tick.
                float chargeProgress = Math.min(1.0f, ticks / 120.0f);

                double baseY = 1.2 + (chargeProgress * 1.2);
                double hoverY = baseY + Math.sin(ticks * 0.1) * 0.05;
                poseStack.translate(0.5, hoverY, 0.5);

                float pulse = 1.0f + (chargeProgress * 1.2f);

                poseStack.mulPose(Axis.YP.rotationDegrees(ticks * (2.0f + (chargeProgress * 12.0f))));
                // The sideways tilt starts at tick 45 and grows with charge, up to 20 degrees.
                if (ticks > 45)
                    poseStack.mulPose(Axis.XP.rotationDegrees((float) Math.sin(ticks * 0.4) * (chargeProgress * 20f)));
                if (ticks > 120) {
                    float shake = (float) Math.sin(ticks * 2.0) * 0.15f;
                    poseStack.translate(shake, shake, shake);
                }

                poseStack.scale(pulse, pulse, pulse);
                this.itemRenderer.renderStatic(stack, ItemDisplayContext.GROUND, packedLight, packedOverlay, poseStack, buffer, blockEntity.getLevel(), 0);
                poseStack.popPose();
            }

            // Sword hangs high, then drops onto the altar between ticks 141 and 145
            if (ticks >= 135 && ticks < 147) {
                poseStack.pushPose();

                // t stays at 0 until tick 141 and reaches 1 at tick 145. The fourth power keeps
                // the fall slow at first: tick 143 gives t 0.5, accel 0.0625 and a height of about
                // 7.14, while tick 145 onward holds the sword at 1.8.
                float t = Math.max(0.0f, Math.min(1.0f, (ticks - 141) / 4.0f));
                float accel = (float) Math.pow(t, 4);

                double swordHoverY = 7.5 - (accel * 5.7);

                poseStack.translate(0.5, swordHoverY, 0.5);

                // The shake only runs while the sword still hangs at 7.5, before the drop begins.
                if (ticks < 141) {
                    float chargeShake = (float) Math.sin(ticks * 3.0) * 0.08f;
                    poseStack.translate(chargeShake, 0, chargeShake);
                }

                poseStack.mulPose(Axis.ZP.rotationDegrees(135.0f));

                float sScale = 2.5f;
                poseStack.scale(sScale, sScale, sScale);
                // FIXED display context is used for the sword, unlike the GROUND context used for
                // the floating item.
                this.itemRenderer.renderStatic(this.swordStack, ItemDisplayContext.FIXED, packedLight, packedOverlay, poseStack, buffer, blockEntity.getLevel(), 0);
                poseStack.popPose();
            }
        }
    }
}
