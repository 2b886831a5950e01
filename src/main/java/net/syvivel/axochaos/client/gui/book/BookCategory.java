/*
 * Lists the book's tabs, each with a stable id, a bookmark texture and a translated title.
 */
package net.syvivel.axochaos.client.gui.book;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Declaration order matters: BookContentRenderer uses each constant's position in values() as its
 * tab row and as its index into the pull-progress array, so reordering the constants moves the
 * tabs on screen.
 */
public enum BookCategory {
    HOME("home", ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/home_bookmark.png"), Component.translatable("book.axochaos.category.home")),
    PROGRESSION("progression", ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/progression_bookmark.png"), Component.translatable("book.axochaos.category.progression")),
    ENTITIES("entities", ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/entities_bookmark.png"), Component.translatable("book.axochaos.category.entities")),
    ARTIFACTS("artifacts", ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/artifacts_bookmark.png"), Component.translatable("book.axochaos.category.artifacts")),
    CHALLENGES("challenges", ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/challenge_bookmark.png"), Component.translatable("book.axochaos.category.challenges")),
    SMALL_DETAILS("small_details", ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/small_details_bookmark.png"), Component.translatable("book.axochaos.category.small_details"));

    /**
     * BookStateHelper stores this in the book item's custom data and matches it back
     * case-insensitively; renaming an id makes saved books fall back to HOME.
     */
    private final String id;
    private final ResourceLocation texture;
    private final Component title;

    BookCategory(String id, ResourceLocation texture, Component title) {
        this.id = id;
        this.texture = texture;
        this.title = title;
    }

    public String getId() { return id; }
    public ResourceLocation getTexture() { return texture; }
    public Component getTitle() { return title; }
}
