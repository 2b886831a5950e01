// Stand-in for Minecraft's BlockTags: the block tags the mod reads, with their vanilla blocks.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockTags {
    /**
     * Only ice here; the game's tag adds packed, blue and frosted ice.
     */
    public static final TagKey<Block> ICE = new TagKey<>(Registries.BLOCK, ResourceLocation.withDefaultNamespace("ice"), Set.of(Blocks.ICE));
    public static final TagKey<Block> INCORRECT_FOR_WOODEN_TOOL = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("incorrect_for_wooden_tool"));
    public static final TagKey<Block> INCORRECT_FOR_DIAMOND_TOOL = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("incorrect_for_diamond_tool"));
}
