// Stand-in for Minecraft's MutableComponent: text contents; a style is accepted and not kept.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final ComponentContents contents;

    MutableComponent(ComponentContents contents) {
        this.contents = contents;
    }

    @Override
    public ComponentContents getContents() { return contents; }

    public MutableComponent withStyle(ChatFormatting format) {
        return this;
    }

    @Override
    public String toString() {
        return getString();
    }
}
