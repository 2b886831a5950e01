/*
 * Plays through the mod's traders as a player would: Winzor's repair dialogue, Sir Lottle's shop
 * and its locked pocket trades, and the octopus coin trade. Entities are spawned on the server
 * level. Dialogue is opened from the client by briefly moving the entity into the client level,
 * then driven by screen coordinates and key codes. The current dialogue node is read by
 * reflection. give and count work on the server player's main inventory list to set up and check
 * each payment.
 */
package net.syvivel.axochaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.syvivel.axochaos.client.dialogue.system.DialogueNode;
import net.syvivel.axochaos.client.dialogue.system.UniversalDialogueScreen;
import net.syvivel.axochaos.client.dialogue.tree.SirLottleDialogueTree;
import net.syvivel.axochaos.client.gui.SirLottleGUIScreen;
import net.syvivel.axochaos.entity.OctopusTraderEntity;
import net.syvivel.axochaos.entity.SirLottleEntity;
import net.syvivel.axochaos.entity.WinzorEntity;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.syvivel.axochaos.network.AxochaosModVariables;
import net.syvivel.axochaos.world.inventory.SirLottleGUIMenu;
import org.junit.jupiter.api.Test;

class TradersTest {
    private final TestGame game = new TestGame();
    private final Minecraft mc = Minecraft.getInstance();

    private <T extends Entity> T spawn(EntityType<T> type) {
        T entity = type.create(game.level);
        entity.setPos(game.player.getX() + 1, game.player.getY(), game.player.getZ());
        game.level.addFreshEntity(entity);
        return entity;
    }

    /** The client player uses the entity: the same object, seen for the moment from the client level. */
    private void useOnClient(Entity entity) {
        Level server = entity.level();
        // The server level is put back right after, so the entity reports the client level only
        // during the client player's interaction call.
        entity.setLevel(mc.level);
        mc.player.interactOn(entity, InteractionHand.MAIN_HAND);
        entity.setLevel(server);
    }

    /** Clicks the dialogue option at index i of the two-column grid under the text box. */
    private void click(int i) {
        // Options sit in a panel 256 pixels wide, centred on screen. Column i % 2 is offset 130
        // pixels, and row i / 2 sits 32 pixels lower, starting 68 above the bottom edge. The extra
        // 5 lands inside the button. For i = 2 that is column 0, row 1: x = (width - 256) / 2 + 5
        // and y = height - 31.
        mc.screen.mouseClicked((mc.screen.width - 256) / 2 + i % 2 * 130 + 5, mc.screen.height - 68 + i / 2 * 32 + 5, 0);
    }

    /** Skips the typing with space, lets the options start to fade in, then clicks option i. */
    private void choose(int i) {
        // Key code 32 is space. The tick in between starts the options fading in; a click while
        // the text is still typing is ignored.
        mc.screen.keyPressed(32, 0, 0);
        mc.tick();
        click(i);
    }

    private DialogueNode node() throws ReflectiveOperationException {
        var field = UniversalDialogueScreen.class.getDeclaredField("currentNode");
        field.setAccessible(true);
        // assertInstanceOf fails when the open screen is not a dialogue screen, and otherwise
        // returns it typed for the field read.
        return (DialogueNode) field.get(assertInstanceOf(UniversalDialogueScreen.class, mc.screen));
    }

    /** Puts the stack in the first empty slot, as a stack of its own. */
    private void give(Item item, int count) {
        var items = game.player.getInventory().items;
        // Scans for the first empty slot. If no slot is empty, get runs past the end of the list
        // and throws.
        int i = 0;
        while (!items.get(i).isEmpty()) i++;
        items.set(i, new ItemStack(item, count));
    }

    private int count(Item item) {
        // Sums matching stacks across the main items list only, so split stacks such as the two
        // iron ones count together.
        return game.player.getInventory().items.stream().filter(s -> s.is(item)).mapToInt(ItemStack::getCount).sum();
    }

    @Test
    void winzorsThreeRepairsUnlockTheAxoforge() throws Exception {
        WinzorEntity winzor = spawn(AxochaosModEntities.WINZOR.get());
        // A server-side interaction alone marks Winzor busy, before any dialogue is opened.
        game.player.interactOn(winzor, InteractionHand.MAIN_HAND);
        assertTrue(winzor.isBusy());
        give(Items.IRON_INGOT, 4);
        give(Items.COPPER_INGOT, 10);
        // Iron comes in two stacks, 4 and 5, for 9 in all. Copper, gold and redstone make up the
        // rest of the stock that the three repairs use up.
        give(Items.IRON_INGOT, 5);
        give(Items.GOLD_INGOT, 4);
        give(Items.REDSTONE, 1);
        // Repair 1 wants tuff too: a partial set takes nothing.
        useOnClient(winzor);
        String first = node().getId();
        // A click right after opening lands while the text still types, so the node does not
        // change.
        click(2);
        assertEquals(first, node().getId(), "the options are hidden while the text types");
        // Option 2, then option 0 twice, is the path through the dialogue to the repair's result
        // node.
        choose(2);
        choose(0);
        choose(0);
        // The dialogue still shows help_1_success, yet the server sets no tag and iron stays at 9.
        // Without tuff, nothing is taken.
        assertEquals("help_1_success", node().getId());
        assertFalse(game.player.getTags().contains("winzor_repair_1"));
        assertEquals(9, count(Items.IRON_INGOT));
        give(Blocks.TUFF.asItem(), 2);
        for (int n = 1; n <= 3; n++) {
            useOnClient(winzor);
            choose(2);
            choose(0);
            choose(0);
            assertEquals("help_" + n + "_success", node().getId());
            // The repair tag is checked on the client player, so it must reach the client.
            // can_use_axoforge is checked on the server and appears only after the third repair.
            assertTrue(mc.player.getTags().contains("winzor_repair_" + n));
            assertEquals(n == 3, game.player.getTags().contains("can_use_axoforge"));
        }
        // Of the 9 iron, 1 remains after the three repairs. Every other material is used up,
        // including both tuff blocks.
        assertEquals(1, count(Items.IRON_INGOT));
        assertEquals(0, count(Items.COPPER_INGOT) + count(Items.GOLD_INGOT) + count(Items.REDSTONE) + count(Blocks.TUFF.asItem()));
        assertTrue(mc.player.getTags().contains("can_use_axoforge"));
        assertEquals(1, winzor.getActionState());
        // With all repairs done, option 2 leads to the finished node and moves the action state
        // from 1 to 2.
        useOnClient(winzor);
        choose(2);
        assertEquals("repair_finished_node", node().getId());
        assertEquals(2, winzor.getActionState());
        // 256 is the escape key. Closing the dialogue frees Winzor again.
        mc.screen.keyPressed(256, 0, 0);
        assertFalse(winzor.isBusy());
    }

    @Test
    void sirLottlesShopOpensFromHisDialogueAndTrades() throws Exception {
        SirLottleEntity lottle = spawn(AxochaosModEntities.SIR_LOTTLE.get());
        useOnClient(lottle);
        assertEquals(SirLottleDialogueTree.SIR_LOTTLE_ICON, node().getIcon());
        // The first option opens the shop menu on the server at once. The client screen and menu
        // appear only after the next client tick.
        choose(0);
        assertInstanceOf(SirLottleGUIMenu.class, game.player.containerMenu);
        mc.tick();
        assertInstanceOf(SirLottleGUIScreen.class, mc.screen);
        assertInstanceOf(SirLottleGUIMenu.class, mc.player.containerMenu);
        // Trade 5 is the sixth row of the base column: coal and a stick for six torches.
        int x = (mc.screen.width - 276) / 2 + 10, y = (mc.screen.height - 166) / 2 + 18 + 5 * 22 + 5;
        give(Items.COAL, 1);
        // With coal but no stick, the trade does nothing and the coal stays. The click point is
        // the panel's left edge plus 10 and its top plus 18 + 5 × 22 + 5, which is inside the row
        // with index 5.
        mc.screen.mouseClicked(x, y, 0);
        assertEquals(0, count(Items.TORCH));
        assertEquals(1, count(Items.COAL));
        give(Items.STICK, 2);
        // With 2 sticks, one set is paid: the coal and a single stick go, six torches arrive, and
        // one stick is left.
        mc.screen.mouseClicked(x, y, 0);
        assertEquals(6, count(Items.TORCH));
        assertEquals(0, count(Items.COAL));
        assertEquals(1, count(Items.STICK));
        mc.screen.keyPressed(256, 0, 0);
        // After escape the server player is back on its own inventory menu, so the shop menu
        // closed on the server as well.
        assertSame(game.player.inventoryMenu, game.player.containerMenu);
    }

    @Test
    void pocketTradesShowOnlyOnceUnlocked() throws Exception {
        // The client player, and so these variables, are shared by every test through the
        // Minecraft singleton, which is why the finally below resets the flag.
        var vars = mc.player.getData(AxochaosModVariables.PLAYER_VARIABLES);
        vars.lottle_trades_unlocked = false;
        // The shop is opened directly through the open_shop action, without going through the
        // dialogue.
        spawn(AxochaosModEntities.SIR_LOTTLE.get()).onDialogueAction(game.player, "open_shop");
        mc.tick();
        SirLottleGUIScreen shop = assertInstanceOf(SirLottleGUIScreen.class, mc.screen);
        give(AxochaosModItems.BUCKET_OF_ENDER_AXOLOTL.get(), 1);
        Thread.sleep(400);
        // Trade 9 sits in the first pocket, above the panel.
        int x = (shop.width - 276) / 2 + 10, y = (shop.height - 166) / 2 - 54 + 10;
        // The click point is the panel's left edge plus 10 and 54 pixels above its top, plus 10.
        // While the trades are locked, a click there gives no helmet.
        shop.mouseClicked(x, y, 0);
        assertEquals(0, count(AxochaosModItems.LOTTLES_CANDLE_CAP_HELMET.get()));
        vars.lottle_trades_unlocked = true;
        try {
            // One frame is rendered after unlocking before the click is retried, and the test
            // expects the trade to go through only after that frame.
            shop.render(new GuiGraphics(), 0, 0, 0);
            shop.mouseClicked(x, y, 0);
            assertEquals(1, count(AxochaosModItems.LOTTLES_CANDLE_CAP_HELMET.get()));
        } finally {
            vars.lottle_trades_unlocked = false;
        }
    }

    @Test
    void octopusTradesOneCopperCoinAtATime() {
        OctopusTraderEntity octopus = spawn(AxochaosModEntities.OCTOPUS_TRADER.get());
        game.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(AxochaosModItems.COPPER_COIN.get(), 2));
        // The first use with a coin starts a trade and takes one coin. A second use while the
        // trade runs is refused and leaves the other coin in hand.
        assertEquals(InteractionResult.SUCCESS, game.player.interactOn(octopus, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.PASS, game.player.interactOn(octopus, InteractionHand.MAIN_HAND));
        assertEquals(1, game.player.getMainHandItem().getCount());
        // The loot drops on the 40th tick after payment: nothing after 39 ticks, and one drop
        // after 40.
        game.tick(39);
        assertTrue(drops().isEmpty());
        game.tick(1);
        List<ItemEntity> drops = drops();
        assertEquals(1, drops.size());
        ItemStack loot = drops.get(0).getItem();
        assertTrue(loot.is(Blocks.KELP.asItem()) || loot.is(Blocks.SEAGRASS.asItem()) || loot.is(Items.IRON_INGOT) || loot.is(Items.COPPER_INGOT), loot.toString());
        // The coin type is back to 0 once the trade has paid out.
        assertEquals(0, octopus.getCoinType());
        // No coin in hand starts nothing, and an unknown coin type pays nothing.
        game.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.GOLD_INGOT));
        assertEquals(InteractionResult.PASS, game.player.interactOn(octopus, InteractionHand.MAIN_HAND));
        assertEquals(0, octopus.getTradeAnimTimer());
        // A coin type of 9 with the timer about to end pays nothing, so the only drop is still the
        // one from the paid trade.
        octopus.setCoinType(9);
        octopus.setTradeAnimTimer(1);
        game.tick(1);
        assertEquals(1, drops().size());
    }

    private List<ItemEntity> drops() {
        // Every ItemEntity in the server level, wherever it is.
        return game.level.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
    }
}
