/*
 * A metal-sounding storage block with hardness 5 and resistance 6 that drops only when mined with
 * the right tool.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AxosteelblockBlock extends Block {
  public AxosteelblockBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.METAL)
        .strength(5,6)
        .requiresCorrectToolForDrops()
    );
  }
}
