/*
 * Defines a pressure plate whose sensitivity and click sounds come from the oak block set, with
 * wood sounds, hardness 0.5, no collision, destruction when pushed by a piston, lava ignition, a
 * bass note-block instrument and forced solidity.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.PushReaction;

public class RunePressurePlateBlock extends PressurePlateBlock {
  public RunePressurePlateBlock() {
    super(BlockSetType.OAK,
      BlockBehaviour.Properties.of()
        .sound(SoundType.WOOD)
        .strength(0.5F)
        .noCollission()
        .pushReaction(PushReaction.DESTROY)
        .ignitedByLava()
        .instrument(NoteBlockInstrument.BASS)
        .forceSolidOn()
    );
  }
}
