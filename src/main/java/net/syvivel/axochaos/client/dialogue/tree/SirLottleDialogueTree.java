/*
 * Builds the conversation graph for Sir Lottle: a root menu offering trade, a trust branch, one
 * lore page and exit, with the trust branch spread over two pages of two quests, each quest
 * leading to two text pages. Nodes are joined only by string ids, so every goTo target must match
 * a createNode id exactly; the dialogue screen ignores an unknown id and stays on the current
 * node. Every node except root has a back option that goes one level up, so the whole graph can be
 * walked back to root.
 */
package net.syvivel.axochaos.client.dialogue.tree;

import net.syvivel.axochaos.client.dialogue.system.DialogueAction;
import net.syvivel.axochaos.client.dialogue.system.DialogueButtonType;
import net.syvivel.axochaos.client.dialogue.system.DialogueNode;
import net.syvivel.axochaos.client.dialogue.system.DialogueTree;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds no state; each buildTree call returns a fresh tree.
 */
public class SirLottleDialogueTree {

    public static final ResourceLocation SIR_LOTTLE_ICON =
            ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/dialogue/entity_icon/sir_lottle_icon.png");

    public static DialogueTree buildTree() {
        DialogueTree tree = new DialogueTree(SIR_LOTTLE_ICON);

        // The back options of trust page 1 and the lore page return to this "root" id.
        DialogueNode rootNode = tree.createNode("root", "gui.axochaos.sir_lottle.welcome");

        // Options fill the screen's two-column grid in this order: trade and trust on the first
        // row, the lore question and exit on the second. Trade is a server action with no target
        // node, so the screen sends "open_shop", then closes and sends "close" as well.
        rootNode
                .addOption("gui.axochaos.sir_lottle.option.trade", DialogueButtonType.SHOP, DialogueAction.serverAction("open_shop", null))
                .addOption("gui.axochaos.sir_lottle.option.trust", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_page_1"))
                .addOption("gui.axochaos.sir_lottle.option.why_look_like_this", DialogueButtonType.NORMAL, DialogueAction.goTo("why_look_like_this"))
                .addOption("gui.axochaos.sir_lottle.option.exit", DialogueButtonType.NORMAL, DialogueAction.close());

        // Four options fill the 2×2 grid; the third opens the second trust page, which lists
        // quests 3 and 4.
        tree.createNode("trust_page_1", "gui.axochaos.sir_lottle.trust_intro")
                .addOption("gui.axochaos.sir_lottle.trust.quest_1", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q1_menu"))
                .addOption("gui.axochaos.sir_lottle.trust.quest_2", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q2_menu"))
                .addOption("gui.axochaos.sir_lottle.option.more_trust", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_page_2"))
                .addOption("gui.axochaos.sir_lottle.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("root"));

        // Each quest menu has the same shape: two adventure pages and a back option to the trust
        // page that lists it, which puts back alone in the left cell of the second row.
        tree.createNode("trust_q1_menu", "gui.axochaos.sir_lottle.trust.q1_menu_intro")
                .addOption("gui.axochaos.sir_lottle.trust.q1_adv1_btn", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q1_adv1"))
                .addOption("gui.axochaos.sir_lottle.trust.q1_adv2_btn", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q1_adv2"))
                .addOption("gui.axochaos.sir_lottle.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_page_1"));

        // Text pages have a single back option to their quest menu, drawn in the top-left cell.
        tree.createNode("trust_q1_adv1", "gui.axochaos.sir_lottle.trust.q1_adv1_text")
                .addOption("gui.axochaos.sir_lottle.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q1_menu"));

        tree.createNode("trust_q1_adv2", "gui.axochaos.sir_lottle.trust.q1_adv2_text")
                .addOption("gui.axochaos.sir_lottle.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q1_menu"));

        tree.createNode("trust_q2_menu", "gui.axochaos.sir_lottle.trust.q2_menu_intro")
                .addOption("gui.axochaos.sir_lottle.trust.q2_adv1_btn", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q2_adv1"))
                .addOption("gui.axochaos.sir_lottle.trust.q2_adv2_btn", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q2_adv2"))
                .addOption("gui.axochaos.sir_lottle.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_page_1"));

        tree.createNode("trust_q2_adv1", "gui.axochaos.sir_lottle.trust.q2_adv1_text")
                .addOption("gui.axochaos.sir_lottle.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q2_menu"));

        tree.createNode("trust_q2_adv2", "gui.axochaos.sir_lottle.trust.q2_adv2_text")
                .addOption("gui.axochaos.sir_lottle.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q2_menu"));

        // Quests 3 and 4 fill the first row and back sits alone below; back goes to trust page 1,
        // not to root.
        tree.createNode("trust_page_2", "gui.axochaos.sir_lottle.trust_page_2_intro")
                .addOption("gui.axochaos.sir_lottle.trust.quest_3", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q3_menu"))
                .addOption("gui.axochaos.sir_lottle.trust.quest_4", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q4_menu"))
                .addOption("gui.axochaos.sir_lottle.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_page_1"));

        // Quest 3 and 4 menus return to trust page 2, the page that lists them.
        tree.createNode("trust_q3_menu", "gui.axochaos.sir_lottle.trust.q3_menu_intro")
                .addOption("gui.axochaos.sir_lottle.trust.q3_adv1_btn", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q3_adv1"))
                .addOption("gui.axochaos.sir_lottle.trust.q3_adv2_btn", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q3_adv2"))
                .addOption("gui.axochaos.sir_lottle.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_page_2"));

        tree.createNode("trust_q3_adv1", "gui.axochaos.sir_lottle.trust.q3_adv1_text")
                .addOption("gui.axochaos.sir_lottle.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q3_menu"));

        tree.createNode("trust_q3_adv2", "gui.axochaos.sir_lottle.trust.q3_adv2_text")
                .addOption("gui.axochaos.sir_lottle.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q3_menu"));

        tree.createNode("trust_q4_menu", "gui.axochaos.sir_lottle.trust.q4_menu_intro")
                .addOption("gui.axochaos.sir_lottle.trust.q4_adv1_btn", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q4_adv1"))
                .addOption("gui.axochaos.sir_lottle.trust.q4_adv2_btn", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q4_adv2"))
                .addOption("gui.axochaos.sir_lottle.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_page_2"));

        tree.createNode("trust_q4_adv1", "gui.axochaos.sir_lottle.trust.q4_adv1_text")
                .addOption("gui.axochaos.sir_lottle.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q4_menu"));

        tree.createNode("trust_q4_adv2", "gui.axochaos.sir_lottle.trust.q4_adv2_text")
                .addOption("gui.axochaos.sir_lottle.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("trust_q4_menu"));

        // Reached only from root, and back returns there.
        tree.createNode("why_look_like_this", "gui.axochaos.sir_lottle.why_look_like_this_text")
                .addOption("gui.axochaos.sir_lottle.option.back", DialogueButtonType.NORMAL, DialogueAction.goTo("root"));

        return tree;
    }
}
