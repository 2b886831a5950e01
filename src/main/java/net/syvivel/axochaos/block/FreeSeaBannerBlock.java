/*
 * A wall banner four blocks tall, built from one block type whose PART property marks each layer.
 * The top layer is the controller: it alone holds the block entity and renders, while the three
 * layers below are invisible. Placement checks the three spaces below the clicked one, and
 * setPlacedBy fills them. Breaking any layer finds the top through getControllerPos and clears all
 * four, dropping one item outside creative mode, while onRemove tears down the rest on any other
 * removal. The shape is a thin panel on one side of the block with no collision.
 */
package net.syvivel.axochaos.block;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.syvivel.axochaos.block.entity.FreeSeaBannerBlockEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FreeSeaBannerBlock extends BaseEntityBlock {
	
	/**
	 * The codec ignores the properties it is given and builds a block with this class's fixed
	 * properties.
	 */
	public static final MapCodec<FreeSeaBannerBlock> CODEC = simpleCodec(properties -> new FreeSeaBannerBlock());
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
	public static final EnumProperty<FreeSeaBannerBlock.BannerPart> PART = EnumProperty.create("part", FreeSeaBannerBlock.BannerPart.class);
	
	public enum BannerPart implements StringRepresentable {
		TOP("top", 0),
		MID_UPPER("mid_upper", 1),
		MID_LOWER("mid_lower", 2),
		BOTTOM("bottom", 3);
		
		private final String name;
		/**
		 * How many blocks below the top this layer sits, from 0 for TOP to 3 for BOTTOM.
		 */
		public final int yOffsetDown;
		
		BannerPart(String name, int yOffsetDown) {
			this.name = name;
			this.yOffsetDown = yOffsetDown;
		}
		
		@Override
		public @NotNull String getSerializedName() {
			return name;
		}
	}
	
	/**
	 * Each panel is 2 pixels thick and 14 wide, and sits against the side opposite its FACING; a
	 * north-facing banner hugs the south edge.
	 */
	private static final VoxelShape SHAPE_NORTH = Block.box(1, 0, 14, 15, 16, 16);
	private static final VoxelShape SHAPE_SOUTH = Block.box(1, 0, 0, 15, 16, 2);
	private static final VoxelShape SHAPE_WEST = Block.box(14, 0, 1, 16, 16, 15);
	private static final VoxelShape SHAPE_EAST = Block.box(0, 0, 1, 2, 16, 15);
	
	public FreeSeaBannerBlock() {
		super(BlockBehaviour.Properties.of()
				.strength(1f).noOcclusion().noCollission().pushReaction(PushReaction.DESTROY)
				.isRedstoneConductor((bs, br, bp) -> false));
		this.registerDefaultState(this.stateDefinition.any()
				.setValue(FACING, Direction.NORTH)
				.setValue(PART, BannerPart.TOP));
	}
	
	@Override
	protected @NotNull MapCodec<? extends BaseEntityBlock> codec() {
		return CODEC;
	}
	
	@Override
	public @NotNull BlockState rotate(BlockState state, Rotation rotation) {
		return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
	}
	
	@Override
	public @NotNull BlockState mirror(BlockState state, Mirror mirror) {
		// Mirroring is done as the rotation the mirror implies for the current facing.
		return state.rotate(mirror.getRotation(state.getValue(FACING)));
	}
	
	/**
	 * The controller is found by climbing yOffsetDown blocks: a MID_LOWER at y 10 points to y 12.
	 * A state without PART is returned unchanged.
	 */
	public static BlockPos getControllerPos(BlockPos pos, BlockState state) {
		if (!state.hasProperty(PART) || state.getValue(PART) == BannerPart.TOP) return pos;
		return pos.above(state.getValue(PART).yOffsetDown);
	}
	
	@Override
	public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		if (state.getValue(PART) == BannerPart.TOP) {
			for (BannerPart part : BannerPart.values()) {
				if (part == BannerPart.TOP) continue;
				
				BlockPos targetPos = pos.below(part.yOffsetDown);
				BlockState targetState = level.getBlockState(targetPos);
				
				if (!targetState.canBeReplaced()) {
					return false;
				}
			}
		}
		return true;
	}
	
	@Override
	public @Nullable BlockState getStateForPlacement(BlockPlaceContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		// The banner faces back toward the placing player.
		Direction facing = context.getHorizontalDirection().getOpposite();
		
		// Placement is refused with null unless all three spaces below are replaceable; clicking y
		// 64 checks 63, 62 and 61.
		for (BannerPart part : BannerPart.values()) {
			if (part == BannerPart.TOP) continue;
			
			BlockPos targetPos = pos.below(part.yOffsetDown);
			if (!level.getBlockState(targetPos).canBeReplaced(context)) {
				return null;
			}
		}
		
		return this.defaultBlockState().setValue(FACING, facing).setValue(PART, BannerPart.TOP);
	}
	
	@Override
	public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
		super.setPlacedBy(level, pos, state, placer, stack);
		
		// The lower layers, placed on the server only, copy the top's state with their own PART,
		// so all four share one FACING.
		if (!level.isClientSide()) {
			for (BannerPart part : BannerPart.values()) {
				if (part == BannerPart.TOP) continue;
				level.setBlock(pos.below(part.yOffsetDown), state.setValue(PART, part), Block.UPDATE_ALL);
			}
		}
	}
	
	@Override
	public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
		if (!level.isClientSide()) {
			// Works from whichever layer was broken, by first moving up to the top.
			BlockPos ctrlPos = getControllerPos(pos, state);
			
			if (!player.isCreative()) {
				// Exactly one item drops, at the top, no matter which layer was hit.
				Block.popResource(level, ctrlPos, new ItemStack(this));
			}
			
			for (BannerPart part : BannerPart.values()) {
				BlockPos p = ctrlPos.below(part.yOffsetDown);
				BlockState s = level.getBlockState(p);
				
				if (s.is(this)) {
					// Flag 35 gives neighbor and client updates but suppresses drops, so clearing
					// the layers adds no items; event 2001 plays the break particles and sound for
					// each layer.
					level.setBlock(p, Blocks.AIR.defaultBlockState(), 35);
					level.levelEvent(player, 2001, p, Block.getId(s));
				}
			}
		}
		return super.playerWillDestroy(level, pos, state, player);
	}
	
	@Override
	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		// A part taken any other way, such as by a piston or an explosion, takes the rest of the
		// banner with it, with no drops.
		if (!newState.is(this)) {
			// Each destroyBlock re-enters onRemove for that layer, and the is(this) test skips
			// layers already gone, so the cascade ends once all four are removed.
			BlockPos ctrlPos = getControllerPos(pos, state);
			for (BannerPart part : BannerPart.values()) {
				BlockPos p = ctrlPos.below(part.yOffsetDown);
				if (level.getBlockState(p).is(this)) level.destroyBlock(p, false);
			}
		}
		super.onRemove(state, level, pos, newState, isMoving);
	}
	
	@Override
	public @NotNull VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return switch (state.getValue(FACING)) {
			case SOUTH -> SHAPE_SOUTH;
			case WEST -> SHAPE_WEST;
			case EAST -> SHAPE_EAST;
			default -> SHAPE_NORTH;
		};
	}
	
	@Override
	public @NotNull VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The collision shape is empty, matching noCollission, so entities pass through while the
		// panel can still be targeted.
		return Shapes.empty();
	}
	
	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING, PART);
	}
	
	@Override
	public @NotNull RenderShape getRenderShape(BlockState state) {
		// Only the top draws, through its block entity renderer, and the lower layers are
		// invisible.
		return state.getValue(PART) == BannerPart.TOP ? RenderShape.ENTITYBLOCK_ANIMATED : RenderShape.INVISIBLE;
	}
	
	@Nullable
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Only the top gets a block entity, so each banner has exactly one.
		return state.getValue(PART) == BannerPart.TOP ? new FreeSeaBannerBlockEntity(pos, state) : null;
	}
	
	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
		tooltipComponents.add(Component.translatable("block.axochaos.free_sea_banner.desc").withStyle(ChatFormatting.GRAY));
	}
}
