/*
 * Bucket holding an axosteel axolotl in water. Emptying it places the water and releases the mob
 * with the vanilla axolotl bucket sound, and it holds one per slot.
 */
package net.syvivel.axochaos.item;

import net.syvivel.axochaos.init.AxochaosModEntities;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.material.Fluids;

public class BucketOfAxosteelAxolotlItem extends MobBucketItem {

    public BucketOfAxosteelAxolotlItem() {
        super(
            AxochaosModEntities.AXOSTEEL_AXOLOTL.get(),
            Fluids.WATER,
            SoundEvents.BUCKET_EMPTY_AXOLOTL,
            new Item.Properties().stacksTo(1).rarity(Rarity.COMMON)
        );
    }
}
