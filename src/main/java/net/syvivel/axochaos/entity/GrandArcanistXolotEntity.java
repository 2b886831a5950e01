package net.syvivel.axochaos.entity;

import net.syvivel.axochaos.entity.ai.xolot.XolotArrowAttackGoal;
import net.syvivel.axochaos.entity.ai.xolot.XolotCombatLogic;
import net.syvivel.axochaos.entity.ai.xolot.XolotDialogueLogic;
import net.syvivel.axochaos.entity.ai.xolot.XolotFallingArrowsGoal;
import net.syvivel.axochaos.entity.ai.xolot.XolotKeepDistanceGoal;
import net.syvivel.axochaos.entity.ai.xolot.XolotKickGridAttackGoal;
import net.syvivel.axochaos.entity.ai.xolot.XolotSummonGoal;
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
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * The arcanist boss. Its spell goals share one cooldown through canCastSpell and
 * triggerSpellCooldown and show which spell runs through the synced animation state. Phase two is
 * half health or less. Action state 100 is the death sequence: lethal damage leaves the boss alive
 * at 1 health in that state, its AI stops, and XolotDialogueLogic discards it 41 ticks later.
 */
public class GrandArcanistXolotEntity extends Monster {
    private static final int DEATH_STATE = 100;

    /**
     * 0 idle, 1 arrows, 2 summon, 3 kick grid, 4 falling arrows.
     */
    private static final EntityDataAccessor<Byte> DATA_ANIMATION_STATE =
            SynchedEntityData.defineId(GrandArcanistXolotEntity.class, EntityDataSerializers.BYTE);
    /**
     * 0 alive, 100 dying.
     */
    private static final EntityDataAccessor<Integer> DATA_ACTION_STATE =
            SynchedEntityData.defineId(GrandArcanistXolotEntity.class, EntityDataSerializers.INT);

    /**
     * The bar's name is the type's translatable name, which GrandArcanistXolotBossBarRenderer
     * matches by key.
     */
    private final ServerBossEvent bossEvent =
            new ServerBossEvent(this.getDisplayName(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS);

    /**
     * Ticks spent in the death state, counted by XolotDialogueLogic.
     */
    public int actionTicks = 0;
    /**
     * Bits of the dialogue lines already sent, owned by XolotDialogueLogic.
     */
    public int dialogueFlags = 0;
    /**
     * Server-side ticks left before any spell may start.
     */
    private int spellCooldown = 0;

    public GrandArcanistXolotEntity(EntityType<? extends GrandArcanistXolotEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_ANIMATION_STATE, (byte) 0);
        builder.define(DATA_ACTION_STATE, 0);
    }

    public byte getAnimationState() { return this.entityData.get(DATA_ANIMATION_STATE); }
    public void setAnimationState(byte state) { this.entityData.set(DATA_ANIMATION_STATE, state); }
    public int getActionState() { return this.entityData.get(DATA_ACTION_STATE); }

    public boolean isPhaseTwo() {
        return this.getHealth() <= this.getMaxHealth() * 0.5F;
    }

    public boolean canCastSpell() {
        return this.spellCooldown <= 0;
    }

    public void triggerSpellCooldown(int ticks) {
        this.spellCooldown = ticks;
    }

    @Override
    protected void registerGoals() {
        // The spells share one priority, so none can cut another short; each outranks the
        // distance keeping, which runs only while no spell animation plays.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new XolotSummonGoal(this));
        this.goalSelector.addGoal(1, new XolotKickGridAttackGoal(this));
        this.goalSelector.addGoal(1, new XolotFallingArrowsGoal(this));
        this.goalSelector.addGoal(1, new XolotArrowAttackGoal(this));
        this.goalSelector.addGoal(2, new XolotKeepDistanceGoal(this, 1.0D, 5.0F, 14.0F));
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 16.0F));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void tick() {
        super.tick();
        if (!this.level().isClientSide()) {
            if (this.spellCooldown > 0) this.spellCooldown--;
            XolotDialogueLogic.tick(this);
            this.bossEvent.setProgress(this.getHealth() / this.getMaxHealth());
        }
    }

    /**
     * A player's melee hit that lands makes the boss teleport 9 blocks away from that player, when
     * a safe spot is found.
     */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (getActionState() == DEATH_STATE) return false;
        boolean hurt = super.hurt(source, amount);
        if (hurt && getActionState() != DEATH_STATE && source.getDirectEntity() instanceof Player attacker) {
            XolotCombatLogic.performEmergencyComboTeleport(this, attacker);
        }
        return hurt;
    }

    /**
     * Called by hurt when health reaches 0. The boss stays alive at 1 health instead, so no loot
     * or experience drops.
     */
    @Override
    public void die(DamageSource source) {
        this.setHealth(1.0F);
        if (getActionState() != DEATH_STATE) {
            this.getNavigation().stop();
            this.setAnimationState((byte) 0);
            this.entityData.set(DATA_ACTION_STATE, DEATH_STATE);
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
        compound.putInt("DialogueFlags", this.dialogueFlags);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        this.dialogueFlags = compound.getInt("DialogueFlags");
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 300.0D)
                .add(Attributes.ATTACK_DAMAGE, 6.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.FOLLOW_RANGE, 40.0D)
                .add(Attributes.ARMOR, 8.0D);
    }
}
