// Stand-in for Minecraft's Items: the vanilla items the mod names, registered under their ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Only these items are registered; any other vanilla id has no entry in the item registry here.
 */
public class Items {
    /**
     * Air is a plain item here, while the game makes it a block item for the air block.
     */
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item AMETHYST_SHARD = item("amethyst_shard");
    public static final Item BOOK = item("book");
    public static final Item BOWL = item("bowl");
    public static final Item COAL = item("coal");
    public static final Item COPPER_INGOT = item("copper_ingot");
    public static final Item DIAMOND = item("diamond");
    public static final Item ECHO_SHARD = item("echo_shard");
    public static final Item EMERALD = item("emerald");
    /**
     * Registered with bare properties, so it has no food and no epic rarity, unlike the game's.
     */
    public static final Item ENCHANTED_GOLDEN_APPLE = item("enchanted_golden_apple");
    public static final Item GLASS_BOTTLE = item("glass_bottle");
    public static final Item GLOW_INK_SAC = item("glow_ink_sac");
    public static final Item GOLD_INGOT = item("gold_ingot");
    public static final Item IRON_INGOT = item("iron_ingot");
    public static final Item LEATHER = item("leather");
    public static final Item RAW_IRON = item("raw_iron");
    public static final Item REDSTONE = item("redstone");
    public static final Item SPIDER_EYE = item("spider_eye");
    public static final Item STICK = item("stick");
    public static final Item ARROW = item("arrow");
    public static final Item TORCH = item("torch");
    public static final Item TROPICAL_FISH = item("tropical_fish");
    public static final Item TURTLE_SCUTE = item("turtle_scute");
    public static final Item SHEARS = register("shears", new Item(new Item.Properties().durability(238)));
    public static final Item SHIELD = register("shield", new Item(new Item.Properties().durability(336)));
    public static final Item BUCKET = register("bucket", new Item(new Item.Properties().stacksTo(16)));
    public static final Item WATER_BUCKET = register("water_bucket", new Item(new Item.Properties().stacksTo(1)));
    public static final Item AXOLOTL_BUCKET = register("axolotl_bucket", new Item(new Item.Properties().stacksTo(1)));
    public static final Item TROPICAL_FISH_BUCKET = register("tropical_fish_bucket", new Item(new Item.Properties().stacksTo(1)));
    public static final Item BONE_BLOCK = block(Blocks.BONE_BLOCK);
    public static final Item SNIFFER_EGG = block(Blocks.SNIFFER_EGG);

    static {
        for (Block carpet : new Block[] { Blocks.BLACK_CARPET, Blocks.CYAN_CARPET, Blocks.GREEN_CARPET, Blocks.ORANGE_CARPET,
                Blocks.PURPLE_CARPET, Blocks.RED_CARPET, Blocks.YELLOW_CARPET }) {
            block(carpet);
        }
    }

    static {
        for (Block block : new Block[] { Blocks.KELP, Blocks.SEAGRASS, Blocks.TUFF }) block(block);
    }

    private static Item item(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static Item block(Block block) {
        return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), new BlockItem(block, new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }
}
