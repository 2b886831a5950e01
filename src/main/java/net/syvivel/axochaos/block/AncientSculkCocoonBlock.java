/*
 * A decorative block with sculk sounds, hardness and resistance both 1, and no occlusion, so faces
 * behind it still render.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AncientSculkCocoonBlock extends Block {
  public AncientSculkCocoonBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.SCULK)
        .strength(1F)
        .noOcclusion()
    );
  }
}
