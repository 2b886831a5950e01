// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered under their ids.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = register("air", Properties.of().noCollission().replaceable());
    public static final Block CAVE_AIR = register("cave_air", Properties.of().noCollission().replaceable());
    public static final Block WATER = register("water", Properties.of().noCollission().replaceable());
    public static final Block GRASS_BLOCK = register("grass_block", Properties.of().strength(0.6F).sound(SoundType.GRASS));
    public static final Block DIRT = register("dirt", Properties.of().strength(0.5F).sound(SoundType.GRASS));
    public static final Block STONE = register("stone", Properties.of().strength(1.5F, 6));
    public static final Block TUFF = register("tuff", Properties.of().strength(1.5F, 6).sound(SoundType.TUFF));
    public static final Block ICE = register("ice", Properties.of().strength(0.5F).sound(SoundType.GLASS));
    public static final Block KELP = register("kelp", Properties.of().noCollission().instabreak().sound(SoundType.GRASS));
    public static final Block SEAGRASS = register("seagrass", Properties.of().noCollission().instabreak().replaceable().sound(SoundType.GRASS));
    public static final Block SNIFFER_EGG = register("sniffer_egg", Properties.of().strength(0.5F));
    public static final Block GOLD_BLOCK = register("gold_block", Properties.of().strength(3, 6).sound(SoundType.METAL));
    public static final Block IRON_BLOCK = register("iron_block", Properties.of().strength(5, 6).sound(SoundType.METAL));
    public static final Block BONE_BLOCK = register("bone_block", Properties.of().strength(2).sound(SoundType.BONE_BLOCK));
    public static final Block BOOKSHELF = register("bookshelf", Properties.of().strength(1.5F).sound(SoundType.WOOD));
    public static final Block PURPUR_BLOCK = register("purpur_block", Properties.of().strength(1.5F, 6));
    public static final Block DEEPSLATE_BRICKS = register("deepslate_bricks", Properties.of().strength(3.5F, 6));
    public static final Block BLACK_CARPET = carpet("black_carpet");
    public static final Block CYAN_CARPET = carpet("cyan_carpet");
    public static final Block GREEN_CARPET = carpet("green_carpet");
    public static final Block ORANGE_CARPET = carpet("orange_carpet");
    public static final Block PURPLE_CARPET = carpet("purple_carpet");
    public static final Block RED_CARPET = carpet("red_carpet");
    public static final Block YELLOW_CARPET = carpet("yellow_carpet");

    private static Block carpet(String name) {
        return register(name, Properties.of().strength(0.1F).sound(SoundType.WOOL));
    }

    private static Block register(String name, Properties properties) {
        // Every block here is a plain Block, so water, kelp, seagrass and the egg lack their
        // Minecraft classes' own behaviour, such as fluid or growth.
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(properties));
    }
}
