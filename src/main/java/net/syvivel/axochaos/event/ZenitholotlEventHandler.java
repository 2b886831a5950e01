/*
 * Runs on each entity tick and, for a live dropped AZALEAS_WRATH item on the server, starts the
 * ZenitholotlRitual check at the item's position.
 */
package net.syvivel.axochaos.event;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.world.entity.item.ItemEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "axochaos")
public class ZenitholotlEventHandler {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		if (event.getEntity() instanceof ItemEntity itemEntity) {
			if (itemEntity.isAlive() && !itemEntity.level().isClientSide()) {
				if (itemEntity.getItem().getItem() == AxochaosModItems.AZALEAS_WRATH.get()) {
					// tickCount counts up from 0, so the check runs on ticks 0, 20, 40 and so on,
					// once a second at the normal 20 ticks per second.
					if (itemEntity.tickCount % 20 == 0) {
						ZenitholotlRitual.execute(itemEntity.level(), itemEntity.getX(), itemEntity.getY(),
								itemEntity.getZ(), itemEntity);
					}
				}
			}
		}
	}
}
