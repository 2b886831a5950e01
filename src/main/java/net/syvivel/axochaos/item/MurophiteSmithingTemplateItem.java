/*
 * Defines a smithing template whose tooltip and smithing-table hints describe a murophite upgrade;
 * it adds no behaviour of its own and only hands fixed texts and icon ids to SmithingTemplateItem.
 * Every text is a translation key, so each key needs a matching entry in the language files or the
 * raw key is shown.
 */
package net.syvivel.axochaos.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.SmithingTemplateItem;

public class MurophiteSmithingTemplateItem extends SmithingTemplateItem {

    /**
     * Gray styles the upgrade title line and blue the applies-to and ingredients lines, as in the
     * vanilla template tooltips.
     */
    private static final net.minecraft.ChatFormatting TITLE_FORMAT = net.minecraft.ChatFormatting.GRAY;
    private static final net.minecraft.ChatFormatting DESCRIPTION_FORMAT = net.minecraft.ChatFormatting.BLUE;
    private static final Component APPLIES_TO = Component.translatable("item.axochaos.smithing_template.murophite_upgrade.applies_to").withStyle(DESCRIPTION_FORMAT);
    private static final Component INGREDIENTS = Component.translatable("item.axochaos.smithing_template.murophite_upgrade.ingredients").withStyle(DESCRIPTION_FORMAT);
    private static final Component UPGRADE_TITLE = Component.translatable("item.axochaos.smithing_template.murophite_upgrade.title").withStyle(TITLE_FORMAT);
    /**
     * The two slot descriptions carry no style; the smithing screen uses them to say what belongs
     * in the base and addition slots.
     */
    private static final Component BASE_SLOT_DESC = Component.translatable("item.axochaos.smithing_template.murophite_upgrade.base_slot_description");
    private static final Component ADDITIONS_SLOT_DESC = Component.translatable("item.axochaos.smithing_template.murophite_upgrade.additions_slot_description");
    /**
     * While the base slot is empty the smithing screen cycles through these four vanilla armor
     * outlines, hinting that any armor piece fits; list order sets the cycle order.
     */
    private static final java.util.List<net.minecraft.resources.ResourceLocation> BASE_SLOT_EMPTY_ICONS = java.util.List.of(
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("minecraft", "item/empty_armor_slot_helmet"),
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("minecraft", "item/empty_armor_slot_chestplate"),
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("minecraft", "item/empty_armor_slot_leggings"),
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("minecraft", "item/empty_armor_slot_boots")
    );
    /**
     * With a single entry, the empty addition slot shows the vanilla ingot outline without
     * cycling.
     */
    private static final java.util.List<net.minecraft.resources.ResourceLocation> ADDITIONS_SLOT_EMPTY_ICONS = java.util.List.of(
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("minecraft", "item/empty_slot_ingot")
    );

    public MurophiteSmithingTemplateItem() {
        // Argument order matters: applies-to, ingredients, title, base-slot text, addition-slot
        // text, then the two icon lists; swapping two Components compiles fine but shows text in
        // the wrong place.
        super(APPLIES_TO, INGREDIENTS, UPGRADE_TITLE, BASE_SLOT_DESC, ADDITIONS_SLOT_DESC, BASE_SLOT_EMPTY_ICONS, ADDITIONS_SLOT_EMPTY_ICONS);
    }
}
