/*
 * A wooden trapdoor that takes its open and close sounds from the oak block set, with wood sounds,
 * strength 3, lava ignition and bass notes.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class RuneTrapdoorBlock extends TrapDoorBlock {
  public RuneTrapdoorBlock() {
    // noOcclusion keeps the faces of nearby blocks drawn around the trapdoor's thin shape.
    super(BlockSetType.OAK,
      BlockBehaviour.Properties.of()
        .sound(SoundType.WOOD)
        .strength(3F)
        .noOcclusion()
        .ignitedByLava()
        .instrument(NoteBlockInstrument.BASS)
    );
  }
}
