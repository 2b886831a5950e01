/*
 * Keeps one ModelPart root and renders it; LAYER_LOCATION keys the "main" layer of
 * axochaos:modellottlescandlecap, createBodyLayer returns that layer's geometry, and render passes
 * light and overlay straight through to the root.
 */
package net.syvivel.axochaos.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class ModelLottlesCandleCap {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("axochaos", "modellottlescandlecap"), "main");
    private final ModelPart root;

    public ModelLottlesCandleCap(ModelPart root) {
        this.root = root;
    }

    /**
     * The mesh is left empty, so a part tree built from it contains no cubes; UVs are scaled
     * against a 64 by 64 texture.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        return LayerDefinition.create(meshdefinition, 64, 64);
    }

    public void render(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay) {
        this.root.render(poseStack, vertexConsumer, light, overlay);
    }
}
