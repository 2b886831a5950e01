/*
 * Registers the mod's three menu types in a deferred register. AxochaosModScreens calls get() on
 * these holders while registering screens, so REGISTRY must already be on the mod event bus by
 * then.
 */
package net.syvivel.axochaos.init;

import net.syvivel.axochaos.world.inventory.AxoforgeMenu;
import net.syvivel.axochaos.world.inventory.AxolotlChaosGUIMenu;
import net.syvivel.axochaos.world.inventory.SirLottleGUIMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's menu types. Each is built from the extra data the server writes when it opens it.
 */
public class AxochaosModMenus {
	/**
	 * Entries here take the "axochaos" namespace, so each holder's id becomes axochaos:<name>, for
	 * example axochaos:axoforge.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "axochaos");
	/**
	 * The supplier runs at registration time, not when this class loads.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<SirLottleGUIMenu>> SIR_LOTTLE_GUI = REGISTRY.register("sir_lottle_gui",
			() -> IMenuTypeExtension.create(SirLottleGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AxolotlChaosGUIMenu>> AXOLOTL_CHAOS_GUI = REGISTRY.register("axolotl_chaos_gui",
			() -> IMenuTypeExtension.create(AxolotlChaosGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AxoforgeMenu>> AXOFORGE = REGISTRY.register("axoforge",
			() -> IMenuTypeExtension.create(AxoforgeMenu::new));
}
