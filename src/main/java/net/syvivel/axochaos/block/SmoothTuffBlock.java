/*
 * Defines a full cube with polished-tuff sounds, hardness 1 and blast resistance 2 that yields
 * drops only when broken with the correct tool.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SmoothTuffBlock extends Block {
  public SmoothTuffBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.POLISHED_TUFF)
        .strength(1,2)
        .requiresCorrectToolForDrops()
    );
  }
}
