/*
 * A stationary trader whose use goes first to OctopusTradeManager; vanilla handling only gets the
 * use when the manager does not consume it. On the server, tick counts the synced trade timer down
 * by one and calls OctopusTradeManager.spawnLoot on the tick it reaches 0, so each run of the
 * timer pays out once. The timer and coin type live in synced entity data behind four accessors,
 * and its goals only float and look, so it does not walk around.
 */
package net.syvivel.axochaos.entity;

import net.syvivel.axochaos.entity.ai.OctopusTradeManager;
import net.syvivel.axochaos.init.AxochaosModSounds;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Takes a coin, plays its trade animation while the timer runs, then pays out from the coin's
 * pool. OctopusTradeManager does the trading; this class keeps the state and the timer.
 */
public class OctopusTraderEntity extends PathfinderMob {
    /**
     * Both synced so the client can animate the trade. The timer counts down on the server; the
     * coin type is 0 for none and 1 to 4 for copper, iron, gold and obsidian.
     */
    private static final EntityDataAccessor<Integer> DATA_TRADE_ANIM_TIMER =
            SynchedEntityData.defineId(OctopusTraderEntity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> DATA_COIN_TYPE =
            SynchedEntityData.defineId(OctopusTraderEntity.class, EntityDataSerializers.INT);

    public OctopusTraderEntity(EntityType<? extends OctopusTraderEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_TRADE_ANIM_TIMER, 0);
        // Both start at 0: no trade running and no coin.
        builder.define(DATA_COIN_TYPE, 0);
    }

    public int getTradeAnimTimer() { return this.entityData.get(DATA_TRADE_ANIM_TIMER); }
    /**
     * Each set syncs to clients, so the countdown in tick sends a new value on every tick it runs.
     */
    public void setTradeAnimTimer(int ticks) { this.entityData.set(DATA_TRADE_ANIM_TIMER, ticks); }
    public int getCoinType() { return this.entityData.get(DATA_COIN_TYPE); }
    public void setCoinType(int coinType) { this.entityData.set(DATA_COIN_TYPE, coinType); }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Without a coin the vanilla handling (leads, name tags) still applies.
        InteractionResult result = OctopusTradeManager.handleInteraction(this, player, hand);
        // Returns the manager's result whenever it consumes the action, so a coin use does not
        // also reach vanilla handling.
        return result.consumesAction() ? result : super.mobInteract(player, hand);
    }

    @Override
    public void tick() {
        super.tick();
        // Only the server counts down, and only while the timer is above 0; a timer at 0 or below
        // is left alone, so reaching 0 ends the countdown.
        if (this.level() instanceof ServerLevel serverLevel && getTradeAnimTimer() > 0) {
            int remaining = getTradeAnimTimer() - 1;
            setTradeAnimTimer(remaining);
            // For example a timer set to 3 reads 2, 1, then 0 on the next three ticks, and loot
            // spawns on the third.
            if (remaining == 0) {
                OctopusTradeManager.spawnLoot(this, serverLevel);
            }
        }
    }

    /**
     * Sounds come from the mod's own sound registry rather than vanilla events.
     */
    @Override public SoundEvent getAmbientSound() { return AxochaosModSounds.OCTOPUS_AMBIENT.get(); }
    @Override public SoundEvent getHurtSound(DamageSource source) { return AxochaosModSounds.OCTOPUS_HURT.get(); }
    @Override public SoundEvent getDeathSound() { return AxochaosModSounds.OCTOPUS_DEATH.get(); }

    public static AttributeSupplier.Builder createAttributes() {
        // No goal here walks it, so its own AI never uses the 0.2 speed.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 30.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.2D);
    }
}
