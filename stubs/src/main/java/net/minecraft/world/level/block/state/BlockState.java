// Stand-in for Minecraft's BlockState: a block with one value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    private final StateDefinition<Block, BlockState> definition;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values, StateDefinition<?, ?> definition) {
        this.block = block;
        this.values = values;
        @SuppressWarnings("unchecked")
        StateDefinition<Block, BlockState> d = (StateDefinition<Block, BlockState>) definition;
        this.definition = d;
    }

    Map<Property<?>, Comparable<?>> values() { return values; }
    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }
    public boolean is(TagKey<Block> tag) { return tag.contains(block); }
    /**
     * Only these two blocks count as air here; Minecraft also counts void air.
     */
    public boolean isAir() { return block == Blocks.AIR || block == Blocks.CAVE_AIR; }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return definition.find(changed);
    }

    public boolean canBeReplaced() { return isAir() || block.properties().replaceable; }
    /**
     * The context is ignored here; Minecraft also refuses replacement when the held item is this
     * block's own item.
     */
    public boolean canBeReplaced(net.minecraft.world.item.context.BlockPlaceContext context) { return canBeReplaced(); }
    /**
     * Only water counts as liquid here; Minecraft also counts lava.
     */
    public boolean liquid() { return block == Blocks.WATER; }
    public BlockState rotate(net.minecraft.world.level.block.Rotation rotation) { return block.rotate(this, rotation); }
    /**
     * Taken from collision alone here; Minecraft derives it from the shape's size or the
     * forceSolid settings.
     */
    public boolean isSolid() { return !isAir() && block.properties().hasCollision; }
    public float getDestroySpeed(BlockGetter level, BlockPos pos) { return block.properties().destroyTime; }
    public int getLightEmission() { return block.properties().lightEmission.applyAsInt(this); }
    public boolean canSurvive(net.minecraft.world.level.LevelReader level, BlockPos pos) { return block.canSurvive(this, level, pos); }
    public VoxelShape getShape(BlockGetter level, BlockPos pos) { return block.getShape(this, level, pos, CollisionContext.empty()); }
    public void tick(net.minecraft.server.level.ServerLevel level, BlockPos pos, net.minecraft.util.RandomSource random) { block.tick(this, level, pos, random); }
    public net.minecraft.world.ItemInteractionResult useItemOn(net.minecraft.world.item.ItemStack stack, Level level, net.minecraft.world.entity.player.Player player,
            net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
        return block.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }
    public net.minecraft.world.InteractionResult useWithoutItem(Level level, net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hit) {
        return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }
    public void onPlace(Level level, BlockPos pos, BlockState old, boolean moving) { block.onPlace(this, level, pos, old, moving); }
    public void onRemove(Level level, BlockPos pos, BlockState newState, boolean moving) { block.onRemove(this, level, pos, newState, moving); }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
