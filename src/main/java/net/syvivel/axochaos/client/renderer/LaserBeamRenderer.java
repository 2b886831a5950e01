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
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

import org.joml.Matrix4f;

/**
 * Client-only subscriber that draws short-lived beams in world space during level rendering,
 * outside any entity renderer.
 */
@EventBusSubscriber(Dist.CLIENT)
public class LaserBeamRenderer {

    /**
     * One beam. Endpoints are absolute world positions and colour channels run 0 to 255.
     */
    public static class Beam {
        public final Vec3 start;
        public final Vec3 end;
        public final float width;
        public final int r, g, b;
        public final long expireTimeMs;

        public Beam(Vec3 start, Vec3 end, float width, int r, int g, int b, int durationTicks) {
            this.start = start;
            this.end = end;
            this.width = width;
            this.r = r;
            this.g = g;
            this.b = b;
            // Ticks are converted to wall-clock time at 50 ms each, e.g. 40 ticks expires 2000 ms
            // after creation.
            this.expireTimeMs = System.currentTimeMillis() + (durationTicks * 50L);
        }
    }

    /**
     * A plain ArrayList with no locking, so addBeam and clear have to run on the thread that
     * renders.
     */
    private static final List<Beam> ACTIVE_BEAMS = new ArrayList<>();

    public static void addBeam(Vec3 start, Vec3 end, float width, int r, int g, int b, int durationTicks) {
        ACTIVE_BEAMS.add(new Beam(start, end, width, r, g, b, durationTicks));
    }

    /**
     * Drops every beam immediately, whatever lifetime it has left.
     */
    public static void clear() {
        ACTIVE_BEAMS.clear();
    }

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        // Renderiza apenas após a geometria translúcida do mundo
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;
        // Returns before any GL state is touched when nothing is queued.
        if (ACTIVE_BEAMS.isEmpty()) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null) return;

        long currentTime = System.currentTimeMillis();

        // A limpeza só ocorre se o jogo não estiver pausado
        if (!mc.isPaused()) {
            // Expiry uses wall-clock time, so a pause does not extend a beam. One that ran out
            // while paused disappears on the first unpaused frame.
            ACTIVE_BEAMS.removeIf(b -> currentTime >= b.expireTimeMs);
        }

        PoseStack poseStack = event.getPoseStack();
        Vec3 cameraPos = event.getCamera().getPosition();

        // Configuração de GPU para renderização 3D
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull(); // Garante que o laser seja visível de qualquer ângulo
        RenderSystem.depthMask(false); // Evita que o próprio laser se obstrua
        // Beams are untextured, so position and colour are the only vertex data.
        RenderSystem.setShader(GameRenderer::getPositionColorShader);

        Tesselator tesselator = Tesselator.getInstance();

        // Each beam is drawn twice: a coloured shell at alpha 160, then a white core at 40% of the
        // width and alpha 230, which lands on top.
        for (Beam beam : ACTIVE_BEAMS) {
            // Posição relativa para evitar distorção de precisão em grandes distâncias
            Vec3 relativeStart = beam.start.subtract(cameraPos);
            Vec3 relativeEnd = beam.end.subtract(cameraPos);

            poseStack.pushPose();
            Matrix4f matrix = poseStack.last().pose();

            // Renderiza a camada externa (cor do feixe, mais transparente)
            renderBeamSegment(tesselator, matrix, relativeStart, relativeEnd, beam.width, beam.r, beam.g, beam.b, 160);

            // Renderiza o núcleo branco (brilho central)
            renderBeamSegment(tesselator, matrix, relativeStart, relativeEnd, beam.width * 0.4f, 255, 255, 255, 230);

            poseStack.popPose();
        }

        // Restaura os estados originais do OpenGL
        RenderSystem.enableCull();
        // Fixed values are set rather than saved ones, which assumes culling and depth writes were
        // on and blending off before this stage.
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }

    /**
     * Draws the beam as two crossed quads through its axis, each one width across, sent in a
     * separate draw call.
     */
    private static void renderBeamSegment(Tesselator tesselator, Matrix4f matrix, Vec3 start, Vec3 end, float width, int r, int g, int b, int alpha) {
        // Cálculo de vetores ortogonais para criar a espessura volumétrica
        Vec3 dir = end.subtract(start).normalize();
        Vec3 up = new Vec3(0, 1, 0);

        // Evita erro de produto vetorial caso o laser esteja quase vertical
        if (Math.abs(dir.y) > 0.9) {
            // 0.9 is about 26 degrees from vertical. Past that, the cross product with world up
            // gets too short to give a stable side direction.
            up = new Vec3(1, 0, 0);
        }

        // right is perpendicular to the beam, and normalUp is perpendicular to both. Each is
        // scaled to half the width, e.g. width 0.4 gives offsets of 0.2.
        Vec3 right = dir.cross(up).normalize().scale(width / 2f);
        Vec3 normalUp = dir.cross(right).normalize().scale(width / 2f);

        // Gerencia o BufferBuilder para desenhar os quads do laser
        BufferBuilder builder = tesselator.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_COLOR);

        // Desenha dois planos cruzados para preencher o volume 3D
        addQuad(builder, matrix, start, end, right, r, g, b, alpha);
        addQuad(builder, matrix, start, end, normalUp, r, g, b, alpha);

        // buildOrThrow fails on an empty buffer. Two quads always add eight vertices here.
        BufferUploader.drawWithShader(builder.buildOrThrow());
    }

    /**
     * The order start-minus, start-plus, end-plus, end-minus walks the quad's edge. Swapping two
     * vertices would draw a crossed bow-tie.
     */
    private static void addQuad(BufferBuilder b, Matrix4f matrix, Vec3 s, Vec3 e, Vec3 off, int r, int g, int bl, int a) {
        // Calcula os 4 pontos das extremidades do quad baseados no offset
        float sx = (float) (s.x - off.x), sy = (float) (s.y - off.y), sz = (float) (s.z - off.z);
        float sx2 = (float) (s.x + off.x), sy2 = (float) (s.y + off.y), sz2 = (float) (s.z + off.z);
        float ex = (float) (e.x - off.x),   ey = (float) (e.y - off.y),   ez = (float) (e.z - off.z);
        float ex2 = (float) (e.x + off.x),  ey2 = (float) (e.y + off.y),  ez2 = (float) (e.z + off.z);

        b.addVertex(matrix, sx, sy, sz).setColor(r, g, bl, a);
        b.addVertex(matrix, sx2, sy2, sz2).setColor(r, g, bl, a);
        b.addVertex(matrix, ex2, ey2, ez2).setColor(r, g, bl, a);
        b.addVertex(matrix, ex, ey, ez).setColor(r, g, bl, a);
    }
}
