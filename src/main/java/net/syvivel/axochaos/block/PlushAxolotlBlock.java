/*
 * A soft decorative plush with wool sounds, hardness and resistance 0.8, and no occlusion, so
 * faces behind it still render.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PlushAxolotlBlock extends Block {
  public PlushAxolotlBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.WOOL)
        .strength(0.8F)
        .noOcclusion()
    );
  }
}
