package net.syvivel.axochaos.init;

import net.syvivel.axochaos.client.gui.AxoforgeScreen;
import net.syvivel.axochaos.client.gui.AxolotlChaosGUIScreen;
import net.syvivel.axochaos.client.gui.SirLottleGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Client only: the screen each of the mod's menus opens with.
 */
@EventBusSubscriber(Dist.CLIENT)
public class AxochaosModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(AxochaosModMenus.SIR_LOTTLE_GUI.get(), SirLottleGUIScreen::new);
		event.register(AxochaosModMenus.AXOLOTL_CHAOS_GUI.get(), AxolotlChaosGUIScreen::new);
		event.register(AxochaosModMenus.AXOFORGE.get(), AxoforgeScreen::new);
	}

	/**
	 * A screen that takes element state sent from the server, such as a text field or check box
	 * named by the message.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
