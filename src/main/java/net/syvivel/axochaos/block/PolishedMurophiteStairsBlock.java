/*
 * Defines a stair block with hardness 1 and blast resistance 10 on an air base state, with no
 * correct-tool requirement for drops.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedMurophiteStairsBlock extends StairBlock {

  public PolishedMurophiteStairsBlock() {
    super(
      Blocks.AIR.defaultBlockState(),
      BlockBehaviour.Properties.of()
        .strength(1,10)


    );
  }
  /**
   * Matches the 10 given to strength, which the air base state would not supply.
   */
  @Override
  public float getExplosionResistance() {
    return 10F;
  }
}
