/*
 * A plant with grass sounds that breaks instantly, has no collision so entities pass through it,
 * and is destroyed by a pushing piston.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

public class MossBellsBlock extends Block {
  public MossBellsBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.GRASS)
        .instabreak()
        .noCollission()
        .pushReaction(PushReaction.DESTROY)
    );
  }
}
