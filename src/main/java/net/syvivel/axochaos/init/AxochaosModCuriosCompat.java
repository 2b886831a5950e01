/*
 * Gives mod items Curios behaviour. registerCapabilities attaches an ICurio to each item; its
 * equip sound is looked up by sound ID, and its per-tick hook calls one of the static tick methods
 * below. Those methods act only on the server. While their condition holds, they re-add a
 * particle-free 60-tick (3 s) effect to the wearer, so the effect lasts as long as the condition
 * does. The two fumarole rings share one ICurio that overrides nothing but getStack.
 */
package net.syvivel.axochaos.init;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

public class AxochaosModCuriosCompat {

    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // Each time the provider runs it builds a new ICurio, and getStack returns the stack it
        // was built for.
        event.registerItem(CuriosCapability.ITEM, (stack, context) -> new ICurio() {
            @Override
            public ItemStack getStack() {
                return stack;
            }

            @Override
            public ICurio.SoundInfo getEquipSound(SlotContext slotContext) {
                // The holder is created and resolved on every getEquipSound call. The glacial and
                // rabbit rings reuse this same equip-chain sound.
                return new ICurio.SoundInfo(DeferredHolder.create(Registries.SOUND_EVENT, ResourceLocation.parse("item.armor.equip_chain")).value(), 1.0F, 1.0F);
            }

            @Override
            public void curioTick(SlotContext slotContext) {
                tickAxolotlCharm(slotContext.entity());
            }
        }, AxochaosModItems.AXOLOTL_CHARM.get());

        event.registerItem(CuriosCapability.ITEM, (stack, context) -> new ICurio() {
            @Override
            public ItemStack getStack() {
                return stack;
            }

            @Override
            public ICurio.SoundInfo getEquipSound(SlotContext slotContext) {
                return new ICurio.SoundInfo(DeferredHolder.create(Registries.SOUND_EVENT, ResourceLocation.parse("item.bottle.fill")).value(), 1.0F, 1.0F);
            }

            @Override
            public void curioTick(SlotContext slotContext) {
                tickAbyssalAmulet(slotContext.entity());
            }
        }, AxochaosModItems.ABYSSAL_AMULET.get());

        event.registerItem(CuriosCapability.ITEM, (stack, context) -> new ICurio() {
            @Override
            public ItemStack getStack() {
                return stack;
            }

            @Override
            public ICurio.SoundInfo getEquipSound(SlotContext slotContext) {
                return new ICurio.SoundInfo(DeferredHolder.create(Registries.SOUND_EVENT, ResourceLocation.parse("block.moss_carpet.place")).value(), 1.0F, 1.0F);
            }

            @Override
            public void curioTick(SlotContext slotContext) {
                tickHeartOfLushCaves(slotContext.entity());
            }
        }, AxochaosModItems.HEART_OF_THE_LUSH_CAVES.get());

        event.registerItem(CuriosCapability.ITEM, (stack, context) -> new ICurio() {
            @Override
            public ItemStack getStack() {
                return stack;
            }

            @Override
            public ICurio.SoundInfo getEquipSound(SlotContext slotContext) {
                return new ICurio.SoundInfo(DeferredHolder.create(Registries.SOUND_EVENT, ResourceLocation.parse("item.armor.equip_chain")).value(), 1.0F, 1.0F);
            }

            @Override
            public void curioTick(SlotContext slotContext) {
                tickGlacialChaos(slotContext.entity());
            }
        }, AxochaosModItems.RING_OF_GLACIAL_CHAOS.get());

        event.registerItem(CuriosCapability.ITEM, (stack, context) -> new ICurio() {
            @Override
            public ItemStack getStack() {
                return stack;
            }

            @Override
            public ICurio.SoundInfo getEquipSound(SlotContext slotContext) {
                return new ICurio.SoundInfo(DeferredHolder.create(Registries.SOUND_EVENT, ResourceLocation.parse("item.armor.equip_chain")).value(), 1.0F, 1.0F);
            }

            @Override
            public void curioTick(SlotContext slotContext) {
                tickRabbitEnvy(slotContext.entity());
            }
        }, AxochaosModItems.RING_OF_RABBIT_ENVY.get());

        // One provider covers both fumarole rings. Since only getStack is overridden, the equip
        // sound and tick fall back to ICurio's defaults.
        event.registerItem(CuriosCapability.ITEM, (stack, context) -> new ICurio() {
            @Override
            public ItemStack getStack() {
                return stack;
            }
        }, AxochaosModItems.FUMAROLE_RING.get(), AxochaosModItems.EXHAUSTED_FUMAROLE_RING.get());
    }

    public static void tickAxolotlCharm(LivingEntity entity) {
        Level level = entity.level();
        // Returns on the client, so the effect is added only on the server, as in each tick method
        // below.
        if (level.isClientSide()) return;

        // Looks for an axolotl within 3 blocks of the wearer's box on every side; a single one is
        // enough.
        AABB box = entity.getBoundingBox().inflate(3.0);
        boolean hasAxolotlNearby = !level.getEntitiesOfClass(Axolotl.class, box).isEmpty();

        // Refreshed only when the current effect is missing, is level I, or has 10 ticks or fewer
        // left. A Regeneration of level II or higher with more than 10 ticks left is left alone.
        MobEffectInstance regeneration = entity.getEffect(MobEffects.REGENERATION);
        if (hasAxolotlNearby && entity.isInWaterRainOrBubble()
                && (regeneration == null || regeneration.getAmplifier() < 1 || regeneration.getDuration() <= 10)) {
            // Reapplied with 60 ticks (3 s) once fewer than 11 are left, so it lasts while the
            // condition holds and its countdown still reaches the heal interval. It ends at most
            // 3 s after the condition or the charm goes. Both false flags hide the particles.
            entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 1, false, false));
        }
    }

    public static void tickAbyssalAmulet(LivingEntity entity) {
        Level level = entity.level();
        if (level.isClientSide()) return;

        // Only players get anything, since the advancement check needs a ServerPlayer. Rain or a
        // bubble column counts as well as water.
        if (entity.isInWaterRainOrBubble() && entity instanceof ServerPlayer sPlayer) {
            // An ID missing from the server's advancement list gives null, which counts as not
            // earned.
            AdvancementHolder adv = sPlayer.server.getAdvancements().get(ResourceLocation.parse("axochaos:tell_me_how_is_it_up_there"));
            boolean hasAdvancement = adv != null && sPlayer.getAdvancements().getOrStartProgress(adv).isDone();

            // An earned advancement gives Conduit Power; otherwise the wearer gets only Water
            // Breathing. Both are level I.
            if (hasAdvancement) {
                entity.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 60, 0, false, false));
            } else {
                entity.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 60, 0, false, false));
            }
        }
    }

    public static void tickHeartOfLushCaves(LivingEntity entity) {
        Level level = entity.level();
        if (level.isClientSide()) return;

        // The biome is read at the wearer's block position.
        if (level.getBiome(entity.blockPosition()).is(Biomes.LUSH_CAVES)) {
            // Amplifier 1 here makes it Resistance II.
            entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 60, 0, false, false));
            entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 60, 1, false, false));
        }
    }

    public static void tickGlacialChaos(LivingEntity entity) {
        Level level = entity.level();
        if (level.isClientSide()) return;

        // Checks the block just under the wearer's block position against the ice tag. Standing on
        // any other block, or in the air, gives nothing.
        if (level.getBlockState(entity.blockPosition().below()).is(BlockTags.ICE)) {
            entity.addEffect(new MobEffectInstance(AxochaosModMobEffects.SLIPPERY_JELLY, 60, 0, false, false));
        }
    }

    public static void tickRabbitEnvy(LivingEntity entity) {
        // There is no condition: while the ring is worn, the server keeps BOUNCY_JELLY topped up
        // to 60 ticks.
        if (!entity.level().isClientSide()) {
            entity.addEffect(new MobEffectInstance(AxochaosModMobEffects.BOUNCY_JELLY, 60, 0, false, false));
        }
    }
}
