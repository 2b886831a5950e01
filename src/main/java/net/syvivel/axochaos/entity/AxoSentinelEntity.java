/*
 * Sets up a hostile minion: a synced integer that AxoSentinelAttackGoal writes and clients read,
 * goals and targets ranked by priority, two custom sounds and its base attributes.
 */
package net.syvivel.axochaos.entity;

import net.syvivel.axochaos.entity.ai.AxoSentinelAttackGoal;
import net.syvivel.axochaos.init.AxochaosModSounds;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Hostile melee minion, also summoned by the bosses.
 */
public class AxoSentinelEntity extends Monster {
    /**
     * Action state: 0 idle, 1 engaged. The attack goal sets 1 when it starts.
     */
    private static final EntityDataAccessor<Integer> DATA_ACTION_STATE =
            SynchedEntityData.defineId(AxoSentinelEntity.class, EntityDataSerializers.INT);

    public AxoSentinelEntity(EntityType<? extends AxoSentinelEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Registering the key with start value 0 makes get and set valid; the value isn't saved
        // here, so a reloaded sentinel reads as idle.
        builder.define(DATA_ACTION_STATE, 0);
    }

    public int getActionState() { return this.entityData.get(DATA_ACTION_STATE); }
    /**
     * Only changes sent from the server reach tracking clients, and writing the value already held
     * sends nothing.
     */
    public void setActionState(int state) { this.entityData.set(DATA_ACTION_STATE, state); }

    @Override
    protected void registerGoals() {
        // Lower numbers win shared controls: floating beats attacking, which beats wandering and
        // looking around.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new AxoSentinelAttackGoal(this, 1.0D, true));
        // Wandering runs at 0.8 times the 0.25 base speed, 0.2, and avoids water.
        this.goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
        // Revenge on its last attacker, player or not, outranks the search for the nearest player,
        // which needs line of sight.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override public SoundEvent getAmbientSound() { return AxochaosModSounds.AXO_SENTINEL_AMBIENT.get(); }
    /**
     * No death sound is set here, so death uses Monster's default hostile death sound.
     */
    @Override public SoundEvent getHurtSound(DamageSource source) { return AxochaosModSounds.AXO_SENTINEL_HURT.get(); }

    public static AttributeSupplier.Builder createAttributes() {
        // 30 health is fifteen hearts; armor 6 is the heaviest of its values, and FOLLOW_RANGE 24
        // bounds the player search.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 30.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D)
                .add(Attributes.ATTACK_DAMAGE, 6.0D)
                .add(Attributes.ARMOR, 6.0D)
                .add(Attributes.FOLLOW_RANGE, 24.0D);
    }
}
