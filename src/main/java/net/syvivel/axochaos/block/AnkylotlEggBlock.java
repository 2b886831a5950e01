/*
 * A plain block with hardness and resistance 0.5 and no occlusion, so faces behind it still
 * render.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AnkylotlEggBlock extends Block {
  public AnkylotlEggBlock() {
    super(
      BlockBehaviour.Properties.of()
        .strength(0.5F)
        .noOcclusion()
    );
  }
}
