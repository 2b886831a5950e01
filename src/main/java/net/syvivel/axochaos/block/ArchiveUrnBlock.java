/*
 * A decorative urn with decorated-pot sounds, hardness and resistance 1, and no occlusion, so
 * faces behind it still render.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ArchiveUrnBlock extends Block {
  public ArchiveUrnBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.DECORATED_POT)
        .strength(1F)
        .noOcclusion()
    );
  }
}
