// Stand-in for Minecraft's ParticleTypes: the vanilla particle kinds the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Its limiter override is false here; Minecraft registers campfire cosy smoke as always shown.
     */
    public static final SimpleParticleType CAMPFIRE_COSY_SMOKE = new SimpleParticleType(false);
    public static final SimpleParticleType CRIMSON_SPORE = new SimpleParticleType(false);
    public static final SimpleParticleType ENCHANT = new SimpleParticleType(false);
    public static final SimpleParticleType ENCHANTED_HIT = new SimpleParticleType(false);
    public static final SimpleParticleType END_ROD = new SimpleParticleType(false);
    /**
     * Its limiter override is false here; Minecraft registers explosion as always shown.
     */
    public static final SimpleParticleType EXPLOSION = new SimpleParticleType(false);
    public static final SimpleParticleType FALLING_SPORE_BLOSSOM = new SimpleParticleType(false);
    public static final SimpleParticleType FLAME = new SimpleParticleType(false);
    public static final SimpleParticleType FLASH = new SimpleParticleType(false);
    public static final SimpleParticleType GLOW = new SimpleParticleType(false);
    public static final SimpleParticleType HAPPY_VILLAGER = new SimpleParticleType(false);
    public static final SimpleParticleType LARGE_SMOKE = new SimpleParticleType(false);
    public static final SimpleParticleType LAVA = new SimpleParticleType(false);
    public static final SimpleParticleType PORTAL = new SimpleParticleType(false);
    public static final SimpleParticleType REVERSE_PORTAL = new SimpleParticleType(false);
    public static final SimpleParticleType SCULK_SOUL = new SimpleParticleType(false);
    public static final SimpleParticleType SMOKE = new SimpleParticleType(false);
    public static final SimpleParticleType SNEEZE = new SimpleParticleType(false);
    public static final SimpleParticleType SOUL = new SimpleParticleType(false);
    public static final SimpleParticleType SPORE_BLOSSOM_AIR = new SimpleParticleType(false);
    public static final SimpleParticleType WITCH = new SimpleParticleType(false);
    public static final ParticleType<BlockParticleOption> BLOCK = new ParticleType<>(false) { };
    public static final ParticleType<ItemParticleOption> ITEM = new ParticleType<>(false) { };
}
