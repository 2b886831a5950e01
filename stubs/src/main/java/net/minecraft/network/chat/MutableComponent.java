// Stand-in for Minecraft's MutableComponent: text contents with a style and appended siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private Style style;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(ComponentContents contents, Style style) {
        this.contents = contents;
        this.style = style;
    }

    @Override
    public ComponentContents getContents() { return contents; }
    @Override
    public Style getStyle() { return style; }

    public MutableComponent withStyle(ChatFormatting... formats) {
        style = style.applyFormats(formats);
        return this;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent append(String text) {
        return append(Component.literal(text));
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(contents.text());
        siblings.forEach(s -> text.append(s.getString()));
        return text.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
