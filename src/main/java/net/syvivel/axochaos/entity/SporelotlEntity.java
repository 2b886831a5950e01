/*
 * A hostile mob that chases players and, instead of biting, blows itself up in a blast that hurts
 * nearby entities. A synced dancing flag links server and client: the swell goal sets it through
 * setDancing, and either side can read it through isDancing. The melee goal only steers the mob
 * toward its target, because doHurtTarget does nothing. The swell goal then ends it with
 * makeSporeExplosion, which also removes the entity.
 */
package net.syvivel.axochaos.entity;

import net.syvivel.axochaos.entity.ai.SporelotlSwellGoal;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Walks up to its target and bursts like a creeper: SporelotlSwellGoal dances it for ten ticks,
 * then makeSporeExplosion blows it up.
 */
public class SporelotlEntity extends Monster {
    /**
     * True while SporelotlSwellGoal dances it.
     */
    private static final EntityDataAccessor<Boolean> DATA_DANCING =
            SynchedEntityData.defineId(SporelotlEntity.class, EntityDataSerializers.BOOLEAN);

    public SporelotlEntity(EntityType<? extends SporelotlEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The key has to be defined here with its default before any get or set, because reading a
        // synced key that was never defined throws.
        builder.define(DATA_DANCING, false);
    }

    public boolean isDancing() { return this.entityData.get(DATA_DANCING); }
    public void setDancing(boolean dancing) { this.entityData.set(DATA_DANCING, dancing); }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new FloatGoal(this));
        // It ranks above the melee goal, so where both goals want the same controls the swell goal
        // wins.
        this.goalSelector.addGoal(2, new SporelotlSwellGoal(this));
        // Only brings it close enough to swell; doHurtTarget below deals no damage.
        this.goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.0D, false));
        this.goalSelector.addGoal(4, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));
        // Players it can see come first. HurtByTargetGoal at priority 2 picks up anything else
        // that damages it.
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        // Reporting success to the melee goal while applying nothing means its attack swings have
        // no effect on the target.
        return true;
    }

    /**
     * Damages what stands around it but breaks no blocks, then removes the sporelotl, so later
     * calls from the goal find it gone.
     */
    public void makeSporeExplosion() {
        // This guards against a second blast: once discarded, isRemoved is true and the call
        // returns. On the client it returns too, because only the server level can explode and
        // broadcast particles.
        if (this.isRemoved() || !(this.level() instanceof ServerLevel serverLevel)) return;
        // Power 2, centred at its feet, with itself as the source entity, so any damage dealt is
        // credited to the sporelotl.
        serverLevel.explode(this, this.getX(), this.getY(), this.getZ(), 2.0F, Level.ExplosionInteraction.NONE);
        // Sends 60 spore particles to nearby clients, centred half a block up, spread 1.5 blocks
        // sideways and 0.8 vertically, at speed 0.05.
        serverLevel.sendParticles(ParticleTypes.SPORE_BLOSSOM_AIR, this.getX(), this.getY() + 0.5D, this.getZ(), 60, 1.5D, 0.8D, 1.5D, 0.05D);
        // discard removes it without a death, so no death sound or drops follow the blast.
        this.discard();
    }

    /**
     * Eight hearts and speed 0.25. No attack damage is set, since its harm comes from the
     * explosion.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 16.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }
}
