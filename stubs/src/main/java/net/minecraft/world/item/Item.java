// Stand-in for Minecraft's Item: its properties and the use hooks the game calls; food is eaten
// when its use runs out.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    /** The item placing the block, or null for a block without one. */
    @Nullable
    public static Item byBlock(Block block) {
        return BY_BLOCK.get(block);
    }

    @Override
    public Item asItem() { return this; }
    public int getDefaultMaxStackSize() { return properties.maxDamage > 0 ? 1 : properties.maxStackSize; }
    public int getMaxDamage() { return properties.maxDamage; }
    public ItemAttributeModifiers getDefaultAttributeModifiers() { return properties.attributes; }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Food is always started here because there is no hunger, while Minecraft starts eating
        // only when the player can eat.
        if (properties.food != null) {
            player.startUsingItem(hand);
            return InteractionResultHolder.consume(stack);
        }
        return InteractionResultHolder.pass(stack);
    }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public int getUseDuration(ItemStack stack, LivingEntity entity) { return properties.food != null ? 32 : 0; }

    /** Eats a food: its effects by their chances, one item less, and what it turns into. */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        FoodProperties food = properties.food;
        if (food == null) {
            return stack;
        }
        if (!level.isClientSide()) {
            for (FoodProperties.PossibleEffect effect : food.effects()) {
                if (level.getRandom().nextFloat() < effect.probability()) {
                    entity.addEffect(effect.effect());
                }
            }
        }
        if (!(entity instanceof Player player && player.getAbilities().instabuild)) {
            stack.shrink(1);
        }
        // When part of the stack is left, the converted item is not given at all, while Minecraft
        // adds it to the player's inventory.
        return stack.isEmpty() && food.usingConvertsTo() != null ? food.usingConvertsTo().copy() : stack;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) { }

    public String getDescriptionId() {
        var id = BuiltInRegistries.ITEM.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath();
    }

    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }

    @Override
    public String toString() {
        var id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? "unregistered item" : id.toString();
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() { };
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        @Nullable
        FoodProperties food;
        ItemAttributeModifiers attributes = ItemAttributeModifiers.EMPTY;

        public Properties stacksTo(int size) { maxStackSize = size; return this; }
        public Properties durability(int damage) { maxDamage = damage; return this; }
        /**
         * Rarity, fire resistance and the jukebox song are ignored here, while Minecraft stores
         * them on the item.
         */
        public Properties rarity(Rarity rarity) { return this; }
        public Properties fireResistant() { return this; }
        public Properties food(FoodProperties food) { this.food = food; return this; }
        public Properties attributes(ItemAttributeModifiers attributes) { this.attributes = attributes; return this; }
        public Properties jukeboxPlayable(ResourceKey<JukeboxSong> song) { return this; }
    }
}
