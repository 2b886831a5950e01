// Stand-in for Minecraft's Block: its states, placement and breaking hooks; drops are the block's
// own item (loot tables are not read here).
package net.minecraft.world.level.block;

import com.google.common.collect.ImmutableMap;
import java.util.List;
import java.util.function.Function;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_ALL = 3;
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(builder);
        stateDefinition = builder.create();
        registerDefaultState(stateDefinition.any());
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
    public final BlockState defaultBlockState() { return defaultBlockState; }

    @Override
    public Item asItem() { return Item.byBlock(this); }

    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public static int getId(@Nullable BlockState state) {
        // The id is the state's index among its own block's states, so states of different blocks
        // share ids, unlike Minecraft's global state id; null gives 0 in both.
        return state == null ? 0 : state.getBlock().stateDefinition.getPossibleStates().indexOf(state);
    }

    protected ImmutableMap<BlockState, VoxelShape> getShapeForEachState(Function<BlockState, VoxelShape> shapes) {
        ImmutableMap.Builder<BlockState, VoxelShape> map = ImmutableMap.builder();
        stateDefinition.getPossibleStates().forEach(state -> map.put(state, shapes.apply(state)));
        return map.build();
    }

    /** Drops the block's own item at the position, unless it has none. */
    public static void dropResources(BlockState state, Level level, BlockPos pos) {
        popResource(level, pos, new ItemStack(state.getBlock().asItem()));
    }

    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        // Spawns the item at the exact block centre with no random offset and no game-rule check,
        // unlike Minecraft, which jitters the position and respects the drop rule.
        if (!level.isClientSide() && !stack.isEmpty()) {
            level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
        }
    }

    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) { }
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) { return state; }
    public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) { }
    public void animateTick(BlockState state, Level level, BlockPos pos, net.minecraft.util.RandomSource random) { }
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) { }

    @Override
    public String toString() {
        var id = BuiltInRegistries.BLOCK.getKey(this);
        return "Block{" + (id == null ? "unregistered" : id) + "}";
    }
}
