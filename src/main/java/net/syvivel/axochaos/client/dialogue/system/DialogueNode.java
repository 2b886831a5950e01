/*
 * Represents one dialogue step: its id, icon, text key and ordered list of options. Each option
 * pairs a button text key with a style and an action. addOption returns the node, so options can
 * be chained as the node is built.
 */
package net.syvivel.axochaos.client.dialogue.system;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class DialogueNode {
    private final String id;
    private final ResourceLocation icon;
    private final String textKey;
    /**
     * Options keep the order they were added in.
     */
    private final List<Option> options = new ArrayList<>();

    // Option хранит текст кнопки, её визуальный тип и действие
    public record Option(String textKey, DialogueButtonType buttonType, DialogueAction action) {}

    public DialogueNode(String id, ResourceLocation icon, String textKey) {
        this.id = id;
        this.icon = icon;
        this.textKey = textKey;
    }

    public DialogueNode addOption(String textKey, DialogueButtonType type, DialogueAction action) {
        options.add(new Option(textKey, type, action));
        return this;
    }

    public String getId() { return id; }
    public ResourceLocation getIcon() { return icon; }
    public String getTextKey() { return textKey; }
    /**
     * Returns the live list, so any change a caller makes also changes this node.
     */
    public List<Option> getOptions() { return options; }
}
