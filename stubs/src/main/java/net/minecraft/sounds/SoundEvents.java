// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays, by name only.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent AMETHYST_BLOCK_CHIME = sound("amethyst_block_chime");
    public static final SoundEvent AMETHYST_BLOCK_HIT = sound("amethyst_block_hit");
    public static final SoundEvent AMETHYST_BLOCK_RESONATE = sound("amethyst_block_resonate");
    public static final SoundEvent ANVIL_USE = sound("anvil_use");
    public static final SoundEvent AXOLOTL_DEATH = sound("axolotl_death");
    public static final SoundEvent AXOLOTL_HURT = sound("axolotl_hurt");
    public static final SoundEvent AXOLOTL_IDLE_AIR = sound("axolotl_idle_air");
    public static final SoundEvent AXOLOTL_IDLE_WATER = sound("axolotl_idle_water");
    public static final SoundEvent AXOLOTL_SWIM = sound("axolotl_swim");
    public static final SoundEvent BEACON_ACTIVATE = sound("beacon_activate");
    public static final SoundEvent BOOK_PAGE_TURN = sound("book_page_turn");
    public static final SoundEvent BUCKET_EMPTY_AXOLOTL = sound("bucket_empty_axolotl");
    public static final SoundEvent CAT_EAT = sound("cat_eat");
    public static final SoundEvent CONDUIT_ATTACK_TARGET = sound("conduit_attack_target");
    public static final SoundEvent CREEPER_PRIMED = sound("creeper_primed");
    public static final SoundEvent CROP_BREAK = sound("crop_break");
    public static final SoundEvent ENDERMAN_TELEPORT = sound("enderman_teleport");
    public static final SoundEvent EVOKER_CAST_SPELL = sound("evoker_cast_spell");
    public static final SoundEvent EVOKER_PREPARE_ATTACK = sound("evoker_prepare_attack");
    public static final SoundEvent EVOKER_PREPARE_SUMMON = sound("evoker_prepare_summon");
    public static final SoundEvent FIRE_EXTINGUISH = sound("fire_extinguish");
    public static final SoundEvent GLASS_BREAK = sound("glass_break");
    public static final SoundEvent HORSE_ARMOR = sound("horse_armor");
    public static final SoundEvent ITEM_PICKUP = sound("item_pickup");
    public static final SoundEvent LAVA_EXTINGUISH = sound("lava_extinguish");
    public static final SoundEvent LLAMA_SPIT = sound("llama_spit");
    public static final SoundEvent MOSS_STEP = sound("moss_step");
    public static final SoundEvent PLAYER_ATTACK_KNOCKBACK = sound("player_attack_knockback");
    public static final SoundEvent PLAYER_ATTACK_SWEEP = sound("player_attack_sweep");
    public static final SoundEvent PLAYER_HURT = sound("player_hurt");
    public static final SoundEvent RESPAWN_ANCHOR_CHARGE = sound("respawn_anchor_charge");
    public static final SoundEvent SCULK_CATALYST_BLOOM = sound("sculk_catalyst_bloom");
    public static final SoundEvent SHEEP_SHEAR = sound("sheep_shear");
    public static final SoundEvent SLIME_ATTACK = sound("slime_attack");
    public static final SoundEvent TRIDENT_HIT = sound("trident_hit");
    public static final SoundEvent TRIDENT_THROW = sound("trident_throw");
    public static final SoundEvent WARDEN_HEARTBEAT = sound("warden_heartbeat");
    public static final SoundEvent WARDEN_ROAR = sound("warden_roar");
    public static final SoundEvent WIND_CHARGE_THROW = sound("wind_charge_throw");
    /**
     * Holder.direct wraps an unregistered value here, while the game's holders for these sounds
     * are registry references.
     */
    public static final Holder<SoundEvent> ARMOR_EQUIP_IRON = Holder.direct(sound("armor_equip_iron"));
    public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = Holder.direct(sound("armor_equip_leather"));
    public static final Holder<SoundEvent> GENERIC_EXPLODE = Holder.direct(sound("generic_explode"));
    public static final Holder<SoundEvent> TRIDENT_RIPTIDE_3 = Holder.direct(sound("trident_riptide_3"));
    public static final Holder<SoundEvent> UI_BUTTON_CLICK = Holder.direct(sound("ui_button_click"));

    /**
     * The name is handed on, but the SoundEvent stub drops it, so these constants differ only by
     * identity and carry no id; the game registers each one in the sound event registry under its
     * name.
     */
    private static SoundEvent sound(String name) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
    }
}
