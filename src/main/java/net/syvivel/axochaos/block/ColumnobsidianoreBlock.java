/*
 * A pillar block whose axis follows the face it is placed on, with hardness 1 and resistance 10,
 * needing the right tool.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ColumnobsidianoreBlock extends RotatedPillarBlock {
  public ColumnobsidianoreBlock() {
    super(
      BlockBehaviour.Properties.of()
        .strength(1,10)
        .requiresCorrectToolForDrops()
    );
  }
}
