/*
 * Marks an area on the ground: each server tick hands the entity to
 * AzalinAoeIndicatorOnEntityTickUpdateProcedure, and the overrides keep it from being hurt or
 * shoved.
 */
package net.syvivel.axochaos.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.syvivel.axochaos.procedures.AzalinAoeIndicatorOnEntityTickUpdateProcedure;

/**
 * Ground marker drawn by its renderer. It cannot be hurt or pushed, has no goals and removes itself
 * after 40 ticks.
 */
public class AzalinAoeIndicatorEntity extends Mob {
    public AzalinAoeIndicatorEntity(EntityType<? extends AzalinAoeIndicatorEntity> type, Level world) {
        super(type, world);
    }

    @Override
    public boolean hurt(DamageSource source, float amount) { return false; }

    @Override
    public boolean isPushable() { return false; }

    @Override
    public void tick() {
        super.tick();
        // Server only, and after super.tick, so the mob's own update is done before the procedure
        // runs.
        if (!this.level().isClientSide())
            AzalinAoeIndicatorOnEntityTickUpdateProcedure.execute(this);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes();
    }
}
