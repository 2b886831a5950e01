/*
 * Healer pet built on AbstractAxoPetEntity: ranked goals choose between sitting, healing, fighting
 * and following the owner, and BloomkinHealGoal starts casts by setting castTicks.
 */
package net.syvivel.axochaos.entity;

import net.syvivel.axochaos.entity.ai.BloomkinHealGoal;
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
 * Healer pet: BloomkinHealGoal casts on the hurt owner or itself, and the cast lasts while castTicks,
 * counted down here, stays above 0.
 */
public class BloomkinEntity extends AbstractAxoPetEntity {
    /**
     * A plain field, neither synced nor saved, so each side keeps its own value; nothing here ties
     * it to castTicks.
     */
    private boolean casting;

    /**
     * Server side only; BloomkinHealGoal sets it when a cast starts.
     */
    public int castTicks = 0;

    public BloomkinEntity(EntityType<? extends BloomkinEntity> type, Level world) {
        super(type, world);
    }

    public boolean isCasting() {
        return this.casting;
    }

    public void setCasting(boolean casting) {
        this.casting = casting;
    }

    @Override
    protected void registerGoals() {
        // The sit, follow-owner and owner-target goals take a tameable mob, and the pet base class
        // supplies the owner they read.
        this.goalSelector.addGoal(1, new FloatGoal(this));
        this.goalSelector.addGoal(2, new SitWhenOrderedToGoal(this));
        // Ranked above the melee goal, so a heal can interrupt a chase but not the reverse.
        this.goalSelector.addGoal(3, new BloomkinHealGoal(this));
        // Chases at 1.25 times the 0.3 base speed, 0.375, and true keeps it chasing a target it
        // can no longer see.
        this.goalSelector.addGoal(4, new MeleeAttackGoal(this, 1.25D, true));
        // Walks back once the owner is more than 10 blocks away and stops within 2.
        this.goalSelector.addGoal(5, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F));
        this.goalSelector.addGoal(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
        // Targets, in order: whatever hurt the owner, whatever the owner hurt, then its own
        // attacker; setAlertOthers brings nearby mobs of its type in against that attacker.
        this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
        this.targetSelector.addGoal(3, new HurtByTargetGoal(this).setAlertOthers());
    }

    public SoundEvent getAmbientSound() { return SoundEvents.AXOLOTL_IDLE_AIR; }
    public SoundEvent getHurtSound(DamageSource ds) { return SoundEvents.AXOLOTL_HURT; }
    public SoundEvent getDeathSound() { return SoundEvents.AXOLOTL_DEATH; }

    @Override
    public void tick() {
        super.tick();
        if (!this.level().isClientSide() && this.castTicks > 0) {
            // Stops at 0 and never goes negative; a cast set to 20 ends after 20 server ticks, one
            // second at 20 ticks per second.
            this.castTicks--;
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        // 18 health is nine hearts; no follow range is added, so the default from
        // createMobAttributes applies.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 18.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.ATTACK_DAMAGE, 2.0D)
                .add(Attributes.ARMOR, 2.0D);
    }
}
