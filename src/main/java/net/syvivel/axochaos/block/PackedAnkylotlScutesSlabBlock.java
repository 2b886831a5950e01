/*
 * Defines the slab form of the same material, with dripstone-block sounds, hardness 2, blast
 * resistance 6 and drops only with the correct tool.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PackedAnkylotlScutesSlabBlock extends SlabBlock {
  public PackedAnkylotlScutesSlabBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.DRIPSTONE_BLOCK)
        .strength(2,6)
        .requiresCorrectToolForDrops()

    );
  }
}
