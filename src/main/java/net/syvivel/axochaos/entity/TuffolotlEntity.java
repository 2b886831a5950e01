package net.syvivel.axochaos.entity;

import net.syvivel.axochaos.entity.ai.TuffolotlAttackGoal;
import net.syvivel.axochaos.entity.ai.TuffolotlProtectGoal;
import net.syvivel.axochaos.entity.ai.TuffolotlShootGoal;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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
 * Hostile tuff mob with a melee swing, a thrown boulder and a protect pose.
 */
public class TuffolotlEntity extends Monster {
    /**
     * Action state: 0 idle, 1 melee swing, 2 throw, 3 to 5 the protect pose (enter, hold,
     * leave). Each goal sets its own states and clears them when it stops.
     */
    private static final EntityDataAccessor<Integer> DATA_ACTION_STATE =
            SynchedEntityData.defineId(TuffolotlEntity.class, EntityDataSerializers.INT);

    public TuffolotlEntity(EntityType<? extends TuffolotlEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_ACTION_STATE, 0);
    }

    public int getActionState() { return this.entityData.get(DATA_ACTION_STATE); }
    public void setActionState(int state) { this.entityData.set(DATA_ACTION_STATE, state); }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Protect and throw need state 0, so they can start only between swings; both outrank the
        // melee goal and so can take over from its chase.
        this.goalSelector.addGoal(1, new TuffolotlProtectGoal(this));
        this.goalSelector.addGoal(2, new TuffolotlShootGoal(this));
        this.goalSelector.addGoal(3, new TuffolotlAttackGoal(this, 1.0D));
        this.goalSelector.addGoal(4, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 35.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.22D)
                .add(Attributes.ATTACK_DAMAGE, 6.0D)
                .add(Attributes.ARMOR, 8.0D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.6D)
                .add(Attributes.FOLLOW_RANGE, 24.0D);
    }
}
