/*
 * Turns right-clicks on the altar into either a ritual start or an AltarDialogue sequence, and
 * makes an AltarOfAwakeningBlockEntity that ticks only in server levels. useItemOn asks the block
 * entity whether a ritual is running and whether the held stack starts one. Only a started ritual
 * opens the dialogue with true, while plain clicks reach useWithoutItem and open it with false.
 */
package net.syvivel.axochaos.block;

import com.mojang.serialization.MapCodec;

import net.syvivel.axochaos.block.entity.AltarOfAwakeningBlockEntity;
import net.syvivel.axochaos.init.AxochaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class AltarOfAwakeningBlock extends BaseEntityBlock {
	
	/**
	 * The codec ignores the properties it is given and rebuilds the block with its fixed ones.
	 */
	public static final MapCodec<AltarOfAwakeningBlock> CODEC = simpleCodec(properties -> new AltarOfAwakeningBlock());
	
	public AltarOfAwakeningBlock() {
		// Hardness 3 and blast resistance 6; noOcclusion keeps neighbouring faces rendered around
		// the altar's model.
		super(BlockBehaviour.Properties.of()
				.strength(3f, 6f).requiresCorrectToolForDrops().noOcclusion());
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
		return new AltarOfAwakeningBlockEntity(pos, state);
	}
	
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// The client gets no ticker; on the server createTickerHelper hands back serverTick only
		// when the type asked for is the altar's own type, else null.
		return level.isClientSide() ? null : createTickerHelper(type, AxochaosModBlockEntities.ALTAR_OF_AWAKENING.get(), AltarOfAwakeningBlockEntity::serverTick);
	}
	
	// While a ritual runs an item does nothing; an offering starts its ritual; anything else falls
	// through to useWithoutItem and its hints.
	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// Clients, and positions without the altar block entity, fall through, so only the server
		// decides whether a ritual starts.
		if (!(player instanceof ServerPlayer serverPlayer) || !(level.getBlockEntity(pos) instanceof AltarOfAwakeningBlockEntity altar))
			return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		if (altar.isRitualActive())
			return ItemInteractionResult.CONSUME;
		// A stack the block entity refuses goes on to useWithoutItem.
		if (!altar.startRitual(stack))
			return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		AltarDialogue.startSequence(serverPlayer, true);
		return ItemInteractionResult.CONSUME;
	}
	
	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		if (player instanceof ServerPlayer serverPlayer)
			AltarDialogue.startSequence(serverPlayer, false);
		// sidedSuccess yields SUCCESS on the client, which swings the arm, and CONSUME on the
		// server.
		return InteractionResult.sidedSuccess(level.isClientSide());
	}
}
