/*
 * Checks the behaviour of the mod's creatures by running real ticks in a fresh TestGame and
 * reading the results. spawn places a created entity at height 0, floor lays stone along the x
 * axis at y -1, and use puts a stack in a player's main hand and sets sneaking before interacting.
 * dropped and carried total item counts in the world and in the player's main inventory.
 * tickUntilHurt and states run ticks while watching the player's health, with states healing the
 * player back to 20 after each tick. Several tests seed an entity's random to make its rolls
 * fixed.
 */
package net.syvivel.axochaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.IntSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.syvivel.axochaos.entity.*;
import net.syvivel.axochaos.entity.projectile.TuffBoulderEntity;
import net.syvivel.axochaos.init.AxochaosModBlocks;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.init.AxochaosModItems;
import org.junit.jupiter.api.Test;

class CreaturesTest {
    private final TestGame game = new TestGame();
    private final ServerPlayer player = game.player;

    /**
     * The entity is positioned at y 0 before it is added, so it joins the level at that spot.
     */
    private <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        T entity = type.create(game.level);
        entity.setPos(x, 0, z);
        game.level.addFreshEntity(entity);
        return entity;
    }

    private void floor(int fromX, int toX) {
        for (int x = fromX; x <= toX; x++) game.level.setBlockAndUpdate(new BlockPos(x, -1, 0), Blocks.STONE.defaultBlockState());
    }

    /**
     * The stack is put in the hand as given, so a count the interaction consumes is visible on the
     * caller's reference afterwards.
     */
    private InteractionResult use(ServerPlayer who, Entity target, ItemStack stack, boolean shift) {
        who.setItemInHand(InteractionHand.MAIN_HAND, stack);
        who.setShiftKeyDown(shift);
        return who.interactOn(target, InteractionHand.MAIN_HAND);
    }

    /**
     * The box spans the whole world horizontally and from y -64 to 320, so every matching item
     * entity is counted, wherever it lands.
     */
    private int dropped(ItemLike item) {
        return game.level.getEntitiesOfClass(ItemEntity.class, new AABB(-3.0E7, -64, -3.0E7, 3.0E7, 320, 3.0E7), e -> e.getItem().is(item.asItem()))
                .stream().mapToInt(e -> e.getItem().getCount()).sum();
    }

    private int carried(Item item) {
        return player.getInventory().items.stream().filter(s -> s.is(item)).mapToInt(ItemStack::getCount).sum();
    }

    private void tickUntilHurt() {
        // The loop stops at the first tick the player falls below 20 health, or after 60 ticks if
        // no hit comes.
        for (int i = 0; i < 60 && player.getHealth() == 20; i++) game.tick(1);
    }

    /** The action states seen over some ticks, with -1 for each tick the player was hurt; the player is healed each tick. */
    private Set<Integer> states(IntSupplier state, int ticks) {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < ticks; i++) {
            game.tick(1);
            seen.add(state.getAsInt());
            if (player.getHealth() < 20) seen.add(-1);
            player.setHealth(20);
        }
        return seen;
    }

    @Test
    void anAnkylotlIsRiddenShedsWearsCarpetsAndBreeds() {
        AnkylotlEntity anky = spawn(AxochaosModEntities.ANKYLOTL.get(), 0, 0);
        use(player, anky, ItemStack.EMPTY, false);
        assertSame(anky, player.getVehicle());
        // Yaw -90 faces +x, so forward input must carry the ridden Ankylotl east with no z drift.
        player.setYRot(-90);
        player.zza = 1;
        game.tick(1);
        assertEquals(-90, anky.getYRot());
        assertTrue(anky.getX() > 0.1 && Math.abs(anky.getZ()) < 1.0E-6, "steered east: " + anky.position());
        player.stopRiding();

        // The loop waits up to 6000 ticks for shedding to start. The seeded tick that follows
        // drops the scutes, and 40 more ticks end the shedding.
        for (int t = 0; t < 6000 && !anky.isShedding(); t++) game.tick(1);
        anky.getRandom().setSeed(3); // nextInt(3) + 1 = 3
        game.tick(1);
        assertEquals(3, dropped(AxochaosModItems.ANKYLOTL_SCUTE.get()));
        game.tick(40);
        assertFalse(anky.isShedding());

        ItemStack red = new ItemStack(Blocks.RED_CARPET, 2);
        // Sneaking with red carpet must set armour 1 and use one carpet. Shears must reset it to 0
        // and drop that carpet.
        use(player, anky, red, true);
        assertEquals(1, anky.getDinoArmor());
        assertEquals(1, red.getCount());
        use(player, anky, new ItemStack(Items.SHEARS), true);
        assertEquals(0, anky.getDinoArmor());
        assertEquals(1, dropped(Blocks.RED_CARPET));
        ItemStack ink = new ItemStack(Items.GLOW_INK_SAC);
        // A glow ink sac in the off hand turns black carpet into armour 8 and is used up. Plain
        // black carpet gives 2, as a later test shows.
        player.setItemInHand(InteractionHand.OFF_HAND, ink);
        use(player, anky, new ItemStack(Blocks.BLACK_CARPET), true);
        assertEquals(8, anky.getDinoArmor());
        assertTrue(ink.isEmpty());

        AnkylotlEntity mate = spawn(AxochaosModEntities.ANKYLOTL.get(), anky.getX() + 2, anky.getZ());
        // Both Ankylotls are fed from the same two-tail stack, which must end empty. 61 ticks
        // later one baby must be within three blocks.
        ItemStack tails = new ItemStack(AxochaosModItems.RAW_SCORPION_TAIL.get(), 2);
        use(player, anky, tails, false);
        use(player, mate, tails, false);
        assertTrue(tails.isEmpty() && anky.isInLove());
        game.tick(61);
        assertEquals(1, game.level.getEntitiesOfClass(AnkylotlEntity.class, anky.getBoundingBox().inflate(3), AnkylotlEntity::isBaby).size());
    }

    @Test
    void anAnkylotlRefusesABabyRiderOrArmourAndAnythingButCarpet() {
        AnkylotlEntity baby = spawn(AxochaosModEntities.ANKYLOTL.get(), 0, 0);
        baby.setBaby(true);
        use(player, baby, ItemStack.EMPTY, false);
        assertNull(player.getVehicle());
        ItemStack carpet = new ItemStack(Blocks.RED_CARPET);
        // Sneaking with carpet on a baby must return PASS and leave it without armour.
        assertEquals(InteractionResult.PASS, use(player, baby, carpet, true));
        assertEquals(0, baby.getDinoArmor());

        AnkylotlEntity adult = spawn(AxochaosModEntities.ANKYLOTL.get(), 5, 0);
        // A stick gives no armour, and once armoured, the adult ignores more carpet and keeps the
        // stack's count.
        use(player, adult, new ItemStack(Items.STICK), true);
        assertEquals(0, adult.getDinoArmor());
        use(player, adult, new ItemStack(Blocks.BLACK_CARPET), true); // no glow ink sac: plain black
        assertEquals(2, adult.getDinoArmor());
        use(player, adult, carpet, true); // already armoured
        assertEquals(2, adult.getDinoArmor());
        assertEquals(1, carpet.getCount());
    }

    @Test
    void modAxolotlsDropOnTheirFoodGoIntoTheirBucketsAndAxosteelHuntsDrowned() {
        AxosteelAxolotlEntity axosteel = spawn(AxochaosModEntities.AXOSTEEL_AXOLOTL.get(), 0, 0);
        axosteel.getRandom().setSeed(172839506L); // rolls 0.016 and 0.223: both drops
        ItemStack ingots = new ItemStack(Items.IRON_INGOT, 2);
        // One of the two ingots is eaten.
        use(player, axosteel, ingots, false);
        assertEquals(1, ingots.getCount());
        assertEquals(1, dropped(AxochaosModItems.AXO_JELLY.get()));
        assertEquals(1, dropped(AxochaosModBlocks.AXOSTEEL_GRATE_BRICKS.get()));

        BoneAxolotlEntity bone = spawn(AxochaosModEntities.BONE_AXOLOTL.get(), 3, 0);
        bone.getRandom().setSeed(3); // rolls 0.731: nothing
        ItemStack bones = new ItemStack(Items.BONE_BLOCK);
        // The bone block is eaten even when the roll drops nothing.
        use(player, bone, bones, false);
        assertTrue(bones.isEmpty());
        assertEquals(0, dropped(AxochaosModItems.BONE_JELLY.get()) + dropped(AxochaosModBlocks.CHISELED_HEART_BONE.get()));
        use(player, bone, ingots, false); // not its food
        assertEquals(1, ingots.getCount());

        // The zombie at (1, 1) is nearer than the drowned at (4, 4), yet the Axosteel axolotl must
        // target the drowned.
        var drowned = spawn(EntityType.DROWNED, 4, 4);
        spawn(EntityType.ZOMBIE, 1, 1);
        game.tick(1);
        assertSame(drowned, axosteel.getTarget());

        List<EntityType<? extends AbstractModAxolotl>> types = List.of(AxochaosModEntities.SCULK_AXOLOTL.get(), AxochaosModEntities.TOTEM_AXOLOTL.get(),
                AxochaosModEntities.MUSHROOM_AXOLOTL.get(), AxochaosModEntities.ENDER_AXOLOTL.get(), AxochaosModEntities.BONE_AXOLOTL.get());
        List<Item> buckets = List.of(AxochaosModItems.BUCKET_OF_SCULK_AXOLOTL.get(), AxochaosModItems.BUCKET_OF_TOTEM_AXOLOTL.get(),
                AxochaosModItems.BUCKET_OF_MUSHROOM_AXOLOTL.get(), AxochaosModItems.BUCKET_OF_ENDER_AXOLOTL.get(), AxochaosModItems.BUCKET_OF_BONE_AXOLOTL.get());
        // Each kind goes into its own bucket: a water bucket used on it must become that kind's
        // bucket in the main hand and remove the axolotl.
        for (int i = 0; i < types.size(); i++) {
            AbstractModAxolotl axolotl = spawn(types.get(i), -5, i);
            use(player, axolotl, new ItemStack(Items.WATER_BUCKET), false);
            assertTrue(player.getMainHandItem().is(buckets.get(i)), "bucket of " + types.get(i));
            assertTrue(axolotl.isRemoved());
        }
    }

    private static ItemStack spark(int variant) {
        // Variant 0 sets no custom data, so the spark carries no variant tag.
        ItemStack spark = new ItemStack(AxochaosModItems.SPARK_OF_AWAKENING.get());
        if (variant > 0) {
            CompoundTag tag = new CompoundTag();
            tag.putInt("variant", variant);
            spark.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        }
        return spark;
    }

    @Test
    void aSparkAwakensAnAxolotlIntoThePetOfItsVariantAndGivesBackABottle() {
        player.getInventory().selected = 35; // the bottles go to the first slots
        // Variants 0 and 1 both give a Lushkin. Each awakening returns one bottle, so after
        // variant v the player carries v + 1 bottles.
        List<Class<?>> pets = List.of(LushkinEntity.class, LushkinEntity.class, ArmorkinEntity.class, BloomkinEntity.class);
        for (int variant = 0; variant <= 3; variant++) {
            Axolotl axolotl = spawn(EntityType.AXOLOTL, variant * 10, 0);
            ItemStack spark = spark(variant);
            use(player, axolotl, spark, false);
            assertTrue(axolotl.isRemoved() && spark.isEmpty());
            List<AbstractAxoPetEntity> found = game.level.getEntitiesOfClass(AbstractAxoPetEntity.class, axolotl.getBoundingBox().inflate(1));
            assertEquals(1, found.size());
            assertInstanceOf(pets.get(variant), found.get(0));
            assertEquals(variant + 1, carried(Items.GLASS_BOTTLE));
        }

        Axolotl axolotl = spawn(EntityType.AXOLOTL, 50, 0);
        ItemStack odd = spark(4);
        // Variant 4, and a spark used on a drowned, must both be refused. Both entities and both
        // sparks stay, and the bottle count stays at 4.
        use(player, axolotl, odd, false);
        var drowned = spawn(EntityType.DROWNED, 60, 0);
        ItemStack spark = spark(2);
        use(player, drowned, spark, false);
        assertFalse(axolotl.isRemoved() || drowned.isRemoved() || odd.isEmpty() || spark.isEmpty());
        assertEquals(4, carried(Items.GLASS_BOTTLE));
    }

    @Test
    void aTartTamesAPetWhoseOwnerAloneSitsItAndFeedsIt() {
        LushkinEntity pet = spawn(AxochaosModEntities.LUSHKIN.get(), 2, 0);
        pet.getRandom().setSeed(2); // nextInt(3) gives 1, then 0
        ItemStack tarts = new ItemStack(AxochaosModItems.RADIANT_BLOOM_TART.get(), 5);
        use(player, pet, tarts, false);
        assertFalse(pet.isTame());
        use(player, pet, tarts, false);
        assertTrue(pet.isTame() && pet.isOwnedBy(player));
        // Two attempts use two tarts, leaving 3 of 5.
        assertEquals(3, tarts.getCount());

        use(player, pet, ItemStack.EMPTY, false);
        assertTrue(pet.isOrderedToSit());
        ServerPlayer other = game.server.login("Other");
        ItemStack theirs = new ItemStack(AxochaosModItems.RADIANT_BLOOM_TART.get());
        // Another player's tart and empty hand must change neither the sitting nor the owner.
        use(other, pet, theirs, false);
        use(other, pet, ItemStack.EMPTY, false);
        assertTrue(pet.isOrderedToSit() && pet.isOwnedBy(player));
        player.setPos(20, 0, 0);
        game.tick(20);
        // The owner is 18 blocks away, yet after 20 ticks a sitting pet keeps its x of 2.
        assertEquals(2, pet.getX()); // stays sitting
        use(player, pet, ItemStack.EMPTY, false);
        assertFalse(pet.isOrderedToSit());
        game.tick(60);
        assertTrue(pet.distanceTo(player) < 10, "follows its owner");

        pet.setHealth(10);
        // Feeding the hurt tamed pet heals it from 10 to 14 and uses one tart. It is not taken as
        // a sit order.
        use(player, pet, tarts, false);
        assertEquals(14, pet.getHealth());
        assertEquals(2, tarts.getCount());
        assertFalse(pet.isOrderedToSit());
    }

    @Test
    void anArmorkinTakesItsOwnersWeaponAndHitsWhatTheOwnerHits() {
        ArmorkinEntity armorkin = spawn(AxochaosModEntities.ARMORKIN.get(), 1, 0);
        armorkin.tame(player);
        ServerPlayer other = game.server.login("Other");
        // A non-owner's sneaking offer is refused. The owner's second weapon swaps in, and the
        // Shadow Slicer comes back to the owner's inventory.
        use(other, armorkin, new ItemStack(AxochaosModItems.SHADOW_SLICER.get()), true);
        assertTrue(armorkin.getMainHandItem().isEmpty());
        use(player, armorkin, new ItemStack(AxochaosModItems.SHADOW_SLICER.get()), true);
        ItemStack bane = new ItemStack(AxochaosModItems.GUARDIANS_BANE.get());
        use(player, armorkin, bane, true);
        assertTrue(bane.isEmpty() && armorkin.getMainHandItem().is(AxochaosModItems.GUARDIANS_BANE.get()));
        assertEquals(1, carried(AxochaosModItems.SHADOW_SLICER.get()));

        Zombie zombie = spawn(EntityType.ZOMBIE, 3, 0);
        zombie.hurt(player.damageSources().playerAttack(player), 1);
        game.tick(5);
        assertSame(zombie, armorkin.getTarget());
        // The expected health works out to 20 - 1 - 6.9 = 12.1.
        assertEquals(20 - 1 - (3 + 6 * 0.65F), zombie.getHealth(), 1.0E-4); // base 3 + 65 % of the sword's 6
        assertTrue(armorkin.isAttacking());
    }

    @Test
    void aBloomkinHealsItsHurtOwnerElseItselfUnlessSitting() {
        BloomkinEntity bloomkin = spawn(AxochaosModEntities.BLOOMKIN.get(), 1, 0);
        bloomkin.tame(player);
        player.setHealth(10);
        bloomkin.setHealth(10);
        // With both at 10 health, the owner is healed first. A cast starts next tick, ends within
        // 40 ticks, and brings the owner to 16 while the Bloomkin stays at 10.
        game.tick(1);
        assertTrue(bloomkin.isCasting());
        game.tick(40);
        assertFalse(bloomkin.isCasting());
        assertEquals(16, player.getHealth());
        assertEquals(10, bloomkin.getHealth());

        player.setHealth(20);
        use(player, bloomkin, ItemStack.EMPTY, false);
        // While sitting, the Bloomkin does not heal itself even over 300 ticks.
        game.tick(300);
        assertEquals(10, bloomkin.getHealth());
        use(player, bloomkin, ItemStack.EMPTY, false);
        game.tick(160 + 41); // the cooldown, then a cast on itself
        assertEquals(16, bloomkin.getHealth());
    }

    @Test
    void aTuffolotlThrowsTheBlockItStandsOnSwingsUpCloseAndProtects() {
        floor(-2, 24);
        TuffolotlEntity tuff = spawn(AxochaosModEntities.TUFFOLOTL.get(), 0, 0);
        player.setPos(20, 0, 0);
        // With the player 20 blocks off on the stone floor, the thrown boulder must carry stone.
        // The hit must land from more than 4 blocks away, cost 6 health and remove the boulder.
        Set<Integer> far = states(tuff::getActionState, 55);
        TuffBoulderEntity boulder = game.level.getEntitiesOfClass(TuffBoulderEntity.class, new AABB(-5, -5, -5, 30, 30, 5)).get(0);
        assertTrue(boulder.getBlockState().is(Blocks.STONE));
        assertTrue(far.contains(2), "throw state in " + far);
        tickUntilHurt();
        assertEquals(14, player.getHealth());
        assertTrue(tuff.distanceTo(player) > 4, "hit from afar");
        assertTrue(boulder.isRemoved());

        player.setPos(tuff.getX() + 1, 0, 0);
        // Standing one block away over 400 ticks, the player must see hits and action states 0, 1,
        // 3, 4 and 5.
        Set<Integer> near = states(tuff::getActionState, 400);
        assertTrue(near.containsAll(Set.of(-1, 0, 1, 3, 4, 5)), "hits, swing and protect states in " + near);
    }

    @Test
    void aTuffolotlOverAirThrowsTuff() {
        // With no floor laid, the boulder carries tuff instead.
        TuffolotlEntity tuff = spawn(AxochaosModEntities.TUFFOLOTL.get(), 0, 0);
        player.setPos(20, 0, 0);
        game.tick(55);
        assertTrue(game.level.getEntitiesOfClass(TuffBoulderEntity.class, new AABB(-5, -5, -5, 30, 30, 5)).get(0).getBlockState().is(Blocks.TUFF));
    }

    @Test
    void aSporelotlDancesThenBurstsUnlessItsTargetStepsAway() {
        SporelotlEntity spore = spawn(AxochaosModEntities.SPORELOTL.get(), 1.5, 0);
        // Five ticks near the player start the dance. Moving the player 10 blocks off stops it
        // without bursting.
        game.tick(5);
        assertTrue(spore.isDancing());
        player.setPos(10, 0, 0);
        game.tick(1);
        assertFalse(spore.isDancing() || spore.isRemoved());

        // The player steps back in to one block away, and within 10 ticks the Sporelotl must
        // burst, removing itself and hurting the player.
        player.setPos(spore.getX() + 1, 0, 0);
        game.tick(10);
        assertTrue(spore.isRemoved());
        assertTrue(player.getHealth() < 20);
    }

    @Test
    void aLurkerAndAMawzaleaEngageAndBite() {
        AbyssalLurkerEntity lurker = spawn(AxochaosModEntities.ABYSSAL_LURKER.get(), 3, 0);
        tickUntilHurt();
        // A Lurker hit must cost 7 health and show action state 1 while it lands.
        assertEquals(1, lurker.getActionState());
        assertEquals(20 - 7, player.getHealth());
        player.setHealth(0);
        game.tick(1);
        assertEquals(0, lurker.getActionState());
        lurker.discard();
        MawzaleaEntity maw = spawn(AxochaosModEntities.MAWZALEA.get(), -3, 0);
        player.setHealth(20);
        tickUntilHurt();
        // A Mawzalea hit must cost 6 health, again with action state 1.
        assertEquals(1, maw.getActionState());
        assertEquals(20 - 6, player.getHealth());
        // With its target dead each mob drops its attack pose.
        player.setHealth(0);
        game.tick(1);
        assertEquals(0, maw.getActionState());
    }

    @Test
    void theBossesMinionsHitThePlayerWithTheirOwnGoals() {
        AxoSentinelEntity sentinel = spawn(AxochaosModEntities.AXO_SENTINEL.get(), 2, 0);
        tickUntilHurt();
        // A Sentinel hit must cost 6 health.
        assertEquals(1, sentinel.getActionState());
        assertEquals(20 - 6, player.getHealth());
        player.setHealth(0);
        game.tick(1);
        assertEquals(0, sentinel.getActionState());
        sentinel.discard();
        player.setHealth(20);
        GrottoGuardianEntity guardian = spawn(AxochaosModEntities.GROTTO_GUARDIAN.get(), -2, 0);
        // A player hit of 15 leaves the Grotto Guardian's shield at 3, and its own hit must cost 8
        // health.
        guardian.hurt(player.damageSources().playerAttack(player), 15);
        assertEquals(3, guardian.getShieldDurability());
        tickUntilHurt();
        assertEquals(20 - 8, player.getHealth());
    }

    @Test
    void aWaterSplashKnocksBackAndHurtsWhatStandsInItOnceButItsOwner() {
        Zombie zombie = spawn(EntityType.ZOMBIE, 2, 0);
        // The splash is created at the origin with the player as owner. The zombie two blocks away
        // must drop to 8 health, count the player as its attacker and move about 0.8 along +x,
        // while the owner stays at 20.
        game.level.addFreshEntity(new WaterSplashEntity(game.level, 0, 0, 0, player));
        game.tick(1);
        assertEquals(8, zombie.getHealth());
        assertSame(player, zombie.getLastHurtByMob());
        assertEquals(0.8, zombie.getDeltaMovement().x, 0.1);
        assertEquals(20, player.getHealth());
        // Fourteen more ticks must bring no second hit, and by then the splash must be gone.
        game.tick(14);
        assertEquals(8, zombie.getHealth());
        assertTrue(game.level.getEntitiesOfClass(WaterSplashEntity.class, new AABB(-5, -5, -5, 5, 5, 5)).isEmpty());
    }

    private ItemEntity ritual(int colours) {
        // Colours uses the first n vanilla variants at z 3, and all six mod kinds are added at z
        // -3. The wrath item lies at (1, 0, 0) and 21 ticks pass.
        for (int i = 0; i < colours; i++) spawn(EntityType.AXOLOTL, i, 3).setVariant(Axolotl.Variant.values()[i]);
        for (EntityType<?> type : List.of(AxochaosModEntities.SCULK_AXOLOTL.get(), AxochaosModEntities.TOTEM_AXOLOTL.get(), AxochaosModEntities.BONE_AXOLOTL.get(),
                AxochaosModEntities.MUSHROOM_AXOLOTL.get(), AxochaosModEntities.AXOSTEEL_AXOLOTL.get(), AxochaosModEntities.ENDER_AXOLOTL.get())) {
            spawn(type, 0, -3);
        }
        ItemEntity wrath = new ItemEntity(game.level, 1, 0, 0, new ItemStack(AxochaosModItems.AZALEAS_WRATH.get()));
        game.level.addFreshEntity(wrath);
        game.tick(21);
        return wrath;
    }

    @Test
    void azaleasWrathAmongEveryAxolotlKindBecomesAZenitholotl() {
        assertTrue(ritual(5).isRemoved());
        // With all five colours, the wrath is consumed, one Zenitholotl drops, and every axolotl
        // in range is gone.
        assertEquals(1, dropped(AxochaosModItems.ZENITHOLOTL.get()));
        assertTrue(game.level.getEntitiesOfClass(Axolotl.class, new AABB(-10, -10, -10, 10, 10, 10)).isEmpty());
    }

    @Test
    void theRitualWantsAllFiveVanillaColours() {
        assertFalse(ritual(4).isRemoved());
        assertEquals(0, dropped(AxochaosModItems.ZENITHOLOTL.get()));
        // With four colours, nothing happens, and the 4 vanilla plus 6 mod axolotls, 10 in all,
        // remain.
        assertEquals(10, game.level.getEntitiesOfClass(Axolotl.class, new AABB(-10, -10, -10, 10, 10, 10)).size());
    }

    @Test
    void elderGuardiansAndIronGolemsDropTheirExtraItemOnHalfTheRolls() {
        long low = 172839506L, high = 3; // first nextFloat 0.016 and 0.731
        LivingEntity[] dead = { spawn(EntityType.ELDER_GUARDIAN, 0, 0), spawn(EntityType.ELDER_GUARDIAN, 5, 0),
                spawn(EntityType.IRON_GOLEM, 15, 0), spawn(EntityType.ZOMBIE, 20, 0) };
        // Only elder guardians and iron golems roll the extra item. The zombie, seeded like a
        // winner, must drop none.
        long[] seeds = { low, high, low, low };
        for (int i = 0; i < dead.length; i++) {
            dead[i].getRandom().setSeed(seeds[i]);
            dead[i].hurt(player.damageSources().playerAttack(player), 1000);
        }
        assertEquals(1, dropped(AxochaosModItems.ANCIENT_GUARDIAN_EYE.get()));
        assertEquals(1, dropped(AxochaosModItems.DORMANT_GOLEM_CORE.get()));
        // The box covers all four bodies and must hold exactly two item entities: the eye and the
        // golem core.
        assertEquals(2, game.level.getEntitiesOfClass(ItemEntity.class, new AABB(-5, -5, -5, 25, 5, 5)).size());
    }
}
