/*
 * When a player who wears a Fumarole Ring in a Curios slot damages any living entity, there is a
 * 25% chance to give that entity Levitation. Each proc spends one charge kept in the ring's custom
 * data, and the last charge swaps the ring for an exhausted one in the same slot.
 */
package net.syvivel.axochaos.event;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

@EventBusSubscriber
public class FumaroleRingLogic {
    @SubscribeEvent
    public static void onEntityAttacked(net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent event) {
        // getEntity is the entity responsible for the damage, so a player's projectiles count as
        // well as direct hits.
        if (event.getSource().getEntity() instanceof net.minecraft.world.entity.player.Player player) {
            top.theillusivec4.curios.api.CuriosApi.getCuriosInventory(player).ifPresent(curiosInventory -> {
                java.util.Optional<top.theillusivec4.curios.api.SlotResult> optSlot =
                        curiosInventory.findFirstCurio(net.syvivel.axochaos.init.AxochaosModItems.FUMAROLE_RING.get());

                // Only the first ring found is used, even if more are worn.
                if (optSlot.isPresent()) {
                    top.theillusivec4.curios.api.SlotResult result = optSlot.get();
                    net.minecraft.world.item.ItemStack ringStack = result.stack();
                    // Math.random() is in [0, 1), so this passes 25% of the time.
                    if (Math.random() < 0.25) {
                        net.minecraft.world.entity.LivingEntity target = event.getEntity();
                        // 100 ticks is five seconds at amplifier 0, level I.
                        target.addEffect(new net.minecraft.world.effect.MobEffectInstance(net.minecraft.world.effect.MobEffects.LEVITATION, 100, 0));

                        // đọc số lần sạc của vật phẩm
                        net.minecraft.nbt.CompoundTag tag = ringStack.getOrDefault(net.minecraft.core.component.DataComponents.CUSTOM_DATA, net.minecraft.world.item.component.CustomData.EMPTY).copyTag();
                        // A ring with no data starts at 30, so its first proc leaves 29, and a
                        // fresh ring breaks on its 30th proc.
                        if (!tag.contains("charges")) tag.putInt("charges", 30);

                        // trừ 1 lần sạc
                        int charges = tag.getInt("charges") - 1;
                        tag.putInt("charges", charges);
                        // copyTag returned a copy, so the new value has to be written back as a
                        // component or the charge would not stick.
                        ringStack.set(net.minecraft.core.component.DataComponents.CUSTOM_DATA, net.minecraft.world.item.component.CustomData.of(tag));

                        // hết sạc thì biến thành Exhausted Fumarole Ring
                        if (charges <= 0) {
                            player.level().playSound(null, player.getX(), player.getY(), player.getZ(), net.minecraft.sounds.SoundEvents.GLASS_BREAK, net.minecraft.sounds.SoundSource.PLAYERS, 1.0f, 1.0f);
                            player.level().playSound(null, player.getX(), player.getY(), player.getZ(), net.minecraft.sounds.SoundEvents.FIRE_EXTINGUISH, net.minecraft.sounds.SoundSource.PLAYERS, 0.8f, 1.5f);
                            net.minecraft.world.item.ItemStack brokenRing = new net.minecraft.world.item.ItemStack(net.syvivel.axochaos.init.AxochaosModItems.EXHAUSTED_FUMAROLE_RING.get());
                            // The same slot identifier and index put the exhausted ring where the
                            // old one was.
                            curiosInventory.setEquippedCurio(result.slotContext().identifier(), result.slotContext().index(), brokenRing);
                        }
                    }
                }
            });
        }
    }
}
