/*
 * Keeps a client-side list of ground markers and draws each one as a textured, open-topped box (a
 * floor plus four walls) after translucent blocks render. Callers add a marker with a world
 * position, size, RGB color and a duration in ticks. Each pass first drops markers that have
 * expired or whose bound entity is loaded and no longer alive, then draws the rest relative to the
 * camera. Expiry uses wall-clock milliseconds, not game ticks. addIndicator, clear and the render
 * handler all share one static ArrayList.
 */
package net.syvivel.axochaos.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

import org.joml.Matrix4f;

@EventBusSubscriber(Dist.CLIENT)
public class AreaIndicatorRenderer {

    private static final ResourceLocation INDICATOR_TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/misc/target_indicator.png");

    /**
     * Immutable marker; r, g and b are used as 0..255 vertex colors.
     */
    public static class Indicator {
        public final int entityId;
        public final Vec3 pos;
        public final float size;
        public final int r, g, b;
        /**
         * Absolute deadline on the System.currentTimeMillis clock.
         */
        public final long expireTimeMs;

        /**
         * At 50 ms per tick, a duration of 100 ticks sets the deadline 5000 ms after construction.
         */
        public Indicator(int entityId, Vec3 pos, float size, int r, int g, int b, int durationTicks) {
            this.entityId = entityId;
            this.pos = pos;
            this.size = size;
            this.r = r;
            this.g = g;
            this.b = b;
            // Конвертуємо тіки гри (20 на секунду) в мілісекунди системи
            this.expireTimeMs = System.currentTimeMillis() + (durationTicks * 50L);
        }
    }

    /**
     * Insertion order is also the draw order.
     */
    private static final List<Indicator> ACTIVE_INDICATORS = new ArrayList<>();

    public static void addIndicator(int entityId, Vec3 pos, float size, int r, int g, int b, int durationTicks) {
        ACTIVE_INDICATORS.add(new Indicator(entityId, pos, size, r, g, b, durationTicks));
    }

    /**
     * Drops every marker at once, whatever its deadline.
     */
    public static void clear() {
        ACTIVE_INDICATORS.clear();
    }

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        // The handler fires for several stages, and drawing happens only in this one.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;
        if (ACTIVE_INDICATORS.isEmpty()) return;

        Minecraft mc = Minecraft.getInstance();
        // Without a level there is nothing to resolve entity ids against.
        if (mc.level == null) return;

        long currentTime = System.currentTimeMillis();

        // Перевірка видалення (тільки якщо гра не на паузі)
        if (!mc.isPaused()) {
            // Walking backward keeps the remaining indices valid while removing by index.
            for (int i = ACTIVE_INDICATORS.size() - 1; i >= 0; i--) {
                Indicator ind = ACTIVE_INDICATORS.get(i);
                // A null result (entity not loaded) doesn't end the marker; only a present entity
                // that is not alive removes it early.
                Entity boundEntity = mc.level.getEntity(ind.entityId);

                // Якщо час вийшов або прив'язана сутність померла - видаляємо маркер
                if (currentTime >= ind.expireTimeMs || (boundEntity != null && !boundEntity.isAlive())) {
                    // The deadline is wall-clock time, so a marker whose time ran out during a
                    // pause is removed on the first unpaused frame.
                    ACTIVE_INDICATORS.remove(i);
                }
            }
        }

        PoseStack poseStack = event.getPoseStack();
        Vec3 cameraPos = event.getCamera().getPosition();

        // The vertices below are camera-relative offsets, and this matrix is applied to them.
        Matrix4f matrix = poseStack.last().pose();

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull(); // Щоб бачити маяк з обох сторін
        // Depth writes are off so overlapping translucent markers don't hide each other.
        RenderSystem.depthMask(false);

        // Shader and texture are set once, because every marker uses the same format and texture.
        RenderSystem.setShader(GameRenderer::getPositionTexColorShader);
        RenderSystem.setShaderTexture(0, INDICATOR_TEXTURE);

        Tesselator tesselator = Tesselator.getInstance();

        for (Indicator ind : ACTIVE_INDICATORS) {
            double x = ind.pos.x - cameraPos.x;
            // The 0.03 lift keeps the floor quad from sitting exactly on the ground surface.
            double yBottom = (ind.pos.y - cameraPos.y) + 0.03;
            double yTop = yBottom + 0.8; // Максимальна висота маяка
            double z = ind.pos.z - cameraPos.z;

            // Size is the full edge length: a size of 2 spans x-1 to x+1 and z-1 to z+1.
            float halfSize = ind.size / 2f;
            int r = ind.r;
            int g = ind.g;
            int b = ind.b;
            int alpha1 = 220; // Внизу майже непрозорий (220 з 255)
            int alpha0 = 80;  // Нагорі залишається напівпрозорим для ефекту світіння

            // Each marker begins, builds and draws its own buffer, so there is one draw call per
            // marker.
            BufferBuilder buffer = tesselator.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX_COLOR);

            float xMin = (float) (x - halfSize);
            float xMax = (float) (x + halfSize);
            float zMin = (float) (z - halfSize);
            float zMax = (float) (z + halfSize);
            float yB = (float) yBottom;
            float yT = (float) yTop;

            // UV стін розставлені так, щоб верх текстури йшов нагорі

            // 1. ПІДЛОГА
            buffer.addVertex(matrix, xMin, yB, zMin).setUv(0f, 0f).setColor(r, g, b, alpha1);
            buffer.addVertex(matrix, xMin, yB, zMax).setUv(0f, 1f).setColor(r, g, b, alpha1);
            buffer.addVertex(matrix, xMax, yB, zMax).setUv(1f, 1f).setColor(r, g, b, alpha1);
            buffer.addVertex(matrix, xMax, yB, zMin).setUv(1f, 0f).setColor(r, g, b, alpha1);

            // 2. ПЕРЕДНЯ СТІНА (Z+)
            buffer.addVertex(matrix, xMin, yB, zMax).setUv(0f, 1f).setColor(r, g, b, alpha1);
            buffer.addVertex(matrix, xMax, yB, zMax).setUv(1f, 1f).setColor(r, g, b, alpha1);
            // Top vertices use alpha0 and bottom vertices alpha1, so each wall fades from 220 at
            // its base to 80 at its top.
            buffer.addVertex(matrix, xMax, yT, zMax).setUv(1f, 0f).setColor(r, g, b, alpha0);
            buffer.addVertex(matrix, xMin, yT, zMax).setUv(0f, 0f).setColor(r, g, b, alpha0);

            // 3. ЗАДНЯ СТІНА (Z-)
            buffer.addVertex(matrix, xMax, yB, zMin).setUv(0f, 1f).setColor(r, g, b, alpha1);
            buffer.addVertex(matrix, xMin, yB, zMin).setUv(1f, 1f).setColor(r, g, b, alpha1);
            buffer.addVertex(matrix, xMin, yT, zMin).setUv(1f, 0f).setColor(r, g, b, alpha0);
            buffer.addVertex(matrix, xMax, yT, zMin).setUv(0f, 0f).setColor(r, g, b, alpha0);

            // 4. ЛІВА СТІНА (X-)
            buffer.addVertex(matrix, xMin, yB, zMin).setUv(0f, 1f).setColor(r, g, b, alpha1);
            buffer.addVertex(matrix, xMin, yB, zMax).setUv(1f, 1f).setColor(r, g, b, alpha1);
            buffer.addVertex(matrix, xMin, yT, zMax).setUv(1f, 0f).setColor(r, g, b, alpha0);
            buffer.addVertex(matrix, xMin, yT, zMin).setUv(0f, 0f).setColor(r, g, b, alpha0);

            // 5. ПРАВА СТІНА (X+)
            buffer.addVertex(matrix, xMax, yB, zMax).setUv(0f, 1f).setColor(r, g, b, alpha1);
            buffer.addVertex(matrix, xMax, yB, zMin).setUv(1f, 1f).setColor(r, g, b, alpha1);
            buffer.addVertex(matrix, xMax, yT, zMin).setUv(1f, 0f).setColor(r, g, b, alpha0);
            buffer.addVertex(matrix, xMax, yT, zMax).setUv(0f, 0f).setColor(r, g, b, alpha0);

            // buildOrThrow throws on an empty buffer; every marker adds 20 vertices.
            BufferUploader.drawWithShader(buffer.buildOrThrow());
        }

        // Culling, depth writes and blending are restored for whatever renders next.
        RenderSystem.enableCull();
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }
}
