/*
 * Draws a shader-driven quad in the sky at the end of the vanilla sky pass, but only while the
 * client-side anomaly state is active and the camera is within 600 blocks of it horizontally. The
 * anomaly flag, position and progress come from static fields on AzaleaSkyAnomalyRenderer, which
 * the anomaly sync packet handler updates. The quad gets a pose with the camera's rotation but no
 * translation. It is pushed toward the anomaly's horizontal direction and raised overhead, then
 * scaled by progress and distance. It is drawn with blending on and depth writes off.
 */
package net.syvivel.axochaos.mixin;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import net.syvivel.axochaos.client.ModShaders;
import net.syvivel.axochaos.client.renderer.AzaleaSkyAnomalyRenderer;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public abstract class LevelRendererMixin {

    /**
     * Shadowed level of the renderer; the injection reads its game time and returns early when it
     * is null.
     */
    @Shadow
    private ClientLevel level;

    /**
     * Injected at the tail, so the quad is drawn over whatever the sky pass has already drawn.
     */
    @Inject(method = "renderSky", at = @At("TAIL"))
    private void axochaos$renderAzaleaAnomaly(Matrix4f frustumMatrix, Matrix4f projectionMatrix, float partialTick, Camera camera, boolean isFoggy, Runnable skyFogSetup, CallbackInfo ci) {
        if (!AzaleaSkyAnomalyRenderer.isAnomalyActive) return;

        ShaderInstance shader = ModShaders.getAzaleaVoidShader();
        if (shader == null) return;

        Minecraft mc = Minecraft.getInstance();
        // Needs both a local player and a loaded level, because the level supplies the game time
        // fed to the shader.
        if (mc.player == null || this.level == null) return;

        Vec3 camPos = camera.getPosition();
        double dx = AzaleaSkyAnomalyRenderer.anomalyX - camPos.x();
        double dz = AzaleaSkyAnomalyRenderer.anomalyZ - camPos.z();
        // Horizontal distance only, so camera height affects neither the fade nor the cutoff.
        double dist = Math.sqrt(dx * dx + dz * dz);

        double maxDist = 600.0;
        if (dist > maxDist) return;

        // Linear fade from 1 at the anomaly to 0 at 600 blocks; for example, 150 blocks away gives
        // 1 - 150/600 = 0.75.
        float distFade = (float)(1.0 - (dist / maxDist));
        // A fresh pose stack with no camera translation, so the quad stays at a fixed offset from
        // the eye like the rest of the sky.
        PoseStack poseStack = new PoseStack();

        poseStack.pushPose();

        // Apply camera rotations
        poseStack.mulPose(Axis.XP.rotationDegrees(camera.getXRot()));
        // Applies the camera pitch and yaw (plus a half turn) so the offsets below line up with
        // the current view.
        poseStack.mulPose(Axis.YP.rotationDegrees(camera.getYRot() + 180.0F));

        double angle = Math.atan2(dz, dx);
        // The offset grows by 0.15 per block of distance and is capped at 60, which is reached at
        // 400 blocks; at 200 blocks the quad sits 30 units toward the anomaly.
        double skyOffset = Math.min(dist * 0.15, 60.0);
        double skyX = Math.cos(angle) * skyOffset;
        double skyZ = Math.sin(angle) * skyOffset;
        double skyY = 120.0;

        poseStack.translate(skyX, skyY, skyZ);

        // The quad is built in the XY plane, so this quarter turn about X lays it horizontally
        // overhead.
        poseStack.mulPose(Axis.XP.rotationDegrees(90.0F));

        // Progress drives the size, while distance only shrinks it to 30 percent at the edge; at
        // progress 1 and 150 blocks the size is 110 × (0.3 + 0.7 × 0.75) = 90.75. Z stays at 1
        // because the quad is flat.
        float scale = 110.0F * AzaleaSkyAnomalyRenderer.anomalyProgress * (0.3F + 0.7F * distFade);
        poseStack.scale(scale, scale, 1.0F);

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();
        // Culling is off so the quad shows from either side, and depth writes are off so it does
        // not hide later geometry; both are restored after the draw.
        RenderSystem.depthMask(false);

        // Bind the base texture and the noise texture for the shader
        RenderSystem.setShaderTexture(0, ResourceLocation.withDefaultNamespace("textures/misc/white.png"));
        RenderSystem.setShaderTexture(1, ResourceLocation.fromNamespaceAndPath("axochaos", "textures/misc/perlin_noise.png"));
        RenderSystem.setShader(() -> shader);

        // Takes the tick count within a 24000-tick cycle and converts it to seconds at 20 ticks
        // per second, so the shader time runs from 0 up to 1200 and then wraps.
        float gameTime = (this.level.getGameTime() % 24000L) / 20.0F;
        // The uniform is only set when the shader declares it.
        if (shader.getUniform("GameTime") != null) {
            shader.getUniform("GameTime").set(gameTime);
        }

        Tesselator tessellator = Tesselator.getInstance();
        // One quad of four vertices with position and UV only; the UVs span the full 0 to 1 range.
        BufferBuilder bufferbuilder = tessellator.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX);

        Matrix4f matrix = poseStack.last().pose();
        bufferbuilder.addVertex(matrix, -1.0F, -1.0F, 0.0F).setUv(0, 0);
        bufferbuilder.addVertex(matrix, -1.0F, 1.0F, 0.0F).setUv(0, 1);
        bufferbuilder.addVertex(matrix, 1.0F, 1.0F, 0.0F).setUv(1, 1);
        bufferbuilder.addVertex(matrix, 1.0F, -1.0F, 0.0F).setUv(1, 0);

        BufferUploader.drawWithShader(bufferbuilder.buildOrThrow());

        // Restores culling, depth writes and blending so renderers that run later start from the
        // usual state.
        RenderSystem.enableCull();
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();

        poseStack.popPose();
    }
}
