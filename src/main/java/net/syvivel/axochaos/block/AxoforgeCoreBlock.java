/*
 * Opens the axoforge menu for tagged players and keeps the forge's slots in its
 * AxoforgeCoreBlockEntity, which this block creates and ticks only on the server. The menu is
 * built over that block entity's items and data. onRemove spills forge.items, the same container
 * the menu is given, when the forge turns into another block.
 */
package net.syvivel.axochaos.block;

import com.mojang.serialization.MapCodec;

import net.syvivel.axochaos.block.entity.AxoforgeCoreBlockEntity;
import net.syvivel.axochaos.init.AxochaosModBlockEntities;
import net.syvivel.axochaos.world.inventory.AxoforgeMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class AxoforgeCoreBlock extends BaseEntityBlock {
  /**
   * The codec ignores the properties it is given and rebuilds the block with its fixed ones.
   */
  public static final MapCodec<AxoforgeCoreBlock> CODEC = simpleCodec(properties -> new AxoforgeCoreBlock());

  /**
   * Hardness 5 and blast resistance 6; drops only with the right tool, and noOcclusion lets
   * neighbouring faces render.
   */
  public AxoforgeCoreBlock() {
    super(
      BlockBehaviour.Properties.of()
        .sound(SoundType.METAL)
        .strength(5,6)
        .requiresCorrectToolForDrops()
        .noOcclusion()
    );
  }

  @Override
  protected MapCodec<? extends BaseEntityBlock> codec() {
    return CODEC;
  }

  @Override
  public RenderShape getRenderShape(BlockState state) {
    return RenderShape.MODEL;
  }

  @Override
  public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
    return new AxoforgeCoreBlockEntity(pos, state);
  }

  @Override
  public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
    // createTickerHelper returns the tick method only for the forge's own block entity type, and
    // the client gets no ticker at all.
    return level.isClientSide() ? null : createTickerHelper(type, AxochaosModBlockEntities.AXOFORGE_CORE.get(), AxoforgeCoreBlockEntity::tick);
  }

  // The items in the forge's slots drop when the block is replaced.
  @Override
  protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
    // state.is(newState.getBlock()) is true when only the block state changes, so the items stay
    // put then and drop only when the forge becomes a different block.
    if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof AxoforgeCoreBlockEntity forge)
      Containers.dropContents(level, pos, forge.items);
    // Dropping has to come first because super.onRemove clears the block entity that holds the
    // items.
    super.onRemove(state, level, pos, newState, moving);
  }

  // Only a player Winzor has given the can_use_axoforge tag may open the forge.
  @Override
  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
    // PASS lets the click go on to other handling, so a player without the tag gets no menu from
    // this block.
    if (!player.getTags().contains("can_use_axoforge")) return InteractionResult.PASS;
    // The menu is opened only on the server; the provider builds it from the container id and the
    // player's inventory, and the title comes from a translation key.
    if (player instanceof ServerPlayer serverPlayer && level.getBlockEntity(pos) instanceof AxoforgeCoreBlockEntity forge)
      serverPlayer.openMenu(new SimpleMenuProvider((id, inventory, p) -> new AxoforgeMenu(id, inventory, forge.items, forge.data),
          Component.translatable("container.axochaos.axoforge")));
    return InteractionResult.sidedSuccess(level.isClientSide());
  }
}
