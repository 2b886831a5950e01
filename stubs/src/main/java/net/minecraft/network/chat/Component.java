// Stand-in for Minecraft's Component: chat text, literal or translated.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
    ComponentContents getContents();

    Style getStyle();

    /** The text as shown, translated through the loaded language. */
    default String getString() {
        return getContents().text();
    }

    default MutableComponent copy() {
        return new MutableComponent(getContents(), getStyle());
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(new Literal(text), Style.EMPTY);
    }

    static MutableComponent empty() {
        return literal("");
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(new TranslatableContents(key, args), Style.EMPTY);
    }

    record Literal(String text) implements ComponentContents {
    }
}
