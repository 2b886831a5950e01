/*
 * Defines a stair block with hardness 1, blast resistance 10 and drops only with the correct tool,
 * built on the air block's default state.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedAncientObsidianStairsBlock extends StairBlock {

  public PolishedAncientObsidianStairsBlock() {
    super(
      Blocks.AIR.defaultBlockState(),
      BlockBehaviour.Properties.of()
        .strength(1,10)
        .requiresCorrectToolForDrops()
    );
  }
  /**
   * Keeps resistance at the 10 given to strength rather than the air base state's value.
   */
  @Override
  public float getExplosionResistance() {
    return 10F;
  }
}
