/*
 * A decorative tuff block with tuff sounds, hardness 1, blast resistance 10 and drops only from
 * the correct tool.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TuffCarvingSporelotlBlock extends Block {
  public TuffCarvingSporelotlBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.TUFF)
        .strength(1,10)
        .requiresCorrectToolForDrops()
    );
  }
}
