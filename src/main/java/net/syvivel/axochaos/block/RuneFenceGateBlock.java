/*
 * A fence gate that takes its open and close sounds from the oak wood type, with hardness 2,
 * resistance 3, lava ignition, a bass note-block sound, and forced solidity.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;

public class RuneFenceGateBlock extends FenceGateBlock {
  public RuneFenceGateBlock() {
    super(WoodType.OAK,
      BlockBehaviour.Properties.of()
        .sound(SoundType.WOOD)
        .strength(2,3)
        .ignitedByLava()
        .instrument(NoteBlockInstrument.BASS)
        .forceSolidOn()
    );
  }
}
