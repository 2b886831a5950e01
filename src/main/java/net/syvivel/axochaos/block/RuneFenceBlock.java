/*
 * A wooden fence with hardness 2 and resistance 3 that lava can ignite, plays a bass note under a
 * note block, and counts as solid.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class RuneFenceBlock extends FenceBlock {
  public RuneFenceBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.WOOD)
        .strength(2,3)
        .ignitedByLava()
        .instrument(NoteBlockInstrument.BASS)
        .forceSolidOn()
    );
  }
}
