/*
 * Adds mod drops when vanilla mobs die, server side only. Each kill of an Elder Guardian or Iron
 * Golem has its own 50% roll to add one ItemEntity to the event's drop list, alongside the normal
 * loot.
 */
package net.syvivel.axochaos.event;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

@EventBusSubscriber
public class CustomEntityDropsHandler {
    @SubscribeEvent
    public static void onEntityDrops(LivingDropsEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity == null) return;

        Level level = entity.level();
        // Drops are only added on the server. A client-side ItemEntity would never become a real
        // item.
        if (level.isClientSide()) return;

        double x = entity.getX();
        double y = entity.getY();
        double z = entity.getZ();

        // Elder Guardian - drop Ancient Guardian Eye
        if (entity instanceof ElderGuardian) {
            // nextFloat returns a value in [0, 1), so below 0.5 is exactly half the range.
            if (entity.getRandom().nextFloat() < 0.5f) { // 50% chance
                ItemEntity drop = new ItemEntity(level, x, y, z, new ItemStack(AxochaosModItems.ANCIENT_GUARDIAN_EYE.get()));
                // The drop cannot be picked up for 10 ticks after it appears.
                drop.setPickUpDelay(10);
                event.getDrops().add(drop);
            }
        }

        // Iron Golem - drop Dormant Golem Core
        if (entity instanceof IronGolem) {
            if (entity.getRandom().nextFloat() < 0.5f) { // 50% chance
                ItemEntity drop = new ItemEntity(level, x, y, z, new ItemStack(AxochaosModItems.DORMANT_GOLEM_CORE.get()));
                drop.setPickUpDelay(10);
                event.getDrops().add(drop);
            }
        }
    }
}
