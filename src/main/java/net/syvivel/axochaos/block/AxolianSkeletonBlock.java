/*
 * A decorative skeleton block with bone sounds, hardness 1, resistance 2 and no occlusion, so
 * faces behind it still render.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AxolianSkeletonBlock extends Block {
  public AxolianSkeletonBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.BONE_BLOCK)
        .strength(1,2)
        .noOcclusion()
    );
  }
}
