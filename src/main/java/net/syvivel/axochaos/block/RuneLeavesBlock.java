/*
 * Leaves with random ticks so they can decay and hardness 0.2, which never suffocate, block the
 * view or conduct redstone; lava can ignite them and pistons break them.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

public class RuneLeavesBlock extends LeavesBlock {
  public RuneLeavesBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.GRASS)
        .strength(0.2F)
        .randomTicks()
        .noOcclusion()
        .isSuffocating((bs, br, bp) -> false)
        .isViewBlocking((bs, br, bp) -> false)
        .isRedstoneConductor((bs, br, bp) -> false)
        .ignitedByLava()
        .pushReaction(PushReaction.DESTROY)
    );
  }
}
