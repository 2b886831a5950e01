/*
 * Runs on each tick of action state 7, with the tick count from the boss's counter. It shows spore
 * particles above the boss from tick 2 through tick 50. On ticks 30, 40 and 50 it fires one spore
 * projectile, at speeds of 0.5, 1.0 and 1.5.
 */
package net.syvivel.axochaos.procedures;

import net.syvivel.axochaos.entity.AzalinSporeShotEntity;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AzalinSporeAttackProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double currentTicks) {
        if (entity == null) return;

        Level projectileLevel = entity.level();
        
        if (currentTicks > 1.0 && currentTicks <= 50.0) {
            if (world instanceof ServerLevel _level) {
                _level.sendParticles(ParticleTypes.SPORE_BLOSSOM_AIR, x, y + 2.0, z, 5, 0.5, 0.5, 0.5, 0.1);
            }
        }

        float speed = 0.0f;
        // The exact match on a double works because the caller raises the counter by 1 from 0, so
        // each shot tick is hit only once.
        if (currentTicks == 30.0) {
            speed = 0.5f;
        } else if (currentTicks == 40.0) {
            speed = 1.0f;
        } else if (currentTicks == 50.0) {
            speed = 1.5f;
        }

        if (speed > 0.0f && !projectileLevel.isClientSide()) {
            Vec3 look = entity.getLookAngle();
            // The look vector rotated 90 degrees in the horizontal plane gives the side offset.
            // Example: facing (0, 0, 1) gives an offset of (1, 0, 0), so the shot spawns 0.625 to
            // the side and 1.25 forward, at a height of 1.87.
            Vec3 leftOffset = new Vec3(look.z, 0, -look.x).normalize();
            double sideDist = 0.625;
            double forwardDist = 1.25;
            double spawnX = entity.getX() + (leftOffset.x * sideDist) + (look.x * forwardDist);
            double spawnY = entity.getY() + 1.87;
            double spawnZ = entity.getZ() + (leftOffset.z * sideDist) + (look.z * forwardDist);
            AzalinSporeShotEntity spore = new AzalinSporeShotEntity(AxochaosModEntities.AZALIN_SPORE_SHOT.get(), projectileLevel);
            spore.setOwner(entity);
            spore.setPos(spawnX, spawnY, spawnZ);
            // An inaccuracy of 0 sends the shot straight along the look vector, including its
            // vertical part.
            spore.shoot(look.x, look.y, look.z, speed, 0.0f);
            projectileLevel.addFreshEntity(spore);
            projectileLevel.playSound(null, BlockPos.containing(spawnX, spawnY, spawnZ), 
                BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.llama.spit")), SoundSource.HOSTILE, 1.5f, 0.8f);
        }
    }
}
