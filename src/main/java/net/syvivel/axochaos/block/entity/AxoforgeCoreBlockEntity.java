/*
 * Runs the Axoforge's crafting each tick. Slot 0 is the centre, slots 1 to 6 the sides and slot 7
 * the catalyst, and slot 8 takes the output. tick looks up a matching Axoforge recipe and advances
 * progress toward its cooking time as long as slot 8 has room. At full progress it uses up the
 * ingredients and puts the result in slot 8, and data exposes progress and maxProgress to a menu.
 */
package net.syvivel.axochaos.block.entity;

import java.util.Optional;

import net.syvivel.axochaos.init.AxochaosModBlockEntities;
import net.syvivel.axochaos.init.AxochaosModRecipes;
import net.syvivel.axochaos.recipe.AxoforgeRecipe;
import net.syvivel.axochaos.recipe.AxoforgeRecipeInput;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The Axoforge's contents (the menu's nine slots) and its crafting progress, ticked by the core
 * whether or not a screen is open.
 */
public class AxoforgeCoreBlockEntity extends BlockEntity {
	public final SimpleContainer items = new SimpleContainer(9);
	private int progress;
	/**
	 * Not saved; tick sets it from the matched recipe before comparing progress.
	 */
	private int maxProgress;
	public final ContainerData data = new ContainerData() {
		@Override
		public int get(int index) {
			// Index 0 is progress and any other index reads maxProgress, so a menu should only ask
			// for 0 and 1.
			return index == 0 ? progress : maxProgress;
		}

		@Override
		public void set(int index, int value) {
			if (index == 0) progress = value; else maxProgress = value;
		}

		@Override
		public int getCount() {
			return 2;
		}
	};

	public AxoforgeCoreBlockEntity(BlockPos pos, BlockState state) {
		super(AxochaosModBlockEntities.AXOFORGE_CORE.get(), pos, state);
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		for (int i = 0; i < 9; i++) tag.put("Slot" + i, items.getItem(i).saveOptional(registries));
		// Only progress is stored; maxProgress comes back from the recipe on the next tick.
		tag.putInt("Progress", progress);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		for (int i = 0; i < 9; i++) items.setItem(i, ItemStack.parseOptional(registries, tag.getCompound("Slot" + i)));
		progress = tag.getInt("Progress");
	}

	public static void tick(Level level, BlockPos pos, BlockState state, AxoforgeCoreBlockEntity forge) {
		NonNullList<ItemStack> sides = NonNullList.create();
		// Slots 1 to 6 become the sides in slot order.
		for (int i = 1; i <= 6; i++) sides.add(forge.items.getItem(i));
		AxoforgeRecipeInput input = new AxoforgeRecipeInput(forge.items.getItem(0), sides, forge.items.getItem(7));
		Optional<RecipeHolder<AxoforgeRecipe>> recipe = level.getRecipeManager().getRecipeFor(AxochaosModRecipes.AXOFORGE_TYPE.get(), input, level);
		ItemStack result = recipe.isPresent() ? recipe.get().value().assemble(input, level.registryAccess()) : ItemStack.EMPTY;
		ItemStack output = forge.items.getItem(8);
		// No recipe, or no room for the result in the output slot: the progress starts over.
		if (result.isEmpty() || !output.isEmpty() && (!ItemStack.isSameItemSameComponents(output, result) || output.getCount() + result.getCount() > output.getMaxStackSize())) {
			forge.progress = 0;
			return;
		}
		// Read each tick, so the current recipe's cooking time always applies.
		forge.maxProgress = recipe.get().value().getCookingTime();
		// With a cooking time of 100, ticks 1 to 99 only count, and the craft happens when the
		// counter reaches 100.
		if (++forge.progress < forge.maxProgress) return;
		forge.progress = 0;
		// One centre and one of each matched side are used up, in the order matches() pairs them; the catalyst stays.
		forge.items.removeItem(0, 1);
		// Indexed like slots 1 to 6; each side slot gives at most one item per craft, so two equal
		// side ingredients use up two different slots.
		boolean[] used = new boolean[7];
		for (Ingredient side : recipe.get().value().getSides())
			for (int i = 1; i <= 6; i++)
				if (!used[i] && side.test(forge.items.getItem(i))) {
					used[i] = true;
					forge.items.removeItem(i, 1);
					break;
				}
		// An empty output takes the assembled stack as it is; otherwise its count is added, and
		// the room check above keeps that within the stack size.
		if (output.isEmpty()) forge.items.setItem(8, result); else output.grow(result.getCount());
		// Marks the entity so the changed slots are saved.
		forge.setChanged();
	}
}
