/*
 * Defines a stair block with hardness 1 and blast resistance 10, built on the air block's default
 * state, with no correct-tool requirement for drops.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MurophiteStairsBlock extends StairBlock {

  public MurophiteStairsBlock() {
    super(
      Blocks.AIR.defaultBlockState(),
      BlockBehaviour.Properties.of()
        .strength(1,10)
    );
  }
  /**
   * StairBlock reads its blast resistance from the base state, which is air here, so this returns
   * the 10 given to strength instead; change both together.
   */
  @Override
  public float getExplosionResistance() {
    return 10F;
  }
}
