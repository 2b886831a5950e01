/*
 * Holds every book page in one list, filled once when the class loads, and hands out per-category
 * views of it. Registration order is display order: within a category, the n-th registered page
 * becomes page n of that tab and the n-th index entry, and both BookContentRenderer and
 * BookStateHelper rely on that. Illustrations resolve through screen to
 * textures/screens/<name>.png in the axochaos namespace.
 */
package net.syvivel.axochaos.client.gui.book;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class BookRegistry {
    /**
     * Only the static block adds to this list; afterwards callers see it through filtered copies
     * or an unmodifiable view.
     */
    private static final List<BookPage> PAGES = new ArrayList<>();



    static {
        // 1. GLOBAL (1 pág)
        register(BookCategory.HOME, "main_guide", screen("illu_guide_main"));

        // 2. PROGRESIÓN (14 págs)
        PAGES.add(new BookPage("depths_reaper", BookCategory.PROGRESSION, screen("illu_crafting_depths_reaper")));
        // Registered second in PROGRESSION, so it is page 2, and the counter reads 2/14 while it
        // is open.
        PAGES.add(new BookPage("vitality_shard", BookCategory.PROGRESSION, screen("illu_harvesting_vitality_shard")));
        PAGES.add(new BookPage("ancient_obsidian_ingot", BookCategory.PROGRESSION, screen("illu_ingot_ancient_obsidian")));
        PAGES.add(new BookPage("winzor", BookCategory.PROGRESSION, screen("illu_winzor")));
        PAGES.add(new BookPage("axosteel", BookCategory.PROGRESSION, screen("illu_creating_axosteel_ingot")));
        PAGES.add(new BookPage("dormant_golem_core", BookCategory.PROGRESSION, screen("illu_obtaining_dormant_golem_core")));
        PAGES.add(new BookPage("crystal_guardian", BookCategory.PROGRESSION, screen("illu_mob_crystal_guardian")));
        PAGES.add(new BookPage("murophite_armor", BookCategory.PROGRESSION, screen("illu_crafting_murophite_armor")));
        PAGES.add(new BookPage("ancient_guardian_eye", BookCategory.PROGRESSION, screen("illu_ancient_guardian_eye")));
        PAGES.add(new BookPage("heart_of_antiquity", BookCategory.PROGRESSION, screen("illu_relic_heart_antiquity")));
        PAGES.add(new BookPage("abyssal_piercer", BookCategory.PROGRESSION, screen("illu_abyssal_piercer")));
        PAGES.add(new BookPage("grand_arcanist_xolot", BookCategory.PROGRESSION, screen("illu_grand_arcanist_xolot")));
        PAGES.add(new BookPage("ulatin_samurai_armor", BookCategory.PROGRESSION, screen("illu_crafting_ulatin_armor")));
        // Last PROGRESSION entry and page 14; with 14 entries the index splits 7 and 7, which puts
        // this one at the bottom of the right column.
        PAGES.add(new BookPage("azalin_chaos_retribution", BookCategory.PROGRESSION, screen("illu_azalin_chaos_retribution")));

        // 3. ENTIDADES (17 págs)
        PAGES.add(new BookPage("jelly_mechanics", BookCategory.ENTITIES, screen("illu_jelly_mechanics")));
        PAGES.add(new BookPage("sculk_axolotl", BookCategory.ENTITIES, screen("illu_mob_sculk_axolotl")));
        PAGES.add(new BookPage("mushroom_axolotl", BookCategory.ENTITIES, screen("illu_mob_mushroom_axolotl")));
        PAGES.add(new BookPage("totem_axolotl", BookCategory.ENTITIES, screen("illu_mob_totem_axolotl")));
        PAGES.add(new BookPage("bone_axolotl", BookCategory.ENTITIES, screen("illu_mob_bone_axolotl")));
        PAGES.add(new BookPage("lushkin_mage", BookCategory.ENTITIES, screen("illu_mob_lushkin_mage")));
        PAGES.add(new BookPage("sir_lottle", BookCategory.ENTITIES, screen("illu_trader_sir_lottle")));
        PAGES.add(new BookPage("axosteel_axolotl", BookCategory.ENTITIES, screen("illu_mob_axosteel_axolotl")));
        PAGES.add(new BookPage("ender_axolotl", BookCategory.ENTITIES, screen("illu_mob_ender_axolotl")));
        // Tenth ENTITIES entry: with 17 entries the index puts the first 9 on the left, so this
        // one heads the right column.
        PAGES.add(new BookPage("predators_prey", BookCategory.ENTITIES, screen("illu_mobs_intro")));
        PAGES.add(new BookPage("sporebelly", BookCategory.ENTITIES, screen("illu_mob_sporebelly")));
        PAGES.add(new BookPage("mossy_scorpion", BookCategory.ENTITIES, screen("illu_mob_mossy_scorpion")));
        PAGES.add(new BookPage("grotto_guardian", BookCategory.ENTITIES, screen("illu_mob_grotto_guardian")));
        PAGES.add(new BookPage("mawzalea", BookCategory.ENTITIES, screen("illu_mob_mawzalea")));
        PAGES.add(new BookPage("abyssal_lurker", BookCategory.ENTITIES, screen("illu_mob_abyssal_lurker")));
        PAGES.add(new BookPage("sporelotl", BookCategory.ENTITIES, screen("illu_mob_sporelotl")));
        // Page 17, the highest ENTITIES page index that a saved book can restore.
        PAGES.add(new BookPage("ankylotl", BookCategory.ENTITIES, screen("illu_mob_ankylotl")));

        // 4. ARTEFACTOS (7 págs)
        PAGES.add(new BookPage("relics_intro", BookCategory.ARTIFACTS, screen("illu_relic_intro")));
        PAGES.add(new BookPage("prisma_jelly", BookCategory.ARTIFACTS, screen("illu_relic_prisma_jelly")));
        PAGES.add(new BookPage("sporelotl_pouch", BookCategory.ARTIFACTS, screen("illu_relic_sporelotl_pouch")));
        PAGES.add(new BookPage("axolotl_charm", BookCategory.ARTIFACTS, screen("illu_relic_intro"))); // Reutiliza la ilustración de la intro
        PAGES.add(new BookPage("abyssal_amulet", BookCategory.ARTIFACTS, screen("illu_relic_abyssal_amulet")));
        PAGES.add(new BookPage("heart_lush_caves", BookCategory.ARTIFACTS, screen("illu_relic_heart_lush_caves")));
        PAGES.add(new BookPage("shard_creator", BookCategory.ARTIFACTS, screen("illu_relic_shard_creator")));

        // 5. RETOS (4 págs)
        PAGES.add(new BookPage("final_reflections", BookCategory.CHALLENGES, screen("illu_final_intro")));
        PAGES.add(new BookPage("lottle_trust", BookCategory.CHALLENGES, screen("illu_lottle_trust")));
        PAGES.add(new BookPage("ankylotl_scales", BookCategory.CHALLENGES, screen("illu_ankylotl_scales")));
        // Usa la ilustración de la fusión de la espada Zenith
        PAGES.add(new BookPage("chaos_sword", BookCategory.CHALLENGES, screen("illu_zenith_fusion"))); 

        // 6. DETALLES (5 págs)
        PAGES.add(new BookPage("architectural_chaos", BookCategory.SMALL_DETAILS, screen("illu_tuff_structures")));
        PAGES.add(new BookPage("creator_note", BookCategory.SMALL_DETAILS, screen("illu_creator_note")));
        PAGES.add(new BookPage("cave_vents", BookCategory.SMALL_DETAILS, screen("illu_fumaroles")));
        PAGES.add(new BookPage("murophite_globe", BookCategory.SMALL_DETAILS, screen("illu_murophite_globe")));
        // Last registration; a page added after this point joins the end of its category, after
        // the existing pages.
        PAGES.add(new BookPage("altar_summoning", BookCategory.SMALL_DETAILS, screen("illu_altar_of_awakening")));
    }

    /**
     * The name may only use characters that are valid in a resource path, because
     * fromNamespaceAndPath rejects any others.
     */
    private static ResourceLocation screen(String name) {
        return ResourceLocation.fromNamespaceAndPath("axochaos", "textures/screens/" + name + ".png");
    }

    /**
     * Same as adding a BookPage directly; only the HOME page uses it.
     */
    private static void register(BookCategory category, String pageId, ResourceLocation texture) {
        PAGES.add(new BookPage(pageId, category, texture));
    }

    /**
     * Filters the whole list on each call and returns a new unmodifiable list in registration
     * order; a category with no pages gives an empty list.
     */
    public static List<BookPage> getPagesByCategory(BookCategory category) {
        return PAGES.stream().filter(p -> p.category() == category).toList();
    }

    /**
     * A read-only view over the live list, covering every category in registration order.
     */
    public static List<BookPage> getAllPages() {
        return Collections.unmodifiableList(PAGES);
    }
}
