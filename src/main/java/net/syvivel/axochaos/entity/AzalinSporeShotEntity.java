package net.syvivel.axochaos.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Spore fired by Azalin and by the mossy samurai ability. It hurts what it hits with the arrow's
 * base damage, pushes living targets by its own knockback, can never be picked up and vanishes on
 * hitting a block.
 */
public class AzalinSporeShotEntity extends AbstractArrow {
    private int knockback = 0;

    public AzalinSporeShotEntity(EntityType<? extends AzalinSporeShotEntity> type, Level level) {
        super(type, level);
        this.pickup = Pickup.DISALLOWED;
    }

    /**
     * Starts at the owner's eyes. An empty weapon counts as none, since AbstractArrow refuses an
     * empty one.
     */
    public AzalinSporeShotEntity(EntityType<? extends AzalinSporeShotEntity> type, LivingEntity owner, Level level, @Nullable ItemStack weapon) {
        super(type, owner, level, new ItemStack(Items.ARROW), weapon != null && !weapon.isEmpty() ? weapon : null);
        this.pickup = Pickup.DISALLOWED;
    }

    /**
     * Push strength on hit; each point adds 0.6 blocks per tick of horizontal push along the
     * flight direction.
     */
    public void setKnockback(int knockback) {
        this.knockback = knockback;
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        if (this.knockback > 0 && result.getEntity() instanceof LivingEntity living) {
            Vec3 push = this.getDeltaMovement().multiply(1.0D, 0.0D, 1.0D).normalize().scale(this.knockback * 0.6D);
            if (push.lengthSqr() > 0.0D) {
                living.push(push.x, 0.1D, push.z);
            }
        }
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        super.onHitBlock(result);
        this.discard();
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return new ItemStack(Items.ARROW);
    }
}
