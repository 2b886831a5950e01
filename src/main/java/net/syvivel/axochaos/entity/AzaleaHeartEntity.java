package net.syvivel.axochaos.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Stationary heart that AzalinSpawnHealthGoal places around the boss. While it lives within 16
 * blocks of Azalin, AzalinHealingLogic heals the boss from it, so players must destroy it. It has
 * no goals.
 */
public class AzaleaHeartEntity extends Mob {
    public AzaleaHeartEntity(EntityType<? extends AzaleaHeartEntity> type, Level world) {
        super(type, world);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.0D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0D);
    }
}
