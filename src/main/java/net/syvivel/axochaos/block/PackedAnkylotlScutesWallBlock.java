/*
 * A wall with dripstone sounds, hardness 2 and resistance 6 that drops only with the right tool
 * and counts as solid despite its thin shape.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PackedAnkylotlScutesWallBlock extends WallBlock {
  public PackedAnkylotlScutesWallBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.DRIPSTONE_BLOCK)
        .strength(2,6)
        .requiresCorrectToolForDrops()
        .forceSolidOn()
    );
  }
}
