/*
 * A polished block with hardness 1 and resistance 10 that drops only when mined with the correct
 * tool.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedobsidianBlock extends Block {
  public PolishedobsidianBlock() {
    super(
      BlockBehaviour.Properties.of()
        .strength(1,10)
        .requiresCorrectToolForDrops()
    );
  }
}
