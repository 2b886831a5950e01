/*
 * Cracked bricks with tuff-brick sounds, hardness 1 and resistance 10, which drop only with the
 * right tool and give a bass drum note under a note block.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class CrackedTuffBricksBlock extends Block {
  public CrackedTuffBricksBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.TUFF_BRICKS)
        .strength(1,10)
        .requiresCorrectToolForDrops()
        .instrument(NoteBlockInstrument.BASEDRUM)
    );
  }
}
