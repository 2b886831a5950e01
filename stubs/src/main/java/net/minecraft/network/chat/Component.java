// Stand-in for Minecraft's Component: chat text, literal or translated.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
    ComponentContents getContents();

    /** The text as shown; no language is loaded, so a translation key reads as itself. */
    default String getString() {
        return getContents().text();
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(new Literal(text));
    }

    static MutableComponent empty() {
        return literal("");
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(new TranslatableContents(key, args));
    }

    record Literal(String text) implements ComponentContents {
    }
}
