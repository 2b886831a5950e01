/*
 * A log that takes its axis from the placed face, with wood sounds and strength 2, that lava can
 * ignite and that plays a bass note under a note block.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class InfusedRuneLogBlock extends RotatedPillarBlock {
  public InfusedRuneLogBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.WOOD)
        .strength(2F)
        .ignitedByLava()
        .instrument(NoteBlockInstrument.BASS)
    );
  }
}
