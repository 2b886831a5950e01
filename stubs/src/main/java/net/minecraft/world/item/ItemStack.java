// Stand-in for Minecraft's ItemStack: an item, a count and its data components.
package net.minecraft.world.item;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    /** {"id" (or "item"): "ns:id", "count": n}; the count defaults to 1 and must fit the item's stack size. */
    public static final Codec<ItemStack> STRICT_CODEC = Codec.of(json -> {
        // Also takes "item" for the id and ignores any "components" entry, while the game reads
        // components and has no "item" key.
        JsonObject object = json.getAsJsonObject();
        JsonElement id = object.has("id") ? object.get("id") : object.get("item");
        if (id == null) throw new JsonParseException("No item id in " + json);
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id.getAsString()));
        int count = object.has("count") ? object.get("count").getAsInt() : 1;
        if (item == null) throw new JsonParseException("Unknown item " + id);
        if (count < 1 || count > item.getDefaultMaxStackSize()) throw new JsonParseException("Count " + count + " out of range for " + id);
        return new ItemStack(item, count);
    }, stack -> {
        JsonObject object = new JsonObject();
        object.addProperty("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
        object.addProperty("count", stack.getCount());
        return object;
    });
    /** The count, then the item id of a non-empty stack; data components are not sent. */
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of((buf, stack) -> {
        // An empty stack is written as count 0 and read back as EMPTY, where the game's codec of
        // this name refuses empty stacks.
        buf.writeVarInt(stack.getCount());
        if (!stack.isEmpty()) buf.writeResourceLocation(BuiltInRegistries.ITEM.getKey(stack.getItem()));
    }, buf -> {
        int count = buf.readVarInt();
        return count <= 0 ? EMPTY : new ItemStack(BuiltInRegistries.ITEM.get(buf.readResourceLocation()), count);
    });
    @Nullable
    private final Item item;
    private int count;
    private int damage;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    /**
     * A stack of Items.AIR with a positive count is not empty here, while the game counts any air
     * stack as empty.
     */
    public boolean isEmpty() { return item == null || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean is(Item other) { return getItem() == other; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void grow(int amount) { count += amount; }
    public void shrink(int amount) { count -= amount; }
    public int getMaxStackSize() { return getItem().getDefaultMaxStackSize(); }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, count);
        ItemStack part = copyWithCount(taken);
        shrink(taken);
        return part;
    }

    /** The item id and count; an empty tag for an empty stack. Data components are not kept. */
    public CompoundTag saveOptional(net.minecraft.core.HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        if (!isEmpty()) {
            tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
            tag.putInt("count", count);
        }
        return tag;
    }

    public static ItemStack parseOptional(net.minecraft.core.HolderLookup.Provider registries, CompoundTag tag) {
        return tag.contains("id") ? new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id"))), tag.getInt("count")) : EMPTY;
    }

    public ItemStack copy() { return copyWithCount(count); }

    public ItemStack copyWithCount(int count) {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    /**
     * Only components set on this stack are seen, never the item's default components that the
     * game falls back to.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
        T value = get(type);
        return value != null ? value : fallback;
    }
    public <T> void set(DataComponentType<? super T> type, @Nullable T value) {
        if (value == null) components.remove(type); else components.put(type, value);
    }

    public int getMaxDamage() { return getItem().getMaxDamage(); }
    public boolean isDamageableItem() { return getMaxDamage() > 0; }

    /** Wears the item; it breaks (the stack empties) when its damage reaches its durability. */
    public void hurtAndBreak(int amount, net.minecraft.server.level.ServerLevel level, @Nullable LivingEntity entity, java.util.function.Consumer<Item> onBreak) {
        // No enchantment lessens the wear and the level goes unused, unlike the game, where
        // Unbreaking can skip damage.
        if (!isDamageableItem() || (entity instanceof Player player && player.getAbilities().instabuild)) return;
        damage += amount;
        if (damage >= getMaxDamage()) {
            Item broken = getItem();
            shrink(1);
            onBreak.accept(broken);
        }
    }

    /** The attack damage and speed the held item adds, as modifiers of those attributes. */
    public void forEachModifier(EquipmentSlot slot, java.util.function.BiConsumer<net.minecraft.core.Holder<net.minecraft.world.entity.ai.attributes.Attribute>, net.minecraft.world.entity.ai.attributes.AttributeModifier> action) {
        var modifiers = getItem().getDefaultAttributeModifiers();
        if (slot == EquipmentSlot.MAINHAND && modifiers != net.minecraft.world.item.component.ItemAttributeModifiers.EMPTY) {
            // Both modifiers carry this one id, where the game gives the speed modifier its own
            // base_attack_speed id.
            var id = net.minecraft.resources.ResourceLocation.withDefaultNamespace("base_attack_damage");
            action.accept(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE, new net.minecraft.world.entity.ai.attributes.AttributeModifier(id, modifiers.attackDamage(), net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_VALUE));
            action.accept(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_SPEED, new net.minecraft.world.entity.ai.attributes.AttributeModifier(id, modifiers.attackSpeed(), net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_VALUE));
        }
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return getItem().use(level, player, hand); }
    public net.minecraft.world.InteractionResult useOn(UseOnContext context) { return getItem().useOn(context); }
    public Component getHoverName() { return getItem().getName(this); }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.is(b.getItem()) && (a.isEmpty() && b.isEmpty() || a.components.equals(b.components) && a.damage == b.damage);
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }
}
