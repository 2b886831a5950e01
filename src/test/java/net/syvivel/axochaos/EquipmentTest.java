/*
 * Tests the mod's armour set abilities, worn trinkets, mob effects, jellies, guide book and totem
 * by driving a TestGame server world and the Minecraft client together. Each test equips the
 * player through wear, setItemInHand or the curios host, then advances time with game.tick or
 * mc.tick and checks effects, health, motion or item data. Helpers place axolotls on stone, press
 * the ability key, and sneak in fresh presses. The book test needs the client's player and the
 * server's player to hold the same ItemStack, because the page state is read back from that
 * stack's custom data.
 */
package net.syvivel.axochaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;
import net.syvivel.axochaos.client.gui.AxolotlChaosGUIScreen;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.syvivel.axochaos.init.AxochaosModMobEffects;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.StandInCuriosHost;

class EquipmentTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts with its own
     * world and player, while mc is one client shared by all tests.
     */
    private final TestGame game = new TestGame();
    private final Minecraft mc = Minecraft.getInstance();

    /** The player presses the armour ability key (R) and the client ticks. */
    private void pressAbilityKey() {
        KeyMapping.click(82);
        mc.tick();
    }

    /**
     * Sets all four armour slots every time, so the previous set is fully replaced; passing
     * Items.AIR leaves that slot empty.
     */
    private void wear(Supplier<? extends Item> head, Supplier<? extends Item> chest, Supplier<? extends Item> legs, Supplier<? extends Item> feet) {
        game.player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(head.get()));
        game.player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(chest.get()));
        game.player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(legs.get()));
        game.player.setItemSlot(EquipmentSlot.FEET, new ItemStack(feet.get()));
    }

    private Axolotl axolotl(double x, double z) {
        // Each axolotl stands at y 1 on a stone block placed at y 0 below it; tests space them 20
        // blocks apart in z so that one mob's effects do not reach another.
        Axolotl mob = new Axolotl(EntityType.AXOLOTL, game.level);
        mob.setPos(x, 1, z);
        game.level.setBlockAndUpdate(BlockPos.containing(x, 0, z), Blocks.STONE.defaultBlockState());
        game.level.addFreshEntity(mob);
        return mob;
    }

    @Test
    void theArmourKeyRunsTheWornSetsAbilityOncePerCooldown() {
        // Ulatin: three pieces do nothing; the full set blesses; a second press in the cooldown is refused.
        wear(AxochaosModItems.ULATIN_HELMET, AxochaosModItems.ULATIN_CHESTPLATE, AxochaosModItems.ULATIN_LEGGINGS, () -> Items.AIR);
        // With the boots slot empty the set is incomplete, so the key must give nothing.
        pressAbilityKey();
        assertFalse(game.player.hasEffect(MobEffects.WATER_BREATHING));
        game.player.setItemSlot(EquipmentSlot.FEET, new ItemStack(AxochaosModItems.ULATIN_BOOTS.get()));
        pressAbilityKey();
        assertTrue(game.player.hasEffect(MobEffects.WATER_BREATHING));
        assertTrue(game.player.hasEffect(AxochaosModMobEffects.AXOLOTL_BLESSING));
        // Effects are cleared so that only a new use of the ability can bring Water Breathing
        // back.
        game.player.removeAllEffects();
        // 399 ticks after the ability fired the key is still refused; one more tick makes it work,
        // so the cooldown runs out on the 400th tick counted by game.tick.
        game.tick(399);
        pressAbilityKey();
        assertFalse(game.player.hasEffect(MobEffects.WATER_BREATHING));
        game.tick(1);
        pressAbilityKey();
        assertTrue(game.player.hasEffect(MobEffects.WATER_BREATHING));

        wear(AxochaosModItems.VITALITY_VESTMENTS_HELMET, AxochaosModItems.VITALITY_VESTMENTS_CHESTPLATE,
                AxochaosModItems.VITALITY_VESTMENTS_LEGGINGS, AxochaosModItems.VITALITY_VESTMENTS_BOOTS);
        pressAbilityKey();
        // Amplifier 1 means the Vitality set gives Speed II.
        assertEquals(1, game.player.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());

        // Murophite answers only at 4 health or less.
        wear(AxochaosModItems.MUROPHITE_HELMET, AxochaosModItems.MUROPHITE_CHESTPLATE, AxochaosModItems.MUROPHITE_LEGGINGS, AxochaosModItems.MUROPHITE_BOOTS);
        // 5 health is just above the limit, so nothing happens; at 4 the set gives both Resistance
        // and Strength.
        game.player.setHealth(5);
        pressAbilityKey();
        assertFalse(game.player.hasEffect(MobEffects.DAMAGE_RESISTANCE));
        game.player.setHealth(4);
        pressAbilityKey();
        assertTrue(game.player.hasEffect(MobEffects.DAMAGE_RESISTANCE));
        assertTrue(game.player.hasEffect(MobEffects.DAMAGE_BOOST));

        // The Mossy Samurai set needs Azalea's Wrath in hand: then it leaps and shoots a spore.
        wear(AxochaosModItems.MOSSY_SAMURAI_HELMET, AxochaosModItems.MOSSY_SAMURAI_CHESTPLATE,
                AxochaosModItems.MOSSY_SAMURAI_LEGGINGS, AxochaosModItems.MOSSY_SAMURAI_BOOTS);
        pressAbilityKey();
        assertFalse(game.player.hasEffect(AxochaosModMobEffects.SPORE_LEAP));
        game.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(AxochaosModItems.AZALEAS_WRATH.get()));
        pressAbilityKey();
        assertTrue(game.player.hasEffect(AxochaosModMobEffects.SPORE_LEAP));
        // The leap sets the player's vertical speed to exactly 1.2, and exactly one spore shot
        // must appear within 2 blocks of the player's box.
        assertEquals(1.2, game.player.getDeltaMovement().y, 1e-9);
        assertEquals(1, game.level.getEntitiesOfClass(net.syvivel.axochaos.entity.AzalinSporeShotEntity.class,
                game.player.getBoundingBox().inflate(2)).size());
    }

    @Test
    void wornTrinketsGiveTheirEffectsEachTickAndNoneOnceTakenOff() {
        StandInCuriosHost curios = StandInCuriosHost.of(game.player);
        List.of(AxochaosModItems.AXOLOTL_CHARM, AxochaosModItems.ABYSSAL_AMULET, AxochaosModItems.HEART_OF_THE_LUSH_CAVES,
                AxochaosModItems.RING_OF_GLACIAL_CHAOS, AxochaosModItems.RING_OF_RABBIT_ENVY).forEach(item -> curios.equip(new ItemStack(item.get())));
        // Out of water, with no axolotl, ice or lush cave about, only the rabbit ring acts.
        game.tick(1);
        assertEquals(List.of(AxochaosModMobEffects.BOUNCY_JELLY.get()),
                game.player.getActiveEffects().stream().map(e -> e.getEffect().value()).toList());

        game.player.setInWater(true);
        // AI is turned off so the axolotl stays 2 blocks from the player during the tick.
        axolotl(2, 0).setNoAi(true);
        game.level.setBlockAndUpdate(game.player.blockPosition().below(), Blocks.ICE.defaultBlockState());
        // The level's biome is swapped for Lush Caves so that the lush-cave trinket has a reason
        // to act.
        game.level.biome = new Holder.Reference<>(Biomes.LUSH_CAVES, new Biome());
        game.tick(1);
        for (Holder<MobEffect> effect : List.of(MobEffects.REGENERATION, MobEffects.WATER_BREATHING, MobEffects.MOVEMENT_SPEED,
                MobEffects.DAMAGE_RESISTANCE, AxochaosModMobEffects.SLIPPERY_JELLY, AxochaosModMobEffects.BOUNCY_JELLY)) {
            assertTrue(game.player.hasEffect(effect), effect.value().toString());
        }

        // A copy is iterated so the loop doesn't walk the list that unequip changes.
        List.copyOf(curios.worn).forEach(stack -> curios.unequip(stack.getItem()));
        // Effects are cleared first so that any effect seen after the next tick must have come
        // from a trinket still acting.
        game.player.removeAllEffects();
        game.tick(1);
        assertTrue(game.player.getActiveEffects().isEmpty());

        // The charm alone keeps Regeneration II up, and it heals on its 25-tick beat.
        game.player.moveTo(0, 1, 0);
        game.player.setDeltaMovement(Vec3.ZERO);
        curios.equip(new ItemStack(AxochaosModItems.AXOLOTL_CHARM.get()));
        game.player.setHealth(10);
        game.tick(100);
        // 100 ticks give four 25-tick beats, and 10 + 4 = 14, so each beat heals 1 health.
        assertEquals(14, game.player.getHealth());
    }

    @Test
    void theFumaroleRingLevitatesAQuarterOfHitsAndWearsOutAfterThirty() {
        StandInCuriosHost curios = StandInCuriosHost.of(game.player);
        curios.equip(new ItemStack(AxochaosModItems.FUMAROLE_RING.get()));
        Axolotl target = axolotl(1, 0);
        int hits = 0;
        int lifted = 0;
        // The loop stops once the ring changes item; the 1000-hit cap ends it if the ring never
        // wears out.
        while (curios.worn.get(0).is(AxochaosModItems.FUMAROLE_RING.get()) && hits < 1000) {
            // The hit deals 0 damage, so the target survives every one of the hits.
            target.hurt(game.level.damageSources().playerAttack(game.player), 0);
            hits++;
            // removeEffect returns true only if Levitation was there, and removing it means the
            // next Levitation seen comes from a new hit.
            if (target.removeEffect(MobEffects.LEVITATION)) {
                lifted++;
                if (lifted == 1) {
                    CompoundTag tag = curios.worn.get(0).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
                    // After the first lift 29 charges are left, so the ring starts at 30 and each
                    // lift uses one.
                    assertEquals(29, tag.getInt("charges"));
                }
            }
        }
        assertTrue(curios.worn.get(0).is(AxochaosModItems.EXHAUSTED_FUMAROLE_RING.get()));
        // Exactly 30 lifts take the ring from 30 charges to none and turn it into the exhausted
        // ring.
        assertEquals(30, lifted);
        // 100 more hits with the exhausted ring must never levitate the target.
        for (int i = 0; i < 100; i++) {
            target.hurt(game.level.damageSources().playerAttack(game.player), 0);
        }
        assertFalse(target.hasEffect(MobEffects.LEVITATION));
    }

    /** A plant that counts the bone meal it takes. */
    static class Sprout extends Block implements BonemealableBlock {
        int grown;

        /**
         * isValidBonemealTarget and isBonemealSuccess both return true, so any bone meal call on
         * this block reaches performBonemeal and raises grown.
         */
        Sprout() { super(BlockBehaviour.Properties.of()); }

        @Override
        public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) { return true; }

        @Override
        public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }

        @Override
        public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) { grown++; }
    }

    /** Sneak is let go for 15 ticks, then pressed and held for a tick. */
    private void sneak() {
        // The 15 released ticks make the press that follows a fresh sneak rather than a continued
        // one.
        game.player.setShiftKeyDown(false);
        game.tick(15);
        game.player.setShiftKeyDown(true);
        game.tick(1);
    }

    @Test
    void theSundewBeltBoneMealsOnAFreshSneakNowAndThen() {
        Sprout sprout = new Sprout();
        game.level.setBlockAndUpdate(game.player.blockPosition().above(), sprout.defaultBlockState());
        // Without the belt, 20 sneaks must not grow the plant.
        for (int i = 0; i < 20; i++) sneak();
        assertEquals(0, sprout.grown);
        StandInCuriosHost.of(game.player).equip(new ItemStack(AxochaosModItems.SUNDEW_BLOOM_BELT.get()));
        // Up to 200 sneaks are tried, stopping at the first growth, so a count of exactly 1 means
        // a single sneak grew the plant once.
        for (int i = 0; i < 200 && sprout.grown == 0; i++) sneak();
        assertEquals(1, sprout.grown);
        // Holding that sneak down counts as one sneak only.
        game.tick(600);
        assertEquals(1, sprout.grown);
    }

    @Test
    void eachEffectActsOnItsHolder() {
        Axolotl burnt = axolotl(0, 20);
        float full = burnt.getHealth();
        burnt.addEffect(new MobEffectInstance(AxochaosModMobEffects.ABYSSAL_BURN, 40));
        burnt.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 40));
        game.tick(1);
        // One tick of Abyssal Burn costs 3 health.
        assertEquals(full - 3, burnt.getHealth());
        // Milk takes other effects off but not the burn.
        burnt.removeAllEffects();
        assertFalse(burnt.hasEffect(MobEffects.MOVEMENT_SPEED));
        assertTrue(burnt.hasEffect(AxochaosModMobEffects.ABYSSAL_BURN));
        burnt.setInWater(true);
        // 20 ticks in water cost 6 more health, for 9 in total.
        game.tick(20);
        assertEquals(full - 9, burnt.getHealth());

        Axolotl blessed = axolotl(0, 40);
        blessed.setHealth(5);
        blessed.addEffect(new MobEffectInstance(AxochaosModMobEffects.AXOLOTL_BLESSING, 41));
        // Over the 41 ticks of the effect, health goes from 5 to 9, and Absorption is added.
        game.tick(41);
        assertEquals(9, blessed.getHealth());
        assertTrue(blessed.hasEffect(MobEffects.ABSORPTION));

        Axolotl bouncy = axolotl(0, 60);
        // One tick first lets the new axolotl settle before the effect goes on.
        game.tick(1);
        bouncy.addEffect(new MobEffectInstance(AxochaosModMobEffects.BOUNCY_JELLY, 40));
        game.tick(1);
        // The axolotl started at y 1, so it has to rise by more than 0.4 within one tick.
        assertTrue(bouncy.getY() > 1.4);

        Axolotl slippery = axolotl(0, 80);
        Axolotl plain = axolotl(2, 80);
        slippery.addEffect(new MobEffectInstance(AxochaosModMobEffects.SLIPPERY_JELLY, 40));
        // This tick applies the effect before both mobs get the same push.
        game.tick(1);
        slippery.setDeltaMovement(0.1, 0, 0);
        plain.setDeltaMovement(0.1, 0, 0);
        game.tick(1);
        // After one tick the slippery mob keeps 1.07 times the plain mob's x speed, for example
        // 0.107 against 0.1 if the plain mob's speed were unchanged.
        assertEquals(1.07, slippery.getDeltaMovement().x / plain.getDeltaMovement().x, 1e-9);

        Axolotl lost = axolotl(0, 100);
        Axolotl seen = axolotl(5, 100);
        lost.addEffect(new MobEffectInstance(AxochaosModMobEffects.SCULK_INGENUITY, 100));
        lost.addEffect(new MobEffectInstance(AxochaosModMobEffects.ENDER_DESPAIR, 100));
        // The two effects are put on the same mob: it must move within a tick, and the mob 5
        // blocks away must glow while the holder does not.
        Vec3 from = lost.position();
        game.tick(1);
        assertNotEquals(from, lost.position());
        assertTrue(seen.hasEffect(MobEffects.GLOWING));
        assertFalse(lost.hasEffect(MobEffects.GLOWING));

        Axolotl leaper = axolotl(0, 120);
        leaper.addEffect(new MobEffectInstance(AxochaosModMobEffects.SPORE_LEAP, 40));
        // A fall distance of 5 must be reset to 0 within one tick of Spore Leap.
        leaper.fallDistance = 5;
        game.tick(1);
        assertEquals(0, leaper.fallDistance);
    }

    @Test
    void eatenJelliesGiveTheirEffects() {
        // Each pair holds a jelly item supplier and the effect it should give, so both entries
        // need the casts below.
        for (var pair : List.of(List.of(AxochaosModItems.BONE_JELLY, AxochaosModMobEffects.BONE_SHELL),
                List.of(AxochaosModItems.ENDER_JELLY, AxochaosModMobEffects.ENDER_DESPAIR),
                List.of(AxochaosModItems.SCULK_JELLY, AxochaosModMobEffects.SCULK_INGENUITY),
                List.of(AxochaosModItems.TOTEM_JELLY, AxochaosModMobEffects.TOTEM_CURSE))) {
            ItemStack jelly = new ItemStack((Item) ((Supplier<?>) pair.get(0)).get());
            game.player.setItemInHand(InteractionHand.MAIN_HAND, jelly);
            game.player.gameMode.useItem(game.player, game.level, jelly, InteractionHand.MAIN_HAND);
            // Eating runs for 32 ticks, after which the single jelly in the stack is used up.
            game.tick(32);
            assertTrue(jelly.isEmpty());
            @SuppressWarnings("unchecked")
            Holder<MobEffect> effect = (Holder<MobEffect>) pair.get(1);
            assertTrue(game.player.hasEffect(effect), effect.toString());
        }
    }

    @Test
    void theGuideBookOpensAndKeepsItsPlaceOnTheStack() {
        ItemStack book = new ItemStack(AxochaosModItems.AXOCHAOS_COMPENDIUM.get());
        // The client's player holds the same book as the server's.
        mc.player.setItemInHand(InteractionHand.MAIN_HAND, book);
        game.player.setItemInHand(InteractionHand.MAIN_HAND, book);
        game.player.gameMode.useItem(game.player, game.level, book, InteractionHand.MAIN_HAND);
        // One client tick is enough for the book screen to open after the server-side use.
        mc.tick();
        AxolotlChaosGUIScreen screen = assertInstanceOf(AxolotlChaosGUIScreen.class, mc.screen);
        for (int i = 0; i < 20; i++) mc.tick();
        // Book units to screen pixels: the book is drawn 1.35 times larger from its corner.
        double scale = AxolotlChaosGUIScreen.UI_SCALE;
        int left = screen.getGuiLeft();
        int top = screen.getGuiTop();
        // The third tab is Entities; its topic list is page 0, the second topic is page 2.
        screen.mouseClicked(left + 300 * scale, top + (52 + 8) * scale, 0);
        assertState(book, "entities", 0);
        // The click point is (60, 50) in book units, landing on the second topic.
        screen.mouseClicked(left + 60 * scale, top + (34 + 11 + 5) * scale, 0);
        assertState(book, "entities", 2);
        // One frame is rendered before the next click, which lands 5 pixels inside the point (256,
        // 145) in book units and moves to page 3.
        mc.render(0, 0, 0);
        screen.mouseClicked(left + (306 - 50) * scale + 5, top + (189 - 44) * scale + 5, 0);
        assertState(book, "entities", 3);
        // Each scroll of +1 goes back one page, so two scrolls take page 3 to page 1.
        screen.mouseScrolled(0, 0, 0, 1);
        screen.mouseScrolled(0, 0, 0, 1);
        assertState(book, "entities", 1);
        // 40 scrolls down stop at page 17, so the page index does not run past 17.
        for (int i = 0; i < 40; i++) screen.mouseScrolled(0, 0, 0, -1);
        assertState(book, "entities", 17);
        // Key code 256 must close the book screen.
        screen.keyPressed(256, 0, 0);
        assertEquals(null, mc.screen);

        game.player.gameMode.useItem(game.player, game.level, book, InteractionHand.MAIN_HAND);
        mc.tick();
        screen = assertInstanceOf(AxolotlChaosGUIScreen.class, mc.screen);
        for (int i = 0; i < 20; i++) mc.tick();
        // The reopened book starts on page 17, the saved page, so one scroll back gives 16.
        screen.mouseScrolled(0, 0, 0, 1);
        assertState(book, "entities", 16);
        // The screen is closed so the shared client is left without a screen.
        mc.setScreen(null);
    }

    private static void assertState(ItemStack book, String category, int page) {
        // The stack's custom data is copied out; a stack with no data yields an empty tag.
        CompoundTag tag = book.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        assertEquals(category, tag.getString("SelectedCategory"));
        assertEquals(page, tag.getInt("CategoryPageIndex"));
    }

    @Test
    void aHeldTotemOfTheAxolotlKeepsThePlayerAliveOnce() {
        game.player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(AxochaosModItems.TOTEM_OF_THE_AXOLOTL.get()));
        // A 50-point hit would kill, but the totem in the off hand leaves the player on 1 health
        // and is used up.
        assertTrue(game.player.hurt(game.player.damageSources().generic(), 50));
        assertEquals(1, game.player.getHealth());
        assertTrue(game.player.getOffhandItem().isEmpty());
        // The client's renderer shows the totem as the item that was activated.
        assertTrue(mc.gameRenderer.itemActivationItem.is(AxochaosModItems.TOTEM_OF_THE_AXOLOTL.get()));
        // With the totem gone, the same hit now kills the player.
        game.player.hurt(game.player.damageSources().generic(), 50);
        assertTrue(game.player.isDeadOrDying());
    }
}
