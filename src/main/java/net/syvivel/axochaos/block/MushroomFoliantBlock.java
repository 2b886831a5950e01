/*
 * A plain block whose strength, sounds and shape rules all come from the properties the caller
 * passes in.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MushroomFoliantBlock extends Block {
  public MushroomFoliantBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }
}
