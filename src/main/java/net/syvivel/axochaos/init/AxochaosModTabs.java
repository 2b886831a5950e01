/*
 * Registers two creative inventory tabs under the axochaos namespace through one deferred
 * register: one for general items and one for block items. Each tab comes from a supplier that
 * runs only when the register fires. Each tab's contents come from a displayItems callback that
 * reads items from AxochaosModItems holders in a fixed sequence, and that sequence is the slot
 * order players see. REGISTRY has to be attached to the mod event bus for these holders to bind.
 * The item holders must be bound before the callbacks run, or their get() calls fail.
 */
package net.syvivel.axochaos.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static registration state and is never instantiated; all work goes through REGISTRY
 * and the two holders it hands out.
 */
public class AxochaosModTabs {
    /**
     * Each name passed to register below is prefixed with the axochaos namespace, so the first
     * tab's id becomes axochaos:axo_chaos. Registering the same name twice on this register is
     * rejected. Nothing is built when this field initialises: the tab suppliers run only after
     * REGISTRY has been registered on the mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "axochaos");

    /**
     * Holder for the general tab; it stays unbound until registration runs, so calling get() on it
     * during class loading would throw. The title is a translation key, so the shown name comes
     * from the language file, and the raw key shows if no entry exists. The icon has its own
     * supplier, so the AXOSTEEL holder is read only when the icon is first needed, after items
     * exist, and a fresh stack of one is made from it.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab>
            AXO_CHAOS = REGISTRY.register("axo_chaos", () ->
            CreativeModeTab.builder()
                    .title(Component.translatable("item_group.axochaos.axo_chaos"))
                    .icon(() -> new ItemStack(AxochaosModItems.AXOSTEEL.get()))
                    .displayItems((parameters, tabData) -> {
                        // The callback ignores the display parameters and pushes the same list
                        // every time the tab's contents are rebuilt. Each accept reads the item
                        // from its holder and adds a stack of one, so these two raw materials take
                        // the first two slots of the tab.
                        tabData.accept(AxochaosModItems.RAW_ANCIENT_OBSIDIAN.get());
                        tabData.accept(AxochaosModItems.RAW_MUROPHITE.get());

                        // Ingots
                        tabData.accept(AxochaosModItems.ANCIENT_OBSIDIAN_INGOT.get());
                        // AXOSTEEL is also this tab's icon, but the icon is kept apart from the
                        // listed contents, so accepting it here does not count as a repeat.
                        tabData.accept(AxochaosModItems.AXOSTEEL.get());
                        tabData.accept(AxochaosModItems.GILDED_FLORAMILIN_INGOT.get());
                        tabData.accept(AxochaosModItems.ULATIN_INGOT.get());

                        // Materials
                        tabData.accept(AxochaosModItems.MUROPHITE_PLATE.get());
                        // Vanilla throws when the same item stack is accepted twice into one tab's
                        // contents, and this happens while the tab is being built. Before adding a
                        // line anywhere in this list, check that the item is not already accepted
                        // in this tab.
                        tabData.accept(AxochaosModItems.MUROPHITE_GEM.get());
                        tabData.accept(AxochaosModItems.AXO_CORE.get());
                        tabData.accept(AxochaosModItems.VITALITY_SHARD.get());
                        tabData.accept(AxochaosModItems.AXO_ESSENCE.get());
                        tabData.accept(AxochaosModItems.TREEZALEA_PETAL.get());
                        tabData.accept(AxochaosModItems.RAW_FLORAMILIN.get());
                        // Removing a line here only takes the item out of this tab's listing; its
                        // registration in AxochaosModItems is separate and stays as it is.
                        tabData.accept(AxochaosModItems.FLORAMILIN.get());
                        tabData.accept(AxochaosModItems.RUMIYAN.get());
                        tabData.accept(AxochaosModItems.SPHERE_OF_FLOURISHING.get());

                        // Drops
                        tabData.accept(AxochaosModItems.MOSSY_CHITIN.get());
                        tabData.accept(AxochaosModItems.RAZOR_FROND.get());
                        tabData.accept(AxochaosModItems.VERDANT_FANG.get());
                        tabData.accept(AxochaosModItems.ANKYLOTL_SCUTE.get());
                        tabData.accept(AxochaosModItems.NECROTIC_SILK.get());
                        tabData.accept(AxochaosModItems.SPARK_OF_AWAKENING.get());
                        tabData.accept(AxochaosModItems.LURKER_CLAW.get());
                        tabData.accept(AxochaosModItems.ABYSSAL_HIDE.get());
                        tabData.accept(AxochaosModItems.ANCIENT_GUARDIAN_EYE.get());
                        tabData.accept(AxochaosModItems.OBSIDIAN_SCRAP.get());
                        tabData.accept(AxochaosModItems.ULATIN_SCRAP.get());
                        tabData.accept(AxochaosModItems.PULSATING_INFECTED_HEART.get());
                        tabData.accept(AxochaosModItems.DORMANT_GOLEM_CORE.get());
                        tabData.accept(AxochaosModItems.HEART_OF_ANTIQUITY.get());
                        tabData.accept(AxochaosModItems.SHARD_OF_THE_CREATOR.get());
                        // The four coins sit in consecutive slots; a new coin entry placed among
                        // them keeps that run unbroken.
                        tabData.accept(AxochaosModItems.COPPER_COIN.get());
                        tabData.accept(AxochaosModItems.IRON_COIN.get());
                        tabData.accept(AxochaosModItems.GOLD_COIN.get());
                        tabData.accept(AxochaosModItems.OBSIDIAN_COIN.get());
                        tabData.accept(AxochaosModItems.ABYSSAL_KEY.get());
                        tabData.accept(AxochaosModItems.HEART_OF_THE_LUSH_CAVES.get());

                        // Equipment
                        tabData.accept(AxochaosModItems.AXOLOTL_CHARM.get());
                        tabData.accept(AxochaosModItems.RING_OF_GLACIAL_CHAOS.get());
                        tabData.accept(AxochaosModItems.RING_OF_RABBIT_ENVY.get());
                        tabData.accept(AxochaosModItems.RING_OF_GOLDEN_REGROW.get());
                        tabData.accept(AxochaosModItems.ABYSSAL_AMULET.get());
                        tabData.accept(AxochaosModItems.EXHAUSTED_FUMAROLE_RING.get());
                        // Headings in this callback are plain comments and do not start a new row.
                        // Entries flow on in one flat list, so a one-item group such as the rod
                        // below shares a row with whatever comes before and after it.
                        tabData.accept(AxochaosModItems.FUMAROLE_RING.get());
                        tabData.accept(AxochaosModItems.SUNDEW_BLOOM_BELT.get());

                        // Rods
                        tabData.accept(AxochaosModItems.ANGLER_STAFF.get());

                        // Weapons and tools
                        tabData.accept(AxochaosModItems.ANCIENT_OBSIDIAN_DAGGER.get());
                        // The dagger and the reaper come before the ancient obsidian tool set,
                        // which then runs sword, axe, pickaxe, shovel, hoe.
                        tabData.accept(AxochaosModItems.DEPTHS_REAPER.get());
                        tabData.accept(AxochaosModItems.ANCIENT_OBSIDIAN_SWORD.get());
                        tabData.accept(AxochaosModItems.ANCIENT_OBSIDIAN_AXE.get());
                        tabData.accept(AxochaosModItems.ANCIENT_OBSIDIAN_PICKAXE.get());
                        tabData.accept(AxochaosModItems.ANCIENT_OBSIDIAN_SHOVEL.get());
                        tabData.accept(AxochaosModItems.ANCIENT_OBSIDIAN_HOE.get());
                        // The murophite set repeats that sword, axe, pickaxe, shovel, hoe order,
                        // so the matching tools of the two materials line up in the same relative
                        // positions.
                        tabData.accept(AxochaosModItems.MUROPHITE_SWORD.get());
                        tabData.accept(AxochaosModItems.MUROPHITE_AXE.get());
                        tabData.accept(AxochaosModItems.MUROPHITE_PICKAXE.get());
                        tabData.accept(AxochaosModItems.MUROPHITE_SHOVEL.get());
                        tabData.accept(AxochaosModItems.MUROPHITE_HOE.get());
                        tabData.accept(AxochaosModItems.GUARDIANS_BANE.get());
                        // The ulatin tools keep the same relative order: axe, then pickaxe, then
                        // shovel.
                        tabData.accept(AxochaosModItems.ULATIN_AXE.get());
                        tabData.accept(AxochaosModItems.ULATIN_PICKAXE.get());
                        tabData.accept(AxochaosModItems.ULATIN_SHOVEL.get());
                        tabData.accept(AxochaosModItems.SHADOW_SLICER.get());
                        tabData.accept(AxochaosModItems.ABYSSAL_SCYTHE.get());
                        tabData.accept(AxochaosModItems.ABYSSAL_PIERCER.get());
                        tabData.accept(AxochaosModItems.LEAFY_CLAWS.get());
                        tabData.accept(AxochaosModItems.NIGHTMARE_CLAWS.get());
                        tabData.accept(AxochaosModItems.AZALEAS_WRATH.get());
                        tabData.accept(AxochaosModItems.ANKYLOTL_TAIL_CLUB.get());
                        tabData.accept(AxochaosModItems.RUNE_OF_TIDES_BLADE.get());
                        tabData.accept(AxochaosModItems.ABYSSAL_FANG.get());
                        tabData.accept(AxochaosModItems.ZENITHOLOTL.get());
                        tabData.accept(AxochaosModItems.AXOLOTLS_BANE.get());
                        tabData.accept(AxochaosModItems.SPORESHOT.get());
                        tabData.accept(AxochaosModItems.MOSSY_SPORE.get());
                        tabData.accept(AxochaosModItems.CRYSTALLIZED_HEART.get());

                        // Container items
                        tabData.accept(AxochaosModItems.ENDLESS_SPORELOTL_POUCH.get());

                        // Books
                        tabData.accept(AxochaosModItems.AXOCHAOS_COMPENDIUM.get());

                        // Buckets
                        tabData.accept(AxochaosModItems.BUCKET_OF_AXOSTEEL_AXOLOTL.get());
                        // The bucket entries and the spawn eggs further down use the same six
                        // variant names: axosteel, mushroom, bone, ender, sculk and totem. The two
                        // groups list them in different orders, so a variant's position in one
                        // group does not match its position in the other.
                        tabData.accept(AxochaosModItems.BUCKET_OF_MUSHROOM_AXOLOTL.get());
                        tabData.accept(AxochaosModItems.BUCKET_OF_BONE_AXOLOTL.get());
                        tabData.accept(AxochaosModItems.BUCKET_OF_ENDER_AXOLOTL.get());
                        tabData.accept(AxochaosModItems.BUCKET_OF_SCULK_AXOLOTL.get());
                        tabData.accept(AxochaosModItems.BUCKET_OF_TOTEM_AXOLOTL.get());

                        // Armor
                        tabData.accept(AxochaosModItems.VITALITY_VESTMENTS_HELMET.get());
                        // Each armor material fills four consecutive slots in helmet, chestplate,
                        // leggings, boots order. New four-piece sets should keep that pattern so
                        // the sets read across the tab alike.
                        tabData.accept(AxochaosModItems.VITALITY_VESTMENTS_CHESTPLATE.get());
                        tabData.accept(AxochaosModItems.VITALITY_VESTMENTS_LEGGINGS.get());
                        tabData.accept(AxochaosModItems.VITALITY_VESTMENTS_BOOTS.get());
                        tabData.accept(AxochaosModItems.MUROPHITE_HELMET.get());
                        tabData.accept(AxochaosModItems.MUROPHITE_CHESTPLATE.get());
                        tabData.accept(AxochaosModItems.MUROPHITE_LEGGINGS.get());
                        tabData.accept(AxochaosModItems.MUROPHITE_BOOTS.get());
                        tabData.accept(AxochaosModItems.ULATIN_HELMET.get());
                        tabData.accept(AxochaosModItems.ULATIN_CHESTPLATE.get());
                        tabData.accept(AxochaosModItems.ULATIN_LEGGINGS.get());
                        tabData.accept(AxochaosModItems.ULATIN_BOOTS.get());
                        tabData.accept(AxochaosModItems.MOSSY_SAMURAI_HELMET.get());
                        tabData.accept(AxochaosModItems.MOSSY_SAMURAI_CHESTPLATE.get());
                        tabData.accept(AxochaosModItems.MOSSY_SAMURAI_LEGGINGS.get());
                        tabData.accept(AxochaosModItems.MOSSY_SAMURAI_BOOTS.get());
                        // These last two armor entries are single pieces and stand outside the
                        // four-piece pattern above them.
                        tabData.accept(AxochaosModItems.LOTTLES_CANDLE_CAP_HELMET.get());
                        tabData.accept(AxochaosModItems.LURKER_BOOTS.get());

                        // Totems
                        tabData.accept(AxochaosModItems.TOTEM_OF_THE_AXOLOTL.get());

                        // Smithing templates
                        tabData.accept(AxochaosModItems.MUROPHITE_SMITHING_TEMPLATE.get());
                        tabData.accept(AxochaosModItems.MOSSY_SAMURAI_SMITHING_TEMPLATE.get());
                        tabData.accept(AxochaosModItems.ULATIN_TEMPLATE.get());

                        // Food
                        tabData.accept(AxochaosModItems.RAW_SCORPION_TAIL.get());
                        // The raw tail comes directly before the cooked one, so the raw and cooked
                        // forms sit side by side.
                        tabData.accept(AxochaosModItems.COOKED_SCORPION_TAIL.get());
                        tabData.accept(AxochaosModItems.SWEET_BERRY_ROLL.get());
                        tabData.accept(AxochaosModItems.VERDANT_TREAT.get());
                        tabData.accept(AxochaosModItems.RADIANT_BLOOM_TART.get());
                        tabData.accept(AxochaosModItems.AXO_SOUP.get());
                        tabData.accept(AxochaosModItems.MINERS_STEW.get());

                        // Jellies
                        tabData.accept(AxochaosModItems.PRISMA_JELLY.get());
                        // The jelly group includes prisma and axo along with five of the variant
                        // names used by the buckets, in yet another order from the buckets and the
                        // spawn eggs.
                        tabData.accept(AxochaosModItems.AXO_JELLY.get());
                        tabData.accept(AxochaosModItems.ENDER_JELLY.get());
                        tabData.accept(AxochaosModItems.SCULK_JELLY.get());
                        tabData.accept(AxochaosModItems.TOTEM_JELLY.get());
                        tabData.accept(AxochaosModItems.BONE_JELLY.get());
                        tabData.accept(AxochaosModItems.MUSHROOM_JELLY.get());

                        // Music Discs
                        tabData.accept(AxochaosModItems.MUSIC_DISC_CALM.get());


                        // Spawn Eggs
                        tabData.accept(AxochaosModItems.MOSSY_SCORPION_SPAWN_EGG.get());
                        // Listing the spawn eggs here adds them to this mod tab in the order
                        // written. This callback adds nothing to any other tab.
                        tabData.accept(AxochaosModItems.AXO_SENTINEL_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.TUFFOLOTL_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.CUNNING_COPPERLOTL_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.CRYSTAL_GUARDIAN_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.ABYSSAL_LURKER_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.MAWZALEA_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.OCTOPUS_TRADER_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.ANKYLOTL_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.SPOREBELLY_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.LUSHKIN_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.ARMORKIN_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.BLOOMKIN_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.MUSHROOM_AXOLOTL_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.BONE_AXOLOTL_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.AXOSTEEL_AXOLOTL_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.SCULK_AXOLOTL_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.ENDER_AXOLOTL_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.TOTEM_AXOLOTL_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.GRAND_ARCANIST_XOLOT_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.GROTTO_GUARDIAN_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.SIR_LOTTLE_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.WINZOR_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.AZALIN_SPAWN_EGG.get());
                        tabData.accept(AxochaosModItems.AZALEA_HEART_SPAWN_EGG.get());
                        // The callback returns nothing and only pushes into the sink, so the tab's
                        // final contents are exactly the accepted sequence, ending with this egg.
                        tabData.accept(AxochaosModItems.SPORELOTL_SPAWN_EGG.get());
                    }).build()
    );

    /**
     * Second holder on the same REGISTRY, under axo_chaos_blocks, so it binds in the same
     * registration pass as the first tab. A tab holds item stacks, so its entries are the item
     * forms from AxochaosModItems. Its icon, MUROPHITE_GLOBE, is also accepted further down, which
     * is allowed because the icon is kept apart from the contents.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab>
            AXO_CHAOS_BLOCKS = REGISTRY.register("axo_chaos_blocks", () ->
            CreativeModeTab.builder()
                    .title(Component.translatable("item_group.axochaos.axo_chaos_blocks"))
                    .icon(() -> new ItemStack(AxochaosModItems.MUROPHITE_GLOBE.get()))
                    .displayItems((parameters, tabData) -> {
                        // Ancient Obsidian
                        tabData.accept(AxochaosModItems.ANCIENT_OBSIDIAN.get());
                        // The murophite ore sits inside the ancient obsidian group; the headings
                        // have no effect on layout, and only the order of these calls decides
                        // where the ore appears.
                        tabData.accept(AxochaosModItems.MUROPHITE_ORE.get());
                        tabData.accept(AxochaosModItems.POLISHED_ANCIENT_OBSIDIAN.get());
                        tabData.accept(AxochaosModItems.POLISHED_ANCIENT_OBSIDIAN_STAIRS.get());
                        // In this group stairs come before slabs, while the polished murophite
                        // entries below put slabs before stairs. Moving lines is the only way to
                        // change which shape lands in which slot.
                        tabData.accept(AxochaosModItems.POLISHED_ANCIENT_OBSIDIAN_SLABS.get());
                        tabData.accept(AxochaosModItems.POLISHED_ANCIENT_OBSIDIAN_WALLS.get());
                        tabData.accept(AxochaosModItems.COLUMN_ANCIENT_OBSIDIAN.get());
                        tabData.accept(AxochaosModItems.CHISELED_POLISHED_ANCIENT_OBSIDIAN.get());

                        // Ankylotl Scutes
                        tabData.accept(AxochaosModItems.PACKED_ANKYLOTL_SCUTES.get());
                        // The packed scute shapes run stairs, slab, wall, then the bricks and
                        // chiseled block, then the brick shapes in that same stairs, slab, wall
                        // order.
                        tabData.accept(AxochaosModItems.PACKED_ANKYLOTL_SCUTES_STAIRS.get());
                        tabData.accept(AxochaosModItems.PACKED_ANKYLOTL_SCUTES_SLAB.get());
                        tabData.accept(AxochaosModItems.PACKED_ANKYLOTL_SCUTES_WALL.get());
                        tabData.accept(AxochaosModItems.ANKYLOTL_SCUTE_BRICKS.get());
                        tabData.accept(AxochaosModItems.CHISELED_ANKYLOTL_SCUTES.get());
                        tabData.accept(AxochaosModItems.ANKYLOTL_SCUTE_BRICK_STAIRS.get());
                        tabData.accept(AxochaosModItems.ANKYLOTL_SCUTE_BRICK_SLAB.get());
                        tabData.accept(AxochaosModItems.ANKYLOTL_SCUTE_BRICK_WALL.get());

                        // Murophite
                        tabData.accept(AxochaosModItems.POLISHED_MUROPHITE.get());
                        // The names in this group mix singular and plural forms, such as SLABS and
                        // WALLS; they must be used exactly as the holders in AxochaosModItems
                        // spell them.
                        tabData.accept(AxochaosModItems.POLISHED_MUROPHITE_SLABS.get());
                        tabData.accept(AxochaosModItems.POLISHED_MUROPHITE_STAIRS.get());
                        tabData.accept(AxochaosModItems.MUROPHITE_BRICKS.get());
                        tabData.accept(AxochaosModItems.MUROPHITE_BRICK_STAIRS.get());
                        tabData.accept(AxochaosModItems.MUROPHITE_BRICK_SLABS.get());
                        tabData.accept(AxochaosModItems.MUROPHITE_BRICK_WALLS.get());
                        tabData.accept(AxochaosModItems.CHISELED_MUROPHITE.get());

                        // Axosteel blocks
                        tabData.accept(AxochaosModItems.AXOSTEELBLOCK.get());
                        tabData.accept(AxochaosModItems.REINFORCED_AXOSTEEL_PLATING.get());

                        // Ulatin block
                        tabData.accept(AxochaosModItems.ULATIN_BLOCK.get());
                        // The rune wood blocks follow the ulatin block with no heading of their
                        // own, going from logs through stripped forms and planks to leaves.
                        tabData.accept(AxochaosModItems.RUNE_LOG.get());
                        tabData.accept(AxochaosModItems.INFUSED_RUNE_LOG.get());
                        tabData.accept(AxochaosModItems.RUNE_WOOD.get());
                        tabData.accept(AxochaosModItems.STRIPPED_RUNE_LOG.get());
                        tabData.accept(AxochaosModItems.STRIPPED_RUNE_WOOD.get());
                        tabData.accept(AxochaosModItems.RUNE_PLANKS.get());
                        tabData.accept(AxochaosModItems.RUNE_LEAVES.get());

                        // The blank line above has no effect; these shaped rune pieces continue
                        // straight after the leaves in slot order.
                        tabData.accept(AxochaosModItems.RUNE_STAIRS.get());
                        tabData.accept(AxochaosModItems.RUNE_SLAB.get());
                        tabData.accept(AxochaosModItems.RUNE_FENCE.get());
                        tabData.accept(AxochaosModItems.RUNE_FENCE_GATE.get());
                        tabData.accept(AxochaosModItems.RUNE_DOOR.get());
                        tabData.accept(AxochaosModItems.RUNE_TRAPDOOR.get());
                        tabData.accept(AxochaosModItems.RUNE_PRESSURE_PLATE.get());
                        tabData.accept(AxochaosModItems.RUNE_BUTTON.get());

                        // Tuff blocks
                        tabData.accept(AxochaosModItems.FLOWERING_TUFF.get());
                        tabData.accept(AxochaosModItems.SMOOTH_TUFF.get());
                        tabData.accept(AxochaosModItems.CRACKED_TUFF_BRICKS.get());
                        tabData.accept(AxochaosModItems.MOSSY_TUFF_BRICKS.get());
                        tabData.accept(AxochaosModItems.TUFF_PILLAR.get());
                        tabData.accept(AxochaosModItems.CHISELED_AXOLOTL_TUFF.get());

                        // Tuff Carvings
                        tabData.accept(AxochaosModItems.TUFF_CARVING_AXOLOTL.get());
                        tabData.accept(AxochaosModItems.TUFF_CARVING_SPORELOTL.get());
                        // The left and right ankylotl carvings sit next to each other, and the
                        // four axo sentinel pieces follow in top-left, top-right, bottom-left,
                        // bottom-right order. Each set of named parts stays in adjacent slots, so
                        // move these lines as a block.
                        tabData.accept(AxochaosModItems.TUFF_CARVING_ANKYLOTL_LEFT.get());
                        tabData.accept(AxochaosModItems.TUFF_CARVING_ANKYLOTL_RIGHT.get());
                        tabData.accept(AxochaosModItems.TUFF_CARVING_AXO_SENTINEL_TOP_LEFT.get());
                        tabData.accept(AxochaosModItems.TUFF_CARVING_AXO_SENTINEL_TOP_RIGHT.get());
                        tabData.accept(AxochaosModItems.TUFF_CARVING_AXO_SENTINEL_BOTTOM_LEFT.get());
                        tabData.accept(AxochaosModItems.TUFF_CARVING_AXO_SENTINEL_BOTTOM_RIGHT.get());

                        // Fumaroles
                        tabData.accept(AxochaosModItems.TUFFACEOUS_FUMAROLE.get());
                        // The fumaroles run from the unprefixed block through the medium one to
                        // the thin one.
                        tabData.accept(AxochaosModItems.MEDIUM_TUFFACEOUS_FUMAROLE.get());
                        tabData.accept(AxochaosModItems.THIN_TUFFACEOUS_FUMAROLE.get());

                        // Axo Blocks
                        tabData.accept(AxochaosModItems.AXOSTEEL_GRATE_BRICKS.get());
                        tabData.accept(AxochaosModItems.CHISELED_IMMORTALITY_BLOCK.get());
                        tabData.accept(AxochaosModItems.MUSHROOM_FOLIANT.get());
                        tabData.accept(AxochaosModItems.CARVED_ENDER_SLATE.get());
                        tabData.accept(AxochaosModItems.REINFORCED_SCULK_SARCOPHAGUS.get());
                        tabData.accept(AxochaosModItems.CHISELED_HEART_BONE.get());


                        // These three entries, and the three after the next blank line, have no
                        // heading; they still follow the axo blocks directly in slot order.
                        tabData.accept(AxochaosModItems.RESONATING_LAMP.get());
                        tabData.accept(AxochaosModItems.FLOURISHING_TREEZALE_CRYSTAL.get());
                        tabData.accept(AxochaosModItems.AXOFORGE_CORE.get());

                        tabData.accept(AxochaosModItems.ALTAR_OF_AWAKENING.get());
                        tabData.accept(AxochaosModItems.SEALED_MAGIC_DOOR.get());
                        tabData.accept(AxochaosModItems.TUFF_GATE.get());

                        // Decorative blocks
                        tabData.accept(AxochaosModItems.SEALED_ABYSSAL_PIERCER.get());
                        // MUROPHITE_GLOBE is the icon of this tab as well as an entry; the icon
                        // supplier and this accept each make their own stack.
                        tabData.accept(AxochaosModItems.MUROPHITE_GLOBE.get());
                        tabData.accept(AxochaosModItems.GOLDEN_FIREFLY_JAR.get());

                        // Banners
                        tabData.accept(AxochaosModItems.KEEPERS_BANNER.get());
                        tabData.accept(AxochaosModItems.FREE_SEA_BANNER.get());

                        // Urns
                        tabData.accept(AxochaosModItems.ARCHIVE_URN.get());

                        // Statues
                        tabData.accept(AxochaosModItems.AXOLOTL_STATUE.get());

                        // Skeletons
                        tabData.accept(AxochaosModItems.AXOLIAN_SKELETON.get());
                        tabData.accept(AxochaosModItems.SHARP_DRACOLOTL_SKULL.get());

                        // Cocoons
                        tabData.accept(AxochaosModItems.ANCIENT_SCULK_COCOON.get());

                        // Plushies
                        tabData.accept(AxochaosModItems.PLUSH_AXOLOTL.get());

                        // Decor blocks
                        tabData.accept(AxochaosModItems.MOSS_BELLS.get());
                        // The decor entries close the tab; the ankylotl egg is listed here with
                        // the blocks, not with the spawn eggs in the general tab.
                        tabData.accept(AxochaosModItems.AZALEA_FLOWER.get());
                        tabData.accept(AxochaosModItems.FERN_COIL.get());
                        tabData.accept(AxochaosModItems.GLIMMER_SHRUB.get());
                        tabData.accept(AxochaosModItems.LUSH_SNAPPER.get());
                        // This is the last accepted entry, so anything added after this line lands
                        // in the final slots of the blocks tab.
                        tabData.accept(AxochaosModItems.ANKYLOTL_EGG.get());

                    })
                    .build()
    );
}
