/*
 * A grass-like plant that breaks instantly, has no collision, is destroyed by pistons, and is
 * tinted through a client colour handler.
 */
package net.syvivel.axochaos.block;

import net.syvivel.axochaos.init.AxochaosModBlocks;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

public class LushSnapperBlock extends Block {
  public LushSnapperBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.GRASS)
        .instabreak()
        .noCollission()
        .pushReaction(PushReaction.DESTROY)
    );
  }

  // Tinted like grass: the biome's grass colour in the world, the default grass colour elsewhere.
  @OnlyIn(Dist.CLIENT)
  public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
    // The same colour comes back for any tint index; the handler is bound to the LUSH_SNAPPER
    // block alone and acts only once it is called with the client's colour-handler event.
    event.register((state, level, pos, tintIndex) -> level != null && pos != null
        ? BiomeColors.getAverageGrassColor(level, pos)
        : GrassColor.getDefaultColor(), AxochaosModBlocks.LUSH_SNAPPER.get());
  }
}
