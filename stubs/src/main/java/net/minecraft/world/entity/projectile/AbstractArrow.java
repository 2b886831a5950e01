// Stand-in for Minecraft's AbstractArrow: flies, falls unless told not to, hurts the first entity
// it reaches by its base damage times its speed, and stops in a block.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    public Pickup pickup = Pickup.DISALLOWED;
    private double baseDamage = 2.0;
    protected boolean inGround;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    /**
     * The pickup item and the weapon are ignored here, while Minecraft keeps both on the arrow.
     */
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItem, @Nullable ItemStack weapon) {
        super(type, owner, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    protected abstract ItemStack getDefaultPickupItem();

    public void setBaseDamage(double damage) { baseDamage = damage; }

    @Override
    public void tick() {
        if (inGround) {
            return;
        }
        moveAndHit();
        if (!isNoGravity() && !inGround) {
            setDeltaMovement(getDeltaMovement().add(0, -0.05, 0));
        }
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        float damage = (float) Math.ceil(getDeltaMovement().length() * baseDamage);
        // When the hurt fails, the arrow keeps its course here, while Minecraft turns it back.
        if (result.getEntity().hurt(damageSources().arrow(this, getOwner()), damage)) {
            discard();
        }
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        inGround = true;
        setDeltaMovement(Vec3.ZERO);
    }

    public enum Pickup {
        DISALLOWED
    }
}
