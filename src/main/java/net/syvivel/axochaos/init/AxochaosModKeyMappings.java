package net.syvivel.axochaos.init;

import net.syvivel.axochaos.network.ArmorAbilityKeyMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Client only: the armour ability key. Each press asks the server to run the worn set's ability.
 */
@EventBusSubscriber(Dist.CLIENT)
public class AxochaosModKeyMappings {
	// 82 is the GLFW R key.
	public static final KeyMapping ARMOR_ABILITY = new KeyMapping("key.axochaos.armor_ability", 82, "key.categories.axochaos");

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ARMOR_ABILITY);
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		while (ARMOR_ABILITY.consumeClick())
			PacketDistributor.sendToServer(new ArmorAbilityKeyMessage());
	}
}
