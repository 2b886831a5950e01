/*
 * Defines a smithing template whose tooltip texts and empty-slot icons are built once as static
 * constants. They are handed unchanged to the SmithingTemplateItem constructor, which uses them
 * for the tooltip lines and the smithing table's empty-slot hints.
 */
package net.syvivel.axochaos.item;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.SmithingTemplateItem;

public class UlatinTemplateItem extends SmithingTemplateItem {

    /**
     * Gray is for the title line and blue for the applies-to and ingredients lines; the slot
     * descriptions are left unstyled.
     */
    private static final ChatFormatting TITLE_FORMAT = ChatFormatting.GRAY;
    private static final ChatFormatting DESCRIPTION_FORMAT = ChatFormatting.BLUE;
    private static final Component APPLIES_TO = Component.translatable("item.axochaos.smithing_template.ulatin_upgrade.applies_to").withStyle(DESCRIPTION_FORMAT);
    private static final Component INGREDIENTS = Component.translatable("item.axochaos.smithing_template.ulatin_upgrade.ingredients").withStyle(DESCRIPTION_FORMAT);
    private static final Component UPGRADE_TITLE = Component.translatable("item.axochaos.smithing_template.ulatin_upgrade.title").withStyle(TITLE_FORMAT);
    private static final Component BASE_SLOT_DESC = Component.translatable("item.axochaos.smithing_template.ulatin_upgrade.base_slot_description");
    private static final Component ADDITIONS_SLOT_DESC = Component.translatable("item.axochaos.smithing_template.ulatin_upgrade.additions_slot_description");
    /**
     * Vanilla sprites for the four empty armor slots, cycled in the base slot while it is empty.
     */
    private static final java.util.List<net.minecraft.resources.ResourceLocation> BASE_SLOT_EMPTY_ICONS = java.util.List.of(
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("minecraft", "item/empty_armor_slot_helmet"),
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("minecraft", "item/empty_armor_slot_chestplate"),
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("minecraft", "item/empty_armor_slot_leggings"),
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("minecraft", "item/empty_armor_slot_boots")
    );
    /**
     * One ingot sprite, so the additions slot shows a single fixed hint.
     */
    private static final java.util.List<net.minecraft.resources.ResourceLocation> ADDITIONS_SLOT_EMPTY_ICONS = java.util.List.of(
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("minecraft", "item/empty_slot_ingot")
    );

    public UlatinTemplateItem() {
        // Parameter order matters: applies-to, ingredients, title, base text, additions text, base
        // icons, additions icons.
        super(APPLIES_TO, INGREDIENTS, UPGRADE_TITLE, BASE_SLOT_DESC, ADDITIONS_SLOT_DESC, BASE_SLOT_EMPTY_ICONS, ADDITIONS_SLOT_EMPTY_ICONS);
    }
}
