/*
 * A passive wandering mob that carries one synced integer, its variant, for the client to read
 * when drawing it. It has no attack or target goals: it only stays afloat, strolls away from water
 * and looks at or around players.
 */
package net.syvivel.axochaos.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Passive wanderer whose variant picks its texture.
 */
public class CunningCopperlotlEntity extends PathfinderMob {
    /**
     * Synced for the renderer: 0 default, 1 totem, 2 TNT; other values draw as the default.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT =
            SynchedEntityData.defineId(CunningCopperlotlEntity.class, EntityDataSerializers.INT);

    public CunningCopperlotlEntity(EntityType<? extends CunningCopperlotlEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Every synced key must be defined here before entityData can read it; 0 is what a new
        // entity reports until the value is changed.
        builder.define(DATA_VARIANT, 0);
    }

    /**
     * Reads the synced copy, so on the client it shows the server's value once it has arrived.
     */
    public int getVariant() { return this.entityData.get(DATA_VARIANT); }

    @Override
    protected void registerGoals() {
        // FloatGoal at priority 0 outranks strolling, so in water it swims up before anything
        // else.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Sets only health (12) and speed (0.25); nothing here gives it attack damage.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 12.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }
}
