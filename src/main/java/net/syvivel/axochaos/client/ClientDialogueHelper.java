/*
 * Opens the shared dialogue screen for one of two character trees, always at the node "root", and
 * passes the given entity id to the screen. Each call builds a fresh tree.
 */
package net.syvivel.axochaos.client;

import net.syvivel.axochaos.client.dialogue.system.UniversalDialogueScreen;
import net.syvivel.axochaos.client.dialogue.tree.SirLottleDialogueTree;
import net.syvivel.axochaos.client.dialogue.tree.WinzorDialogueTree;
import net.minecraft.client.Minecraft;

public class ClientDialogueHelper {
    public static void openWinzorDialogue(int entityId) {
        Minecraft.getInstance().setScreen(new UniversalDialogueScreen(
                WinzorDialogueTree.buildTree(), "root", entityId));
    }

    public static void openSirLottleDialogue(int entityId) {
        Minecraft.getInstance().setScreen(new UniversalDialogueScreen(
                SirLottleDialogueTree.buildTree(), "root", entityId));
    }
}
