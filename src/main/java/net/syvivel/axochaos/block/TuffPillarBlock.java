/*
 * A tuff pillar whose axis follows the clicked face, with tuff sounds, hardness 1, blast
 * resistance 10 and correct-tool drops.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TuffPillarBlock extends RotatedPillarBlock {
  public TuffPillarBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.TUFF)
        .strength(1,10)
        .requiresCorrectToolForDrops()
    );
  }
}
