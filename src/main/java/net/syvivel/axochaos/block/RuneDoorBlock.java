/*
 * A door that takes its open and close sounds and hand-opening rule from oak's block set, with
 * hardness 3, no occlusion, lava ignition, a bass note-block sound, and breaking when a piston
 * pushes it.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.PushReaction;

public class RuneDoorBlock extends DoorBlock {
  public RuneDoorBlock() {
    super(BlockSetType.OAK,
      BlockBehaviour.Properties.of()
        .sound(SoundType.WOOD)
        .strength(3F)
        .noOcclusion()
        .ignitedByLava()
        .instrument(NoteBlockInstrument.BASS)
        .pushReaction(PushReaction.DESTROY)
    );
  }
}
