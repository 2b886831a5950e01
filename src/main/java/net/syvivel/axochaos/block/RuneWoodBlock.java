/*
 * A wood block placed along any axis, since RotatedPillarBlock takes its axis from the face
 * clicked; it burns from lava and gives a note block the bass instrument.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class RuneWoodBlock extends RotatedPillarBlock {
  public RuneWoodBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.WOOD)
        .strength(2F)
        .ignitedByLava()
        .instrument(NoteBlockInstrument.BASS)
    );
  }
}
