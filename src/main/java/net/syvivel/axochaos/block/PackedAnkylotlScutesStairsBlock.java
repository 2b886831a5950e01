/*
 * Defines a stair block with dripstone-block sounds, hardness 2, blast resistance 6 and drops only
 * with the correct tool, using air as its base state.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PackedAnkylotlScutesStairsBlock extends StairBlock {
  public PackedAnkylotlScutesStairsBlock() {
    super(
      Blocks.AIR.defaultBlockState(),
      BlockBehaviour.Properties.of()
        .sound(SoundType.DRIPSTONE_BLOCK)
        .strength(2,6)
        .requiresCorrectToolForDrops()
    );
  }
  /**
   * Returns the 6 passed to strength, since the superclass would otherwise take resistance from
   * the air base state.
   */
  @Override
  public float getExplosionResistance() {
    return 6F;
  }
}
