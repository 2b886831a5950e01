/*
 * A tameable pet that sits on command, follows its owner and fights alongside them. Goals are
 * checked in priority order, so sitting (2) beats attacking (3), which beats following (4) and
 * wandering (5); target goals first defend the owner, then join the owner's attacks, then hit back
 * at whoever hurt it.
 */
package net.syvivel.axochaos.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * The Spark of Awakening pet of variant 1. It has the same pet goals as the Armorkin and nothing of
 * its own.
 */
public class LushkinEntity extends AbstractAxoPetEntity {
    public LushkinEntity(EntityType<? extends LushkinEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new FloatGoal(this));
        this.goalSelector.addGoal(2, new SitWhenOrderedToGoal(this));
        // It runs at 1.25 times base speed while chasing a target and keeps pursuing one it cannot
        // see.
        this.goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.25D, true));
        // Following starts once the owner is more than 10 blocks away and stops within 2, at
        // normal speed.
        this.goalSelector.addGoal(4, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
        // setAlertOthers also sets nearby mobs of the same type on the attacker.
        this.targetSelector.addGoal(3, new HurtByTargetGoal(this).setAlertOthers());
    }

    /**
     * Reuses the vanilla axolotl sounds; the idle one is the out-of-water variant.
     */
    public SoundEvent getAmbientSound() { return SoundEvents.AXOLOTL_IDLE_AIR; }
    public SoundEvent getHurtSound(DamageSource ds) { return SoundEvents.AXOLOTL_HURT; }
    public SoundEvent getDeathSound() { return SoundEvents.AXOLOTL_DEATH; }

    public static AttributeSupplier.Builder createAttributes() {
        // 20 health and 3 damage per hit landed by the melee goal.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.ATTACK_DAMAGE, 3.0D)
                .add(Attributes.ARMOR, 2.0D);
    }
}
