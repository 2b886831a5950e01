// Stand-in for Minecraft's TranslatableContents: a translation key with its arguments.
package net.minecraft.network.chat.contents;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;

public record TranslatableContents(String key, Object[] args) implements ComponentContents {
    public String getKey() { return key; }

    @Override
    public String text() {
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            shown[i] = args[i] instanceof Component c ? c.getString() : args[i];
        }
        String format = Language.getInstance().getOrDefault(key);
        try {
            // String.format also takes %d and the like, which the game's own parser rejects.
            return String.format(format, shown);
        } catch (java.util.IllegalFormatException e) {
            return format;
        }
    }
}
