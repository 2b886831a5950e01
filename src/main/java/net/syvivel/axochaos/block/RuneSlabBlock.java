/*
 * A wooden slab with hardness 2 and resistance 3 that lava can ignite and that gives a bass note
 * under a note block.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class RuneSlabBlock extends SlabBlock {
  public RuneSlabBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.WOOD)
        .strength(2,3)
        .ignitedByLava()
        .instrument(NoteBlockInstrument.BASS)
    );
  }
}
