/*
 * Defines a full cube with dripstone-block sounds, hardness 2 and blast resistance 6 that yields
 * drops only when broken with the correct tool.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PackedAnkylotlScutesBlock extends Block {
  public PackedAnkylotlScutesBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.DRIPSTONE_BLOCK)
        .strength(2,6)
        .requiresCorrectToolForDrops()
    );
  }
}
