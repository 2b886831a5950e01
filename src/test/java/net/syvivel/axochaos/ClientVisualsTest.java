/*
 * Checks the client side of the mod by reading what registration events, posted events and
 * renderer calls recorded. Registrations are read from static maps on the event classes. Draws are
 * read from static recorders such as BufferUploader.drawn and GuiGraphics.BLITTED. Those recorders
 * keep their contents between tests, so each test clears them or snapshots them before it
 * measures. Server-to-client effects start with PacketDistributor.sendToPlayer and show up only in
 * a viewport or render-stage event posted afterwards.
 */
package net.syvivel.axochaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.syvivel.axochaos.client.renderer.AnkylotlRenderer;
import net.syvivel.axochaos.client.renderer.AreaIndicatorRenderer;
import net.syvivel.axochaos.client.renderer.GrottoGuardianRenderer;
import net.syvivel.axochaos.client.renderer.LaserBeamRenderer;
import net.syvivel.axochaos.entity.AnkylotlEntity;
import net.syvivel.axochaos.entity.GrottoGuardianEntity;
import net.syvivel.axochaos.init.AxochaosModBlocks;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.network.CameraShakePayload;
import net.syvivel.axochaos.network.ClientboundAddBeamPacket;
import net.syvivel.axochaos.network.ClientboundAddIndicatorPacket;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

class ClientVisualsTest {
    /**
     * JUnit Jupiter creates a new instance per test method by default, so each test gets its own
     * TestGame, but the static recorders read below are not reset by this.
     */
    private final TestGame game = new TestGame();

    @Test
    void theClientRegistrationEventsCoverEveryModelRendererAndParticle() throws Exception {
        // The path is relative, so the test must run from the project root. Each file name minus
        // .java is loaded as a class, so every file there must declare a public static
        // LAYER_LOCATION field: getField finds only public fields, and get(null) needs a static
        // one.
        File models = new File("src/main/java/net/syvivel/axochaos/client/model");
        for (String file : models.list()) {
            Class<?> model = Class.forName("net.syvivel.axochaos.client.model." + file.replace(".java", ""));
            ModelLayerLocation layer = (ModelLayerLocation) model.getField("LAYER_LOCATION").get(null);
            assertTrue(EntityRenderersEvent.RegisterLayerDefinitions.LAYERS.containsKey(layer), file);
        }
        // There is no assertion here. The loop fails if a mod entity type yields no provider,
        // through a null dereference on create, or if building its renderer throws.
        for (ResourceLocation id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
            if (id.getNamespace().equals("axochaos")) {
                var provider = EntityRenderersEvent.RegisterRenderers.ENTITY_RENDERERS.get(BuiltInRegistries.ENTITY_TYPE.get(id));
                provider.create(new EntityRendererProvider.Context());
            }
        }
        // Unlike the other loops, this one does not filter by namespace. Every registered block
        // entity type must have a renderer except the one whose path is axoforge_core, which must
        // have none.
        for (ResourceLocation id : BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet()) {
            boolean drawn = !id.getPath().equals("axoforge_core");
            assertEquals(drawn, EntityRenderersEvent.RegisterRenderers.BLOCK_ENTITY_RENDERERS.containsKey(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id)), id.toString());
        }
        for (ResourceLocation id : BuiltInRegistries.PARTICLE_TYPE.keySet()) {
            if (id.getNamespace().equals("axochaos")) {
                assertTrue(RegisterParticleProvidersEvent.PROVIDERS.containsKey(BuiltInRegistries.PARTICLE_TYPE.get(id)), id.toString());
            }
        }
    }

    @Test
    void renderersPickTheTextureTheirEntityCalls() {
        GrottoGuardianRenderer guardian = new GrottoGuardianRenderer(new EntityRendererProvider.Context());
        GrottoGuardianEntity hurt = AxochaosModEntities.GROTTO_GUARDIAN.get().create(game.level);
        // A fresh guardian at full health uses texture 1. Health 1 moves it to texture 4 and
        // health 0 to texture 5, so the texture follows the health that remains.
        assertEquals("textures/entities/grotto_guardian_1.png", guardian.getTextureLocation(hurt).getPath());
        hurt.setHealth(1);
        assertEquals("textures/entities/grotto_guardian_4.png", guardian.getTextureLocation(hurt).getPath());
        hurt.setHealth(0);
        assertEquals("textures/entities/grotto_guardian_5.png", guardian.getTextureLocation(hurt).getPath());

        AnkylotlRenderer renderer = new AnkylotlRenderer(new EntityRendererProvider.Context());
        AnkylotlEntity ankylotl = AxochaosModEntities.ANKYLOTL.get().create(game.level);
        // asked records each RenderType the layer requests from the buffer source. With armour 3
        // the layer must request the cyan texture and with armour 0 nothing, so the list ends with
        // exactly one entry.
        List<RenderType> asked = new ArrayList<>();
        ankylotl.setDinoArmor(3);
        renderer.layers.get(0).render(new PoseStack(), type -> { asked.add(type); return new BufferBuilder(); }, 0, ankylotl, 0, 0, 0, 0, 0, 0);
        ankylotl.setDinoArmor(0);
        renderer.layers.get(0).render(new PoseStack(), type -> { asked.add(type); return new BufferBuilder(); }, 0, ankylotl, 0, 0, 0, 0, 0, 0);
        assertEquals(List.of(ResourceLocation.parse("axochaos:textures/entities/ankylotl_texture_cyan.png")), asked.stream().map(RenderType::texture).toList());
    }

    @Test
    void aCameraShakeMovesTheCameraForItsDuration() {
        PacketDistributor.sendToPlayer(game.player, new CameraShakePayload(3, 1.0f));
        // The loop posts as many times as the payload's first argument, and each post must see
        // some angle moved. The post after it must see yaw and pitch unchanged.
        for (int tick = 0; tick < 3; tick++) {
            ViewportEvent.ComputeCameraAngles angles = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(10, 20, 0));
            assertTrue(angles.getYaw() != 10 || angles.getPitch() != 20 || angles.getRoll() != 0, "shaking at tick " + tick);
        }
        ViewportEvent.ComputeCameraAngles still = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(10, 20, 0));
        assertEquals(10, still.getYaw());
        assertEquals(20, still.getPitch());
    }

    @Test
    void indicatorsAndBeamsAreDrawnUntilTheyExpire() throws InterruptedException {
        // Both renderers keep their entries in static state, so they are emptied first and entries
        // left by earlier tests add no draws.
        LaserBeamRenderer.clear();
        AreaIndicatorRenderer.clear();
        PacketDistributor.sendToPlayer(game.player, new ClientboundAddIndicatorPacket(-1, 0, 64, 0, 3, 255, 0, 0, 4));
        PacketDistributor.sendToPlayer(game.player, new ClientboundAddBeamPacket(Vec3.ZERO, new Vec3(0, 5, 0), 0.5f, 0, 255, 0, 4));
        // The draw counter only grows, so the test compares its change from this snapshot.
        int before = BufferUploader.drawn;
        renderLevel();
        assertEquals(before + 3, BufferUploader.drawn, "the indicator, and the beam's shell and core");
        // No game tick runs between the two renders, only a half-second sleep. Both entries, each
        // sent with a last argument of 4, must still have expired by then and add no draws.
        Thread.sleep(500);
        renderLevel();
        assertEquals(before + 3, BufferUploader.drawn);
    }

    @Test
    void theBossesBarsAreDrawnByTheirOwnRenderersWhileTheyFightThePlayer() {
        Entity azalin = AxochaosModEntities.AZALIN.get().spawn(game.level, new BlockPos(8, 0, 0), MobSpawnType.MOB_SUMMONED);
        Entity xolot = AxochaosModEntities.GRAND_ARCANIST_XOLOT.get().spawn(game.level, new BlockPos(-8, 0, 0), MobSpawnType.MOB_SUMMONED);
        List<ResourceLocation> frames = List.of(ResourceLocation.fromNamespaceAndPath("axochaos", "textures/screens/azalin_boss_bar.png"),
                ResourceLocation.fromNamespaceAndPath("axochaos", "textures/screens/grand_arcanist_xolot_boss_bar.png"));
        GuiGraphics.BLITTED.clear();
        Minecraft.getInstance().render(0, 0, 0);
        assertTrue(GuiGraphics.BLITTED.containsAll(frames));
        azalin.discard();
        xolot.discard();
        // One game tick passes after the discards before the next render, and that render must
        // blit neither frame.
        game.tick(1);
        GuiGraphics.BLITTED.clear();
        Minecraft.getInstance().render(0, 0, 0);
        assertTrue(GuiGraphics.BLITTED.stream().noneMatch(frames::contains));
    }

    @Test
    void theLushSnappersTintComesFromTheClientsBlockColours() {
        // The colour for the default lush snapper state at the origin, tint index 0, must equal
        // the default grass colour.
        assertEquals(GrassColor.getDefaultColor(), Minecraft.getInstance().getBlockColors().getColor(AxochaosModBlocks.LUSH_SNAPPER.get().defaultBlockState(), game.level, BlockPos.ZERO, 0));
    }

    /**
     * Posting the after-translucent-blocks stage with a fresh pose stack and camera is what makes
     * the indicator and beam renderers draw.
     */
    private static void renderLevel() {
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, new PoseStack(), new Camera()));
    }
}
