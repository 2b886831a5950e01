/*
 * Defines a small decorative skull that faces one of four horizontal directions and has a
 * multi-box outline matching that direction. The superclass constructor builds the state
 * definition with FACING, the constructor then precomputes one VoxelShape per state, and getShape
 * looks it up. Placement turns the skull toward the player, and rotate and mirror only remap
 * FACING, so transformed skulls land on states that already have their shapes.
 */
package net.syvivel.axochaos.block;

import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SharpDracolotlSkullBlock extends Block {

    /**
     * Reuses the vanilla horizontal facing property, so only NORTH, SOUTH, EAST and WEST can
     * occur, which is what lets the shape switch use default for the remaining value.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

    /**
     * One outline per block state, filled once in the constructor and only read afterwards.
     */
    private final ImmutableMap<BlockState, VoxelShape> shapes;

    public SharpDracolotlSkullBlock() {
        // Bone sounds, near-instant breaking and no occlusion, so neighbouring faces are still
        // drawn around the small model.
        super(BlockBehaviour.Properties.of()
                .sound(SoundType.BONE_BLOCK)
                .strength(0.1F, 2.0F)
                .noOcclusion()
                .isRedstoneConductor((bs, br, bp) -> false));

        // Must run after super(...) because getShapeForEachState walks the state definition that
        // the superclass constructor builds from createBlockStateDefinition.
        this.shapes = this.makeShapes();

        // NORTH is also where super.getStateForPlacement starts before the facing is replaced.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH));
    }

    private ImmutableMap<BlockState, VoxelShape> makeShapes() {
        // Called once per state; each call returns the union of that facing's boxes in 1/16-block
        // units.
        return getShapeForEachState(state -> {
            VoxelShape shape;
            // Every case is the NORTH boxes turned about the block's vertical centre. EAST maps a
            // point (x, z) to (16 - z, x), so the first box's x 5-11, z 3-9 becomes x 7-13, z
            // 5-11. WEST maps it to (z, 16 - x), and the default to (16 - x, 16 - z). Editing one
            // case means editing all four.
            switch (state.getValue(FACING)) {
                case NORTH:
                    shape = Shapes.or(
                            Block.box(5.0, 3.0, 3.0, 11.0, 8.0, 9.0),
                            Block.box(4.0, 3, 9, 12, 8, 14),
                            Block.box(4.0, 3.0, 6.0, 5.0, 5.0, 9.0),
                            Block.box(11.0, 3.0, 6.0, 12.0, 5.0, 9.0),
                            Block.box(4.0, 3.0, 14.0, 12.0, 7.0, 15.0),
                            Block.box(5.0, 3.0, 15.0, 11.0, 7.0, 16.0),
                            Block.box(5.0, 0.0, 2.25, 11.0, 1.0, 15.25));
                    break;
                case EAST:
                    shape = Shapes.or(
                            Block.box(7.0, 3.0, 5.0, 13.0, 8.0, 11.0),
                            Block.box(2.0, 3.0, 4.0, 7.0, 8.0, 12.0),
                            Block.box(7.0, 3.0, 4.0, 10.0, 5.0, 5.0),
                            Block.box(7.0, 3.0, 11.0, 10.0, 5.0, 12.0),
                            Block.box(1.0, 3.0, 4.0, 2.0, 7.0, 12.0),
                            Block.box(0.0, 3.0, 5.0, 1.0, 7.0, 11.0),
                            Block.box(0.75, 0, 5.0, 13.75, 1, 11.0));
                    break;
                case WEST:
                    shape = Shapes.or(
                            Block.box(3.0, 3.0, 5.0, 9.0, 8.0, 11.0),
                            Block.box(9.0, 3.0, 4.0, 14.0, 8.0, 12.0),
                            Block.box(6.0, 3.0, 11.0, 9.0, 5.0, 12.0),
                            Block.box(6.0, 3.0, 4.0, 9.0, 5.0, 5.0),
                            Block.box(14.0, 3.0, 4.0, 15.0, 7.0, 12.0),
                            Block.box(15.0, 3.0, 5.0, 16.0, 7.0, 11.0),
                            Block.box(2.25, 0, 5, 15.25, 1, 11));
                    break;
                // Reached only by SOUTH, the one horizontal direction not listed above.
                default:
                    shape = Shapes.or(
                            Block.box(5.0, 3.0, 7.0, 11.0, 8.0, 13.0),
                            Block.box(4.0, 3.0, 2.0, 12.0, 8.0, 7.0),
                            Block.box(11.0, 3.0, 7.0, 12.0, 5.0, 10.0),
                            Block.box(4.0, 3.0, 7.0, 5.0, 5.0, 10.0),
                            Block.box(4.0, 3.0, 1.0, 12.0, 7.0, 2.0),
                            Block.box(5.0, 3.0, 0.0, 11.0, 7.0, 1.0),
                            Block.box(5.0, 0, 0.75, 11.0, 1, 13.75));
                    break;
            }
            return shape;
        });
    }

    @Override
    public VoxelShape getShape(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Every state is a key in shapes, so the lookup finds a shape; with no collision override,
        // vanilla also uses this shape for collision.
        return this.shapes.get(pState);
    }

    @Override
    public VoxelShape getVisualShape(BlockState pState, BlockGetter pReader, BlockPos pPos, CollisionContext pContext) {
        // An empty visual shape, as vanilla glass blocks use, while the outline above still
        // governs selection and collision.
        return Shapes.empty();
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Block adds no properties of its own, so FACING is the only one and the block has exactly
        // four states.
        super.createBlockStateDefinition(pBuilder);
        pBuilder.add(FACING);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The horizontal direction is where the player faces, so its opposite turns the skull
        // toward them; a player looking north places a SOUTH-facing skull.
        return super.getStateForPlacement(context)
                .setValue(FACING, context.getHorizontalDirection().getOpposite());
    }


    @Override
    @Deprecated
    public BlockState rotate(BlockState pState, Rotation pRot) {
        // Only FACING changes; for example a clockwise quarter turn makes NORTH into EAST, and
        // that state's shape is already in the map.
        return pState.setValue(FACING, pRot.rotate(pState.getValue(FACING)));
    }

    @Override
    @Deprecated
    public BlockState mirror(BlockState pState, Mirror pMirrorIn) {
        // The mirror gives a half turn when it flips the facing's axis and none otherwise, so a
        // mirror across the east-west axis turns EAST into WEST and leaves NORTH as is.
        return pState.rotate(pMirrorIn.getRotation(pState.getValue(FACING)));
    }

}
