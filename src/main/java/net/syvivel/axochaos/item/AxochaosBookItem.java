/*
 * A single-stack item that, when used, opens the AxolotlChaosGUIMenu on the server. The screen
 * takes the held stack's display name as its title, so a renamed book shows that new name.
 */
package net.syvivel.axochaos.item;

import net.syvivel.axochaos.world.inventory.AxolotlChaosGUIMenu;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AxochaosBookItem extends Item {

    public AxochaosBookItem() {
        super(new Item.Properties().stacksTo(1));
    }

    // Opens the guide book; the screen reads and keeps its place on the held stack.
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Only the server opens menus. The server-side menu gets null for its extra data, so that
        // constructor must accept null.
        if (player instanceof ServerPlayer serverPlayer)
            serverPlayer.openMenu(new SimpleMenuProvider((id, inventory, p) -> new AxolotlChaosGUIMenu(id, inventory, null), stack.getHoverName()));
        // Gives SUCCESS on the client, which swings the arm, and CONSUME on the server.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }
}
