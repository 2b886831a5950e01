/*
 * Drives the mod's two crafting stations through real game ticks and checks the JEI integration.
 * Items dropped onto a placed fumarole are cooked in passes and pushed upward, and the fumarole
 * also shakes cameras and gives nausea. The axoforge core opens its menu only for a player tagged
 * can_use_axoforge. It crafts from slots set on the server menu, and its progress is read from the
 * client menu so that syncing is checked too. The fields fix the fumarole at (3, 0, 3), on stone
 * at y -1, and drop places items at its top centre.
 */
package net.syvivel.axochaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import mezz.jei.StandInJeiRuntime;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import net.syvivel.axochaos.client.gui.AxoforgeScreen;
import net.syvivel.axochaos.client.gui.AxolotlChaosGUIScreen;
import net.syvivel.axochaos.compat.jei.AxoforgeCategory;
import net.syvivel.axochaos.compat.jei.FumaroleCategory;
import net.syvivel.axochaos.init.AxochaosModBlocks;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.syvivel.axochaos.world.inventory.AxoforgeMenu;
import net.syvivel.axochaos.world.inventory.AxolotlChaosGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;

/** Recipes from src/main/resources/data/axochaos/recipe: raw murophite cooks into 2 murophite gems in 100
 * ticks; axosteel with ulatin ingot, murophite gem and mossy chitin around it and axo essence makes an axo core in 60. */
class CraftingTest {
    private final TestGame game = new TestGame();
    private final BlockPos ground = new BlockPos(3, -1, 3);
    private final BlockPos fumarole = ground.above();

    private void placeFumarole() {
        game.level.setBlockAndUpdate(ground, Blocks.STONE.defaultBlockState());
        game.useOn(new ItemStack(AxochaosModItems.TUFFACEOUS_FUMAROLE.get()), ground);
    }

    private ItemEntity drop(Item item, int count) {
        // The item is placed at x 3.5, z 3.5 and y 1.0, the centre of the fumarole's top face.
        ItemEntity entity = new ItemEntity(game.level, 3.5, 1.0, 3.5, new ItemStack(item, count));
        game.level.addFreshEntity(entity);
        return entity;
    }

    @Test
    void fumaroleCooksRecipeItemsAboveItAndShakesNearbyCameras() {
        placeFumarole();
        ItemEntity raw = drop(AxochaosModItems.RAW_MUROPHITE.get(), 4);
        ItemEntity other = drop(AxochaosModItems.AXO_JELLY.get(), 4);
        // The fumarole ticks every 20 ticks; 100 + 2 x 4 needs six passes.
        game.tick(119);
        assertSame(AxochaosModItems.RAW_MUROPHITE.get(), raw.getItem().getItem());
        // The checks at ticks 119 and 120 bracket the sixth 20-tick pass, so the raw stack must
        // still be raw one tick before it.
        game.tick(1);
        assertSame(AxochaosModItems.MUROPHITE_GEM.get(), raw.getItem().getItem());
        // Four raw murophite give 2 each, so 8 gems. The stack must also be lifted and moving
        // upward, while the jelly, which has no recipe, keeps its count, item and height.
        assertEquals(8, raw.getItem().getCount());
        assertTrue(raw.getY() > 1.0 && raw.getDeltaMovement().y > 0);
        assertEquals(4, other.getItem().getCount());
        assertSame(AxochaosModItems.AXO_JELLY.get(), other.getItem().getItem());
        assertEquals(1.0, other.getY());
        // The player at the origin is within 12 blocks: the camera shake (30 ticks, 0.5) starts.
        ViewportEvent.ComputeCameraAngles angles = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(0, 0, 0));
        // The base angles are all zero, so the yaw read back is the shake offset alone.
        assertEquals(0.5f, angles.getYaw(), 1e-6);

        // A full stack cooks into 128 gems, kept in full stacks of 64: 100 + 2 x 64 takes twelve passes.
        ItemEntity full = drop(AxochaosModItems.RAW_MUROPHITE.get(), 64);
        game.tick(240);
        // The earlier 8 gems in raw are excluded. The 128 new gems must come as two stacks of 64,
        // and one of them must still be the entity full, so the surplus goes into a new entity.
        List<ItemEntity> gems = game.level.getEntitiesOfClass(ItemEntity.class, new AABB(fumarole).inflate(2),
                e -> e != raw && e.getItem().is(AxochaosModItems.MUROPHITE_GEM.get()));
        assertEquals(List.of(64, 64), gems.stream().map(e -> e.getItem().getCount()).toList());
        assertTrue(gems.contains(full));
    }

    @Test
    void steppingOnFumaroleGivesNausea() {
        placeFumarole();
        // The player is set onto the fumarole's top face, and one tick must give nausea with a
        // duration of 100.
        game.player.moveTo(3.5, 1.0, 3.5);
        game.tick(1);
        assertEquals(100, game.player.getEffect(MobEffects.CONFUSION).getDuration());
    }

    @Test
    void axoforgeCraftsForTaggedPlayerWithRightCatalyst() {
        BlockPos core = new BlockPos(2, 0, 0);
        game.level.setBlockAndUpdate(core, AxochaosModBlocks.AXOFORGE_CORE.get().defaultBlockState());
        // The empty-handed use opens nothing for an untagged player, so the open menu stays the
        // inventory menu. After the tag is added, the same use opens the forge.
        game.useOn(ItemStack.EMPTY, core);
        assertSame(game.player.inventoryMenu, game.player.containerMenu);
        game.player.addTag("can_use_axoforge");
        game.useOn(ItemStack.EMPTY, core);
        // The client tick is needed before the screen exists. shown is the client copy of the
        // menu, and menu is the server one whose slots are set.
        Minecraft.getInstance().tick();
        AxoforgeScreen screen = assertInstanceOf(AxoforgeScreen.class, Minecraft.getInstance().screen);
        AxoforgeMenu shown = (AxoforgeMenu) Minecraft.getInstance().player.containerMenu;
        AbstractContainerMenu menu = game.player.containerMenu;
        // Slot 0 is the centre, slots 2, 3, 5 and 6 the sides, slot 7 the catalyst and slot 8 the
        // output. With axo jelly as catalyst, 80 ticks give no output and no progress.
        menu.getSlot(0).set(new ItemStack(AxochaosModItems.AXOSTEEL.get(), 2));
        menu.getSlot(2).set(new ItemStack(AxochaosModItems.MOSSY_CHITIN.get()));
        menu.getSlot(3).set(new ItemStack(AxochaosModItems.AXO_JELLY.get()));
        menu.getSlot(5).set(new ItemStack(AxochaosModItems.ULATIN_INGOT.get()));
        menu.getSlot(6).set(new ItemStack(AxochaosModItems.MUROPHITE_GEM.get()));
        menu.getSlot(7).set(new ItemStack(AxochaosModItems.AXO_JELLY.get()));
        game.tick(80);
        assertTrue(menu.getSlot(8).getItem().isEmpty());
        assertEquals(0, shown.getProgress());

        menu.getSlot(7).set(new ItemStack(AxochaosModItems.AXO_ESSENCE.get()));
        game.tick(30);
        // Thirty ticks with the right catalyst show as 30 of 60 on the client menu.
        assertEquals(30, shown.getProgress());
        assertEquals(60, shown.getMaxProgress());
        // Closing the screen must not stop crafting: thirty more ticks finish the core.
        screen.onClose();
        game.tick(30);
        assertSame(AxochaosModItems.AXO_CORE.get(), menu.getSlot(8).getItem().getItem());
        // One centre and the three matched sides are used; the unmatched side and the catalyst stay.
        assertEquals(1, menu.getSlot(0).getItem().getCount());
        assertTrue(menu.getSlot(2).getItem().isEmpty() && menu.getSlot(5).getItem().isEmpty() && menu.getSlot(6).getItem().isEmpty());
        assertSame(AxochaosModItems.AXO_JELLY.get(), menu.getSlot(3).getItem().getItem());
        assertSame(AxochaosModItems.AXO_ESSENCE.get(), menu.getSlot(7).getItem().getItem());
        game.level.setBlockAndUpdate(core, Blocks.AIR.defaultBlockState());
        // Breaking the core must drop what is left, as four item entities: the remaining axosteel,
        // the side jelly, the essence catalyst and the axo core.
        assertEquals(4, game.level.getEntitiesOfClass(ItemEntity.class, new AABB(core).inflate(1), e -> true).size());
    }

    @Test
    @SuppressWarnings("unchecked")
    void jeiPluginRegistersBothCategoriesWithCatalystsRecipesAndGuiArea() {
        StandInJeiRuntime jei = StandInJeiRuntime.start();
        // The categories must register in this order, fumarole then axoforge. Each has one recipe,
        // matching the two recipes named above the class.
        assertEquals(List.of(FumaroleCategory.class, AxoforgeCategory.class), jei.categories.stream().map(Object::getClass).toList());
        // The fumarole category must have three catalysts, and the axoforge category's first
        // catalyst must be the axoforge core item.
        assertEquals(3, jei.catalysts.get(FumaroleCategory.RECIPE_TYPE).size());
        assertSame(AxochaosModItems.AXOFORGE_CORE.get(), jei.catalysts.get(AxoforgeCategory.RECIPE_TYPE).get(0).getItem());
        assertEquals(List.of(1, 1), List.of(jei.recipes.get(FumaroleCategory.RECIPE_TYPE).size(), jei.recipes.get(AxoforgeCategory.RECIPE_TYPE).size()));
        // The book screen is built from a menu with a null third argument. Its handler's first
        // extra area must measure 460 by 255.
        AxolotlChaosGUIScreen book = new AxolotlChaosGUIScreen(new AxolotlChaosGUIMenu(0, game.player.getInventory(), null), game.player.getInventory(), Component.empty());
        Rect2i area = ((IGuiContainerHandler<AxolotlChaosGUIScreen>) jei.guiHandlers.get(AxolotlChaosGUIScreen.class)).getGuiExtraAreas(book).get(0);
        assertEquals(List.of(460, 255), List.of(area.width(), area.height()));
    }
}
