/*
 * Drives the mod's network payloads through PacketDistributor against a fresh TestGame and checks
 * where each one lands: a dialogue action lands on the server player's tags, a menu state update
 * on the open client screen, and player variables on the client copy. The Minecraft singleton is
 * shared by every test, while JUnit builds a new instance, and so a new TestGame, for each test
 * method.
 */
package net.syvivel.axochaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;
import net.syvivel.axochaos.entity.WinzorEntity;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.init.AxochaosModScreens;
import net.syvivel.axochaos.network.AxochaosModVariables;
import net.syvivel.axochaos.network.MenuStateUpdateMessage;
import net.syvivel.axochaos.network.ServerboundDialogueActionPayload;
import org.junit.jupiter.api.Test;

class PayloadTest {
    private final TestGame game = new TestGame();
    private final Minecraft mc = Minecraft.getInstance();

    @Test
    void aDialogueActionReachesOnlyANearbyEntity() {
        // The two Winzors differ only in where they stand, 2 versus 9 blocks along x, so distance
        // is all that separates the two sends below.
        WinzorEntity near = AxochaosModEntities.WINZOR.get().create(game.level);
        WinzorEntity far = AxochaosModEntities.WINZOR.get().create(game.level);
        near.moveTo(2, 0, 0);
        far.moveTo(9, 0, 0);
        game.level.addFreshEntity(near);
        game.level.addFreshEntity(far);
        // The payment for repair_3 is given up front, so on the near send the stock is not what
        // decides whether the tag appears.
        game.player.getInventory().add(new ItemStack(Items.GOLD_INGOT, 6));
        game.player.getInventory().add(new ItemStack(Items.REDSTONE, 2));
        PacketDistributor.sendToServer(new ServerboundDialogueActionPayload(far.getId(), "repair_3"));
        assertFalse(game.player.getTags().contains("winzor_repair_3"));
        PacketDistributor.sendToServer(new ServerboundDialogueActionPayload(near.getId(), "repair_3"));
        assertTrue(game.player.getTags().contains("winzor_repair_3"));
    }

    /**
     * Records each updateMenuState call as name=state in arrival order, so the test can compare
     * the exact sequence that reached the screen.
     */
    static class StateScreen extends Screen implements AxochaosModScreens.ScreenAccessor {
        final List<Object> states = new ArrayList<>();

        StateScreen() {
            super(Component.empty());
        }

        @Override
        public void updateMenuState(int elementType, String name, Object elementState) {
            states.add(name + "=" + elementState);
        }
    }

    @Test
    void menuStateReachesTheOpenScreenOnlyFromTheServer() {
        StateScreen screen = new StateScreen();
        mc.setScreen(screen);
        // This one is sent the wrong way, to the server. The expected list has no field=ignored
        // entry, so it must never reach the screen.
        PacketDistributor.sendToServer(new MenuStateUpdateMessage(0, "field", "ignored"));
        PacketDistributor.sendToPlayer(game.player, new MenuStateUpdateMessage(0, "field", "text"));
        PacketDistributor.sendToPlayer(game.player, new MenuStateUpdateMessage(1, "box", true));
        mc.setScreen(null);
        assertEquals(List.of("field=text", "box=true"), screen.states);
    }

    @Test
    void playerVariablesReachTheClientOnLoginRespawnDimensionChangeAndWhenDirty() {
        // The client and server players each hold their own PlayerVariables. Fields are set on the
        // server copy and read from the client copy.
        AxochaosModVariables.PlayerVariables client = mc.player.getData(AxochaosModVariables.PLAYER_VARIABLES);
        AxochaosModVariables.PlayerVariables server = game.player.getData(AxochaosModVariables.PLAYER_VARIABLES);
        server.lottle_trades_unlocked = true;
        server.show_azalin_dialogue = true;
        // Changing fields alone sends nothing on a tick. The next tick copies both fields across
        // only after markSyncDirty.
        game.tick(1);
        assertFalse(client.lottle_trades_unlocked);
        server.markSyncDirty();
        game.tick(1);
        assertTrue(client.lottle_trades_unlocked);
        assertTrue(client.show_azalin_dialogue);

        // A client-side edit survives a tick while nothing is dirty, so it is the respawn below
        // that restores it.
        client.lottle_trades_unlocked = false;
        game.tick(1);
        assertFalse(client.lottle_trades_unlocked);
        // localPlayer is cleared for the respawn and then pointed at the new ServerPlayer, so
        // later sends address the respawned player.
        PacketDistributor.localPlayer = null;
        ServerPlayer respawned = game.server.respawn(game.player, true);
        PacketDistributor.localPlayer = respawned;
        // After the respawn, lottle_trades_unlocked is back to true but show_azalin_dialogue reads
        // false, so that field does not carry over to the respawned player.
        assertTrue(client.lottle_trades_unlocked);
        assertFalse(client.show_azalin_dialogue);

        client.lottle_trades_unlocked = false;
        // A dimension change sends the variables again and undoes the client-side reset just made.
        respawned.changeDimension(game.server.getLevel(Level.NETHER));
        assertTrue(client.lottle_trades_unlocked);
    }
}
