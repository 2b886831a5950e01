/*
 * Wooden planks with hardness 2 and resistance 3 that lava can ignite and that give a bass note
 * under a note block.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class RunePlanksBlock extends Block {
  public RunePlanksBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.WOOD)
        .strength(2,3)
        .ignitedByLava()
        .instrument(NoteBlockInstrument.BASS)
    );
  }
}
