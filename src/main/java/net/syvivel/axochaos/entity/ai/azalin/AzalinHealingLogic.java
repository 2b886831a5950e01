/*
 * Heals the boss while living azalea_heart entities are near, doing nothing off the server. Each
 * tick it draws a green particle line from every heart to the boss and advances a timer in the
 * boss's persistent data. Every 40 ticks with hearts present it heals 10 per heart.
 */
package net.syvivel.axochaos.entity.ai.azalin;

import java.util.List;

import net.syvivel.axochaos.entity.AzalinEntity;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class AzalinHealingLogic {
    public static void tick(AzalinEntity boss) {
        if (boss.level().isClientSide()) return;

        // Matches hearts by the type's string form, within 16 blocks on each side.
        List<Entity> hearts = boss.level().getEntities(boss, boss.getBoundingBox().inflate(16.0),
                e -> e.getType().toString().contains("azalea_heart") && e.isAlive());

        if (!hearts.isEmpty()) {
            ServerLevel level = (ServerLevel) boss.level();

            // Рисуем линии к каждому сердцу
            for (Entity heart : hearts) {
                Vec3 start = heart.position().add(0, 0.5, 0);
                Vec3 end = boss.position().add(0, 1.2, 0);
                Vec3 dir = end.subtract(start);

                // i runs 0..8, so each line has 9 points, both ends included.
                int steps = 8;
                for (int i = 0; i <= steps; ++i) {
                    double progress = (double) i / steps;
                    double px = start.x + (dir.x * progress);
                    double py = start.y + (dir.y * progress);
                    double pz = start.z + (dir.z * progress);

                    level.sendParticles(new DustParticleOptions(new Vector3f(0.2f, 0.9f, 0.3f), 0.8f),
                            px, py, pz, 1, 0, 0, 0, 0);
                }
            }

            // Each boss keeps its own count.
            int healTimer = boss.getPersistentData().getInt("healTimer") + 1;
            boss.getPersistentData().putInt("healTimer", healTimer);
            if (healTimer >= 40) {
                boss.getPersistentData().putInt("healTimer", 0);
                // Three hearts heal 30 health per 40-tick cycle.
                boss.heal(10.0f * hearts.size());
            }
        } else {
            // With no hearts the timer restarts, dropping partial progress.
            boss.getPersistentData().putInt("healTimer", 0);
        }
    }
}
