// Stand-in for Minecraft's Style: the formats applied to a text.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;
import net.minecraft.ChatFormatting;

public record Style(Set<ChatFormatting> formats) {
    public static final Style EMPTY = new Style(Set.of());

    public Style applyFormats(ChatFormatting... added) {
        EnumSet<ChatFormatting> all = EnumSet.noneOf(ChatFormatting.class);
        all.addAll(formats);
        all.addAll(Set.of(added));
        return new Style(all);
    }
}
