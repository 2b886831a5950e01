/*
 * A polished block with hardness 1 and resistance 10 that drops only when mined with the right
 * tool.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedMurophiteBlock extends Block {
  public PolishedMurophiteBlock() {
    super(
      BlockBehaviour.Properties.of()
        .strength(1,10)
        .requiresCorrectToolForDrops()
    );
  }
}
