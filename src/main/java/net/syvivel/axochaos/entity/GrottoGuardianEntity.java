/*
 * A hostile melee minion whose swing state and shield level both reach the client: the state
 * through a synced field that GrottoGuardianAttackGoal writes, the shield because it is computed
 * from health, which is itself synced. The target goals answer attackers first and otherwise pick
 * the nearest visible player, and the attack goal then takes over movement from wandering.
 */
package net.syvivel.axochaos.entity;

import net.syvivel.axochaos.entity.ai.GrottoGuardianAttackGoal;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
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
 * Shielded melee minion, also summoned by the bosses.
 */
public class GrottoGuardianEntity extends Monster {
    /**
     * Action state: 0 idle, 1 swinging. GrottoGuardianAttackGoal sets and clears it.
     */
    private static final EntityDataAccessor<Integer> DATA_ACTION_STATE =
            SynchedEntityData.defineId(GrottoGuardianEntity.class, EntityDataSerializers.INT);

    public GrottoGuardianEntity(EntityType<? extends GrottoGuardianEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_ACTION_STATE, 0);
    }

    /**
     * Writes the synced field, so a change reaches tracking clients on the next sync.
     */
    public void setActionState(int state) { this.entityData.set(DATA_ACTION_STATE, state); }

    /**
     * 4 down to 0 as health falls, one step per quarter of max health; health is synced, so the
     * client's renderer reads the same value. For example 30 of 40 health gives 3, none gives 0.
     */
    public int getShieldDurability() {
        // Ceil rounds any partial quarter up, so 31 of 40 (ratio 0.775, times 4 is 3.1) still
        // gives 4 until health drops to exactly 30; the clamp holds the result in 0 to 4 should
        // the ratio leave 0 to 1.
        return Mth.clamp(Mth.ceil(this.getHealth() / this.getMaxHealth() * 4.0F), 0, 4);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Priority 1 places the attack ahead of strolling and looking, so an attack in progress
        // takes movement from the wander goal.
        this.goalSelector.addGoal(1, new GrottoGuardianAttackGoal(this, 1.0D, true));
        this.goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // With 40 max health each shield step covers 10 health.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 40.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.23D)
                .add(Attributes.ATTACK_DAMAGE, 8.0D)
                .add(Attributes.ARMOR, 8.0D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.5D)
                .add(Attributes.FOLLOW_RANGE, 24.0D);
    }
}
