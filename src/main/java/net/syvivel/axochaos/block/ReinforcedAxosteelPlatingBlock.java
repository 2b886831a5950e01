/*
 * Defines a block that mining cannot break, since hardness -1 marks it unbreakable, with blast
 * resistance 3600000.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ReinforcedAxosteelPlatingBlock extends Block {
  public ReinforcedAxosteelPlatingBlock() {
    super(
      BlockBehaviour.Properties.of()
        .strength(-1F, 3600000F)
    );
  }
}
