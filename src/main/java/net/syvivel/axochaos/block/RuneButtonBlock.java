/*
 * A wooden button that takes its sounds and rules from oak's block set, stays pressed for 30 ticks
 * (1.5 seconds at 20 ticks a second), has no collision, and is destroyed by pistons.
 */
package net.syvivel.axochaos.block;

import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.PushReaction;

public class RuneButtonBlock extends ButtonBlock {
  public RuneButtonBlock() {
    super(BlockSetType.OAK, 30,
      BlockBehaviour.Properties.of()
        .sound(SoundType.WOOD)
        .strength(0.5F)
        .noCollission()
        .pushReaction(PushReaction.DESTROY)
    );
  }
}
