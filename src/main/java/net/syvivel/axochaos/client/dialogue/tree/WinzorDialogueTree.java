/*
 * Builds Winzor's conversation, shaping part of it from the local player's tags, which are read
 * once when the tree is built. The tags winzor_repair_1 to winzor_repair_3 mark three repair
 * steps; while any is missing and can_use_axoforge is absent, root offers a generator menu listing
 * only the unfinished steps, and each step page sends a repair action to the server. Otherwise
 * root offers a finished option instead. A tree built earlier keeps the menus as they were at
 * build time until buildTree is called again.
 */
package net.syvivel.axochaos.client.dialogue.tree;

import java.util.Set;

import net.syvivel.axochaos.client.dialogue.system.DialogueAction;
import net.syvivel.axochaos.client.dialogue.system.DialogueButtonType;
import net.syvivel.axochaos.client.dialogue.system.DialogueNode;
import net.syvivel.axochaos.client.dialogue.system.DialogueTree;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class WinzorDialogueTree {

    public static final ResourceLocation WINZOR_ICON =
            ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/dialogue/entity_icon/winzor_icon.png");

    public static DialogueTree buildTree() {
        DialogueTree tree = new DialogueTree(WINZOR_ICON);

        // Null when no local player exists; the empty set then makes every step count as
        // unfinished.
        Player player = Minecraft.getInstance().player;

        Set<String> tags = player != null ? player.getTags() : Set.of();

        boolean step1Done = tags.contains("winzor_repair_1");
        boolean step2Done = tags.contains("winzor_repair_2");
        boolean step3Done = tags.contains("winzor_repair_3");
        // The can_use_axoforge tag alone counts as finished. Example: tags {winzor_repair_1,
        // winzor_repair_3} give allDone false, so root offers the generator menu, which lists only
        // help_2.
        boolean allDone = tags.contains("can_use_axoforge") || (step1Done && step2Done && step3Done);

        DialogueNode rootNode = tree.createNode("root", "gui.axochaos.winzor.welcome")
                .addOption("gui.axochaos.winzor.option.axoforge", DialogueButtonType.NORMAL, DialogueAction.goTo("axoforge_info"))
                .addOption("gui.axochaos.winzor.option.about_winzor", DialogueButtonType.NORMAL, DialogueAction.goTo("about_winzor"));

        // Each branch adds exactly one option here, so root always has four: forge info, about,
        // this one and exit.
        if (allDone) {
            // Sends "think" to the server and moves straight to repair_finished_node without
            // waiting for a reply.
            rootNode.addOption("gui.axochaos.winzor.option.finished",
                    DialogueButtonType.NORMAL,
                    DialogueAction.serverAction("think", "repair_finished_node"));
        } else {
            rootNode.addOption("gui.axochaos.winzor.option.generator_repair", DialogueButtonType.CRAFT, DialogueAction.goTo("generator_menu"));
        }

        // Added after the branch so that exit is always the last cell, bottom right.
        rootNode.addOption("gui.axochaos.winzor.option.exit", DialogueButtonType.NORMAL, DialogueAction.close());

        // Created in every case, though only the finished option leads here.
        tree.createNode("repair_finished_node", "gui.axochaos.winzor.finished_text")
                .addOption("gui.axochaos.winzor.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("root"));

        // The dots option leads on to the lore page, whose back goes to root rather than returning
        // here.
        tree.createNode("axoforge_info", "gui.axochaos.winzor.axoforge_info_text")
                .addOption("gui.axochaos.winzor.option.dots", DialogueButtonType.NORMAL, DialogueAction.goTo("axoforge_lore"))
                .addOption("gui.axochaos.winzor.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("root"));

        tree.createNode("axoforge_lore", "gui.axochaos.winzor.axoforge_lore_text")
                .addOption("gui.axochaos.winzor.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("root"));

        tree.createNode("about_winzor", "gui.axochaos.winzor.about_winzor_text")
                .addOption("gui.axochaos.winzor.option.azalin", DialogueButtonType.NORMAL, DialogueAction.goTo("winzor_azalin_1"))
                .addOption("gui.axochaos.winzor.option.who_are_you", DialogueButtonType.NORMAL, DialogueAction.goTo("winzor_who_are_you"))
                .addOption("gui.axochaos.winzor.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("root"));

        // Next moves along the chain; back on parts 1 and 3 returns to about_winzor, while back on
        // part 2 goes to part 1.
        tree.createNode("winzor_azalin_1", "gui.axochaos.winzor.azalin_part_1")
                .addOption("gui.axochaos.winzor.option.next", DialogueButtonType.NORMAL, DialogueAction.goTo("winzor_azalin_2"))
                .addOption("gui.axochaos.winzor.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("about_winzor"));

        tree.createNode("winzor_azalin_2", "gui.axochaos.winzor.azalin_part_2")
                .addOption("gui.axochaos.winzor.option.next", DialogueButtonType.NORMAL, DialogueAction.goTo("winzor_azalin_3"))
                .addOption("gui.axochaos.winzor.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("winzor_azalin_1"));

        tree.createNode("winzor_azalin_3", "gui.axochaos.winzor.azalin_part_3")
                .addOption("gui.axochaos.winzor.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("about_winzor"));

        tree.createNode("winzor_who_are_you", "gui.axochaos.winzor.who_are_you_story")
                .addOption("gui.axochaos.winzor.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("about_winzor"));

        // Reachable only through the generator option, which appears only when allDone is false;
        // at least one step is then missing, so the menu holds two to four options.
        DialogueNode genMenu = tree.createNode("generator_menu", "gui.axochaos.winzor.generator_intro");

        // Options for finished steps are left out, so the remaining ones move up into earlier grid
        // cells.
        if (!step1Done) genMenu.addOption("gui.axochaos.winzor.option.help_1", DialogueButtonType.NORMAL, DialogueAction.goTo("help_1_node"));
        if (!step2Done) genMenu.addOption("gui.axochaos.winzor.option.help_2", DialogueButtonType.NORMAL, DialogueAction.goTo("help_2_node"));
        if (!step3Done) genMenu.addOption("gui.axochaos.winzor.option.help_3", DialogueButtonType.NORMAL, DialogueAction.goTo("help_3_node"));

        genMenu.addOption("gui.axochaos.winzor.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("root"));

        // give_materials sends "repair_1" and shows help_1_success at once, whatever the server
        // does with it; steps 2 and 3 below have the same shape with their own keys and success
        // pages.
        tree.createNode("help_1_node", "gui.axochaos.winzor.help_1_text")
                .addOption("gui.axochaos.winzor.option.give_materials", DialogueButtonType.CRAFT, DialogueAction.serverAction("repair_1", "help_1_success"))
                .addOption("gui.axochaos.winzor.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("generator_menu"));

        // Root still shows the options computed when this tree was built, so this step stays
        // listed until the tree is built again.
        tree.createNode("help_1_success", "gui.axochaos.winzor.help_1_done")
                .addOption("gui.axochaos.winzor.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("root"));

        tree.createNode("help_2_node", "gui.axochaos.winzor.help_2_text")
                .addOption("gui.axochaos.winzor.option.give_materials", DialogueButtonType.CRAFT, DialogueAction.serverAction("repair_2", "help_2_success"))
                .addOption("gui.axochaos.winzor.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("generator_menu"));

        tree.createNode("help_2_success", "gui.axochaos.winzor.help_2_done")
                .addOption("gui.axochaos.winzor.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("root"));

        tree.createNode("help_3_node", "gui.axochaos.winzor.help_3_text")
                .addOption("gui.axochaos.winzor.option.give_materials", DialogueButtonType.CRAFT, DialogueAction.serverAction("repair_3", "help_3_success"))
                .addOption("gui.axochaos.winzor.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("generator_menu"));

        tree.createNode("help_3_success", "gui.axochaos.winzor.help_3_done")
                .addOption("gui.axochaos.winzor.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("root"));

        return tree;
    }
}
