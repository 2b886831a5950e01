package net.syvivel.axochaos.entity.projectile;

import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The large arrow the Grand Arcanist drops from above. It falls under gravity, hurts what it hits
 * with its base damage, can never be picked up and vanishes on hitting a block.
 */
public class LargeAxolotlMagicArrowEntity extends AbstractArrow {
    public LargeAxolotlMagicArrowEntity(EntityType<? extends LargeAxolotlMagicArrowEntity> type, Level level) {
        super(type, level);
        this.pickup = Pickup.DISALLOWED;
    }

    public LargeAxolotlMagicArrowEntity(ServerLevel level, LivingEntity owner) {
        super(AxochaosModEntities.LARGE_AXOLOTL_MAGIC_ARROW.get(), owner, level, new ItemStack(AxochaosModItems.LARGE_AXOLOTL_MAGIC_ARROW.get()), null);
        this.pickup = Pickup.DISALLOWED;
        this.setBaseDamage(3.5D);
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        super.onHitBlock(result);
        this.discard();
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return new ItemStack(AxochaosModItems.LARGE_AXOLOTL_MAGIC_ARROW.get());
    }
}
