/*
 * Defines an iron-themed axolotl that hunts Drowned, takes no in-fire damage, and can neither
 * breed nor become a baby. Its bucket, feeding and water spawning come from helpers inherited from
 * AbstractModAxolotl, and this class supplies only its own bucket item, feed items and entity
 * type. The constructor fixes its experience reward and its vanilla colour variant.
 */
package net.syvivel.axochaos.entity;

import net.syvivel.axochaos.init.AxochaosModBlocks;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class AxosteelAxolotlEntity extends AbstractModAxolotl {
    public AxosteelAxolotlEntity(EntityType<? extends Axolotl> type, Level world) {
        super(type, world);
        // Killing it drops no experience.
        this.xpReward = 0;
        this.setNoAi(false);
        // Every instance uses the LUCY colour variant, set here when it is constructed.
        this.setVariant(Axolotl.Variant.LUCY);
    }

    @Override
    public ItemStack getBucketItemStack() {
        return new ItemStack(AxochaosModItems.BUCKET_OF_AXOSTEEL_AXOLOTL.get());
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Priority 1 puts Drowned targeting ahead of the inherited target goals, and both false
        // flags let it pick a Drowned it cannot see or reach.
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Drowned.class, false, false));
    }

    @Override
    public SoundEvent getAmbientSound() {
        return SoundEvents.AXOLOTL_IDLE_WATER;
    }

    @Override
    public boolean hurt(DamageSource damagesource, float amount) {
        // Returning false reports the hit as not taken; only the IN_FIRE type is blocked, so other
        // fire damage types still go to super.hurt.
        if (damagesource.is(DamageTypes.IN_FIRE)) return false;
        return super.hurt(damagesource, amount);
    }

    @Override
    public boolean canMate(Animal otherAnimal) { return false; }

    @Override
    public boolean isFood(ItemStack stack) { return false; }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) { return null; }

    @Override
    public void setBaby(boolean baby) { }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Feeding is handled by the shared handleJellyAndBlockFeed, which here receives iron
        // ingot, AXO_JELLY, the grate bricks block and the values 0.3f and 0.5f.
        return handleJellyAndBlockFeed(player, hand,
                Items.IRON_INGOT, AxochaosModItems.AXO_JELLY.get(), 0.3f,
                AxochaosModBlocks.AXOSTEEL_GRATE_BRICKS.get(), 0.5f);
    }

    public static void init(RegisterSpawnPlacementsEvent event) {
        registerWaterSpawn(event, AxochaosModEntities.AXOSTEEL_AXOLOTL.get());
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Builds from the plain mob attributes rather than Axolotl.createAttributes, with a raw
        // movement speed of 1.
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED, 1)
                .add(Attributes.MAX_HEALTH, 20)
                .add(Attributes.ARMOR, 2)
                .add(Attributes.ATTACK_DAMAGE, 3);
    }
}
