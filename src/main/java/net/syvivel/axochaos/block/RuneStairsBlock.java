/*
 * Wooden stairs with hardness 2 and explosion resistance 3 that lava can ignite and that give a
 * bass note under a note block.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class RuneStairsBlock extends StairBlock {
  public RuneStairsBlock() {
    super(
      Blocks.AIR.defaultBlockState(),
      BlockBehaviour.Properties.of()
        .sound(SoundType.WOOD)
        .strength(2,3)
        .ignitedByLava()
        .instrument(NoteBlockInstrument.BASS)
    );
  }
  // The air base state would otherwise set the resistance; keep equal to strength(2,3).
  @Override
  public float getExplosionResistance() {
    return 3F;
  }
}
