// Stand-in for Minecraft's EnchantmentHelper: there are no enchantments here, so nothing follows an attack.
package net.minecraft.world.item.enchantment;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class EnchantmentHelper {
    public static void doPostAttackEffects(ServerLevel level, Entity target, DamageSource source) {
    }
}
