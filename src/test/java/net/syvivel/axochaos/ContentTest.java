/*
 * Checks the mod's registered content against fixed expectations, using a fresh TestGame for world
 * actions. It checks how many blocks, items, block entity types and entity types each registry
 * holds, and that every block has an item and every living entity has attributes. It also checks
 * the spawn rule, the creative tab order, and placing content through game.useOn: spawn eggs, mob
 * buckets, the four-cell free sea banner and a few block properties. The ours helper keeps
 * registry ids in the axochaos namespace, in iteration order, which the tab-order check relies on.
 */
package net.syvivel.axochaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.syvivel.axochaos.block.FreeSeaBannerBlock;
import net.syvivel.axochaos.entity.AnkylotlEntity;
import net.syvivel.axochaos.entity.BoneAxolotlEntity;
import net.syvivel.axochaos.init.AxochaosModBlocks;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.syvivel.axochaos.init.AxochaosModTabs;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import org.junit.jupiter.api.Test;

class ContentTest {
    private final TestGame game = new TestGame();

    private static <T> List<ResourceLocation> ours(Iterable<ResourceLocation> ids) {
        List<ResourceLocation> found = new java.util.ArrayList<>();
        ids.forEach(id -> { if (id.getNamespace().equals("axochaos")) found.add(id); });
        return found;
    }

    @Test
    void everyRegistryHoldsTheModsContent() {
        List<ResourceLocation> blocks = ours(BuiltInRegistries.BLOCK.keySet());
        assertEquals(89, blocks.size());
        for (ResourceLocation id : blocks) {
            // asItem gives air for a block without an item, and air's key differs from the block
            // id, so this check also catches blocks that have no item.
            Item item = BuiltInRegistries.BLOCK.get(id).asItem();
            assertEquals(id, BuiltInRegistries.ITEM.getKey(item), "block item of " + id);
        }
        assertEquals(243, ours(BuiltInRegistries.ITEM.keySet()).size());
        assertEquals(6, ours(BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet()).size());
        List<ResourceLocation> types = ours(BuiltInRegistries.ENTITY_TYPE.keySet());
        assertEquals(35, types.size());
        for (ResourceLocation id : types) {
            EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(id);
            // An instance is created only to learn whether the type is living. A type whose create
            // gives null fails instanceof and is skipped.
            if (type.create(game.level) instanceof LivingEntity) {
                assertTrue(DefaultAttributes.hasSupplier(type), "attributes of " + id);
            }
        }
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void theModAxolotlsMaySpawnOnlyInWaterTwoDeep() {
        // Each of the six mod axolotl types must have a spawn predicate registered.
        for (var holder : List.of(AxochaosModEntities.AXOSTEEL_AXOLOTL, AxochaosModEntities.BONE_AXOLOTL, AxochaosModEntities.ENDER_AXOLOTL,
                AxochaosModEntities.SCULK_AXOLOTL, AxochaosModEntities.TOTEM_AXOLOTL, AxochaosModEntities.MUSHROOM_AXOLOTL)) {
            assertTrue(RegisterSpawnPlacementsEvent.PREDICATES.containsKey(holder.get()), holder.getId().toString());
        }
        EntityType<?> type = AxochaosModEntities.BONE_AXOLOTL.get();
        RegisterSpawnPlacementsEvent.SpawnPredicate rule = RegisterSpawnPlacementsEvent.PREDICATES.get(type);
        // The predicate is checked at the same lower cell both times. One water block is refused,
        // and only adding water directly above it makes the same call pass.
        BlockPos pos = new BlockPos(0, 40, 0);
        game.level.setBlockAndUpdate(pos, Blocks.WATER.defaultBlockState());
        assertFalse(rule.test(type, game.level, MobSpawnType.NATURAL, pos, game.level.random));
        game.level.setBlockAndUpdate(pos.above(), Blocks.WATER.defaultBlockState());
        assertTrue(rule.test(type, game.level, MobSpawnType.NATURAL, pos, game.level.random));
    }

    @Test
    void theTwoTabsListTheirItemsInOrder() {
        assertEquals(List.of(ResourceLocation.parse("axochaos:axo_chaos"), ResourceLocation.parse("axochaos:axo_chaos_blocks")),
                ours(BuiltInRegistries.CREATIVE_MODE_TAB.keySet()));
        List<String> main = ids(AxochaosModTabs.AXO_CHAOS.get().getDisplayItems());
        List<String> blocks = ids(AxochaosModTabs.AXO_CHAOS_BLOCKS.get().getDisplayItems());
        // The block tab's 89 entries match the 89 mod blocks counted above. subList(144, 147)
        // takes the last three of the 147 main-tab items.
        assertEquals(List.of(147, 89), List.of(main.size(), blocks.size()));
        assertEquals(List.of("raw_ancient_obsidian", "raw_murophite", "ancient_obsidian_ingot"), main.subList(0, 3));
        assertEquals(List.of("azalin_spawn_egg", "azalea_heart_spawn_egg", "sporelotl_spawn_egg"), main.subList(144, 147));
        // Index 88 is the last of the 89 block-tab entries.
        assertEquals(List.of("ancient_obsidian", "ankylotl_egg"), List.of(blocks.get(0), blocks.get(88)));
    }

    private static List<String> ids(List<ItemStack> stacks) {
        return stacks.stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
    }

    @Test
    void aSpawnEggAndAMobBucketReleaseTheirMobs() {
        BlockPos ground = new BlockPos(0, 64, 0);
        game.level.setBlockAndUpdate(ground, Blocks.STONE.defaultBlockState());
        ItemStack egg = new ItemStack(AxochaosModItems.ANKYLOTL_SPAWN_EGG.get());
        game.useOn(egg, ground);
        assertTrue(egg.isEmpty());
        // The egg must be used up and must release exactly one Ankylotl within a block of the cell
        // above the stone.
        assertEquals(1, game.level.getEntitiesOfClass(AnkylotlEntity.class, new net.minecraft.world.phys.AABB(ground.above()).inflate(1)).size());

        // The bucket must place water in the cell above the stone, release one bone axolotl inside
        // that cell, and leave an empty bucket in the main hand.
        game.useOn(new ItemStack(AxochaosModItems.BUCKET_OF_BONE_AXOLOTL.get()), ground);
        assertTrue(game.level.getBlockState(ground.above()).is(Blocks.WATER));
        assertEquals(1, game.level.getEntitiesOfClass(BoneAxolotlEntity.class, new net.minecraft.world.phys.AABB(ground.above())).size());
        assertTrue(game.player.getMainHandItem().is(Items.BUCKET));
    }

    @Test
    void theFreeSeaBannerNeedsThreeFreeCellsAndBreaksWhole() {
        Block banner = AxochaosModBlocks.FREE_SEA_BANNER.get();
        BlockPos top = new BlockPos(5, 70, 5);
        // The banner takes the clicked cell plus the three below it, so stone at top.below(3)
        // leaves too little room and nothing is placed.
        game.level.setBlockAndUpdate(top.below(3), Blocks.STONE.defaultBlockState());
        game.useOn(new ItemStack(banner), top);
        assertTrue(game.level.getBlockState(top).isAir(), "three cells below are not free");

        game.level.setBlockAndUpdate(top.below(3), Blocks.AIR.defaultBlockState());
        game.useOn(new ItemStack(banner), top);
        assertEquals(FreeSeaBannerBlock.BannerPart.TOP, game.level.getBlockState(top).getValue(FreeSeaBannerBlock.PART));
        for (int i = 1; i <= 3; i++) {
            assertTrue(game.level.getBlockState(top.below(i)).is(banner));
        }
        assertNotNull(game.level.getBlockEntity(top));

        // Breaking the middle cell, below(2), must clear all four cells. The one item entity found
        // within four blocks must be the banner item.
        game.player.gameMode.destroyBlock(top.below(2));
        for (int i = 0; i <= 3; i++) {
            assertTrue(game.level.getBlockState(top.below(i)).isAir());
        }
        List<ItemEntity> drops = game.level.getEntitiesOfClass(ItemEntity.class, new net.minecraft.world.phys.AABB(top).inflate(4));
        assertEquals(1, drops.size());
        assertTrue(drops.get(0).getItem().is(banner.asItem()));

        // A part taken without a player, as a piston or an explosion does, takes the rest with it.
        game.useOn(new ItemStack(banner), top);
        // Only the bottom cell is removed directly; the loop checks that the other three went with
        // it.
        game.level.removeBlock(top.below(3), false);
        for (int i = 0; i <= 2; i++) {
            assertTrue(game.level.getBlockState(top.below(i)).isAir());
        }
    }

    @Test
    void theExistingBlocksAnswerAsTheirCodeSays() {
        // Each value is read straight from the block or its default state: explosion resistance 10
        // and light emission 5.
        assertEquals(10F, AxochaosModBlocks.MUROPHITE_BRICK_STAIRS.get().getExplosionResistance());
        assertEquals(5, AxochaosModBlocks.FLOURISHING_TREEZALE_CRYSTAL.get().defaultBlockState().getLightEmission());

        BlockPos ground = new BlockPos(0, 64, 3);
        game.level.setBlockAndUpdate(ground, Blocks.STONE.defaultBlockState());
        // Yaw 180 faces north, so a skull placed by this player faces south, back toward the
        // player. Rotating south clockwise by 90 degrees gives west.
        game.player.setYRot(180);
        game.useOn(new ItemStack(AxochaosModBlocks.SHARP_DRACOLOTL_SKULL.get()), ground);
        BlockState skull = game.level.getBlockState(ground.above());
        assertEquals(Direction.SOUTH, skull.getValue(net.syvivel.axochaos.block.SharpDracolotlSkullBlock.FACING));
        // The skull's shape must be at most half a block tall.
        assertTrue(skull.getShape(game.level, ground.above()).bounds().maxY <= 0.5);
        assertEquals(Direction.WEST, skull.rotate(net.minecraft.world.level.block.Rotation.CLOCKWISE_90)
                .getValue(net.syvivel.axochaos.block.SharpDracolotlSkullBlock.FACING));
    }
}
