package net.syvivel.axochaos.entity.projectile;

import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * The Grand Arcanist's magic arrow. It flies straight, without gravity, hurts what it hits with
 * its base damage, can never be picked up and vanishes on hitting a block or after 200 ticks.
 * shootWithHover holds it in place for a while before it flies.
 */
public class AxolotlMagicArrowEntity extends AbstractArrow {
    private static final int MAX_AGE = 200;
    private int hoverTicks = 0;
    private Vec3 storedMotion = Vec3.ZERO;

    public AxolotlMagicArrowEntity(EntityType<? extends AxolotlMagicArrowEntity> type, Level level) {
        super(type, level);
        this.pickup = Pickup.DISALLOWED;
        this.setNoGravity(true);
    }

    public AxolotlMagicArrowEntity(Level level, LivingEntity owner) {
        super(AxochaosModEntities.AXOLOTL_MAGIC_ARROW.get(), owner, level, new ItemStack(AxochaosModItems.AXOLOTL_MAGIC_ARROW.get()), null);
        this.pickup = Pickup.DISALLOWED;
        this.setNoGravity(true);
        this.setBaseDamage(2.5D);
    }

    /**
     * Aims like shoot with no spread, then stays still for hoverTicks ticks before flying with that
     * motion. For example 18 hover ticks at velocity 2.2 waits almost a second, then covers 2.2
     * blocks a tick.
     */
    public void shootWithHover(double x, double y, double z, float velocity, int hoverTicks) {
        this.shoot(x, y, z, velocity, 0.0F);
        this.storedMotion = this.getDeltaMovement();
        this.hoverTicks = hoverTicks;
        this.setDeltaMovement(Vec3.ZERO);
    }

    @Override
    public void tick() {
        if (this.hoverTicks > 0 && --this.hoverTicks == 0) {
            this.setDeltaMovement(this.storedMotion);
        }
        // A still arrow would otherwise have its rotation recomputed from zero motion and snap to
        // yaw 0, so the aim set by shoot is kept while it hovers.
        float yRot = this.getYRot();
        float xRot = this.getXRot();
        super.tick();
        if (this.getDeltaMovement().lengthSqr() == 0.0D) {
            this.setYRot(yRot);
            this.setXRot(xRot);
            this.yRotO = yRot;
            this.xRotO = xRot;
        }
        if (!this.level().isClientSide() && this.tickCount > MAX_AGE) {
            this.discard();
        }
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        super.onHitBlock(result);
        this.discard();
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return new ItemStack(AxochaosModItems.AXOLOTL_MAGIC_ARROW.get());
    }
}
