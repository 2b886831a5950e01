// Stand-in for Minecraft's BlockEntityRendererProvider: builds a renderer; its context bakes registered layers.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * A new ItemRenderer comes from each call here; Minecraft's context hands back the game's one
 * shared item renderer.
 */
@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    class Context {
        public ModelPart bakeLayer(ModelLayerLocation layer) {
            return EntityRenderersEvent.RegisterLayerDefinitions.bake(layer);
        }

        public ItemRenderer getItemRenderer() {
            return new ItemRenderer();
        }
    }
}
