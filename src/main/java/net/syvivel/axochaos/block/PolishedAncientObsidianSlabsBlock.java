/*
 * Defines a slab with hardness 1 and blast resistance 10; with no correct-tool requirement, drops
 * do not depend on the tool.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedAncientObsidianSlabsBlock extends SlabBlock {
  public PolishedAncientObsidianSlabsBlock() {
    super(
      BlockBehaviour.Properties.of()
        .strength(1,10)

    );
  }
}
