package net.syvivel.axochaos.entity;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Plain mod axolotl: no feeding of its own, so every interaction keeps the vanilla axolotl
 * handling. Its water spawn rule is registered in AxochaosModEntities.
 */
public class TotemAxolotlEntity extends AbstractModAxolotl {
    public TotemAxolotlEntity(EntityType<? extends TotemAxolotlEntity> type, Level world) {
        super(type, world);
    }

    @Override
    public ItemStack getBucketItemStack() {
        return new ItemStack(AxochaosModItems.BUCKET_OF_TOTEM_AXOLOTL.get());
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Axolotl.createAttributes();
    }
}
