/*
 * A wall with hardness 1 and resistance 10 that needs the right tool and counts as solid despite
 * its thin shape.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MurophiteWallsBlock extends WallBlock {
  public MurophiteWallsBlock() {
    super(
      BlockBehaviour.Properties.of()
        .strength(1,10)
        .requiresCorrectToolForDrops()
        .forceSolidOn()
    );
  }
}
