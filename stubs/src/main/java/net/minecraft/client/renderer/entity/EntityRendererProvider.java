// Stand-in for Minecraft's EntityRendererProvider: builds a renderer; its context bakes registered layers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        public ModelPart bakeLayer(ModelLayerLocation layer) {
            return EntityRenderersEvent.RegisterLayerDefinitions.bake(layer);
        }

        /**
         * A new instance comes from each call here; Minecraft's context returns the game's one
         * shared renderer.
         */
        public ItemInHandRenderer getItemInHandRenderer() {
            return new ItemInHandRenderer();
        }
    }
}
