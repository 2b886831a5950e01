/*
 * Maps node ids to nodes that all share one icon for the whole tree. createNode registers a node
 * and returns it so options can be chained, and getNode looks nodes up by id.
 */
package net.syvivel.axochaos.client.dialogue.system;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class DialogueTree {
    private final Map<String, DialogueNode> nodes = new HashMap<>();
    private final ResourceLocation defaultIcon;

    public DialogueTree(ResourceLocation defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    // Быстрое создание узла с единой иконкой дерева; узел сохраняется по своему ID.
    public DialogueNode createNode(String id, String textTranslationKey) {
        DialogueNode node = new DialogueNode(id, defaultIcon, textTranslationKey);
        // A repeated id replaces the earlier node.
        nodes.put(id, node);
        return node;
    }

    public DialogueNode getNode(String id) {
        // An unknown id gives null.
        return nodes.get(id);
    }
}
