/*
 * Defines a slab with hardness 1 and blast resistance 10 that yields drops only when broken with
 * the correct tool.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedMurophiteSlabsBlock extends SlabBlock {
  public PolishedMurophiteSlabsBlock() {
    super(
      BlockBehaviour.Properties.of()
        .strength(1,10)
        .requiresCorrectToolForDrops()


    );
  }
}
