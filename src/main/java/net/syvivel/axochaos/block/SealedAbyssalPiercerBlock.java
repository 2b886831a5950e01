/*
 * An unbreakable block with no occlusion that reacts when a player uses an item on it. On the
 * server it starts a dialogue sequence for that player, branching on whether the held item is the
 * Abyssal Key.
 */
package net.syvivel.axochaos.block;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class SealedAbyssalPiercerBlock extends Block {
  public SealedAbyssalPiercerBlock() {
    // Hardness -1 makes it unbreakable.
    super(
      BlockBehaviour.Properties.of()
        .strength(-1F, 3600000F)
        .noOcclusion()
    );
  }

  // The fireflies speak the success lines to a player holding the Abyssal Key, the hints to anyone else.
  @Override
  protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
    // The pattern check skips the client copy of the click and gives the ServerPlayer the dialogue
    // needs.
    if (player instanceof ServerPlayer serverPlayer)
      SealedPiercerDialogue.startSequence(serverPlayer, stack.is(AxochaosModItems.ABYSSAL_KEY.get()));
    // Any held item counts as a use, so the click never falls through; sidedSuccess swings the arm
    // only on the client.
    return ItemInteractionResult.sidedSuccess(level.isClientSide());
  }
}
