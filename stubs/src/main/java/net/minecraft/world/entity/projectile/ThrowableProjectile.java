// Stand-in for Minecraft's ThrowableProjectile: thrown from an entity's eyes, falls and hits the
// first thing on its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
    }

    @Override
    public void tick() {
        moveAndHit();
        if (!isNoGravity()) {
            setDeltaMovement(getDeltaMovement().add(0, -0.03, 0));
        }
    }
}
