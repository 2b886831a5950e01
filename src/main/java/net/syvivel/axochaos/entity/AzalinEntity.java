package net.syvivel.axochaos.entity;

import net.syvivel.axochaos.entity.ai.azalin.AzalinCaptureGoal;
import net.syvivel.axochaos.entity.ai.azalin.AzalinDialogueLogic;
import net.syvivel.axochaos.entity.ai.azalin.AzalinHealingLogic;
import net.syvivel.axochaos.entity.ai.azalin.AzalinMeleeAttackGoal;
import net.syvivel.axochaos.entity.ai.azalin.AzalinRainSporeGoal;
import net.syvivel.axochaos.entity.ai.azalin.AzalinShootGoal;
import net.syvivel.axochaos.entity.ai.azalin.AzalinSpawnHealthGoal;
import net.syvivel.axochaos.entity.ai.azalin.AzalinSummonGoal;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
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
 * The azalea boss. Its goals take turns through the synced action state, each owning its own
 * number while it runs: 0 idle, 1 melee, 2 spawning hearts, 3 shooting, 4 summoning, 5 spore rain,
 * 6 capture. 100 is the death sequence: lethal damage leaves the boss alive at 1 health in that
 * state, its AI stops, and AzalinDialogueLogic plays its last line and discards it 41 ticks later.
 */
public class AzalinEntity extends Monster {
    private static final int DEATH_STATE = 100;

    public static final EntityDataAccessor<Integer> DATA_actionState =
            SynchedEntityData.defineId(AzalinEntity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Boolean> DATA_PHASE_2 =
            SynchedEntityData.defineId(AzalinEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * The bar's name is the type's translatable name, which AzalinBossBarRenderer matches by key.
     */
    private final ServerBossEvent bossEvent =
            new ServerBossEvent(this.getDisplayName(), BossEvent.BossBarColor.GREEN, BossEvent.BossBarOverlay.PROGRESS);

    /**
     * Ticks spent in the death state, counted by AzalinDialogueLogic.
     */
    public int actionTicks = 0;
    /**
     * Bits of the dialogue lines already sent, owned by AzalinDialogueLogic.
     */
    public int dialogueFlags = 0;

    public AzalinEntity(EntityType<? extends AzalinEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_actionState, 0);
        builder.define(DATA_PHASE_2, false);
    }

    public int getActionState() { return this.entityData.get(DATA_actionState); }
    public void setActionState(int state) { this.entityData.set(DATA_actionState, state); }

    public boolean isPhase2() { return this.entityData.get(DATA_PHASE_2); }
    public void setPhase2(boolean phase2) { this.entityData.set(DATA_PHASE_2, phase2); }

    @Override
    protected void registerGoals() {
        // Every attack needs action state 0 to start, so a lower number can only take over from a
        // chase, never from another attack.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new AzalinCaptureGoal(this, 1.0D));
        this.goalSelector.addGoal(2, new AzalinSpawnHealthGoal(this));
        this.goalSelector.addGoal(3, new AzalinSummonGoal(this));
        this.goalSelector.addGoal(4, new AzalinRainSporeGoal(this));
        this.goalSelector.addGoal(5, new AzalinShootGoal(this));
        this.goalSelector.addGoal(6, new AzalinMeleeAttackGoal(this, 1.0D));
        this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 16.0F));
        this.goalSelector.addGoal(9, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void tick() {
        super.tick();
        if (!this.level().isClientSide()) {
            AzalinHealingLogic.tick(this);
            AzalinDialogueLogic.tick(this);
            this.bossEvent.setProgress(this.getHealth() / this.getMaxHealth());
        }
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (getActionState() == DEATH_STATE) return false;
        return super.hurt(source, amount);
    }

    /**
     * Called by hurt when health reaches 0. The boss stays alive at 1 health instead, so no loot
     * or experience drops, and it drops whoever it was holding.
     */
    @Override
    public void die(DamageSource source) {
        this.setHealth(1.0F);
        if (getActionState() != DEATH_STATE) {
            this.ejectPassengers();
            this.getNavigation().stop();
            this.setActionState(DEATH_STATE);
            this.actionTicks = 0;
        }
    }

    /**
     * No goals, movement or targeting run during the death state.
     */
    @Override
    protected boolean isImmobile() {
        return super.isImmobile() || getActionState() == DEATH_STATE;
    }

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        this.bossEvent.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        this.bossEvent.removePlayer(player);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        compound.putBoolean("Phase2", isPhase2());
        compound.putInt("DialogueFlags", this.dialogueFlags);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        // The action state is not saved: a goal's state would outlive the goal after a reload.
        setPhase2(compound.getBoolean("Phase2"));
        this.dialogueFlags = compound.getInt("DialogueFlags");
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 400.0D)
                .add(Attributes.ATTACK_DAMAGE, 12.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.28D)
                .add(Attributes.FOLLOW_RANGE, 40.0D)
                .add(Attributes.ARMOR, 10.0D);
    }
}
