/*
 * Lets a wounded boss call up one or two azalea heart entities near itself, with a warning
 * indicator shown first. canUse waits on a cooldown, a live target, idle action state 0 and health
 * below 90%. start sets action state 2 and clears old positions. tick counts animTicks: at 5
 * prepareSpawnLocations picks points, stores them and sends indicator packets; at 12
 * spawnAzaleaHearts spawns at the stored points; at 18 stop zeroes the counter and arms the
 * cooldown. The stored list links the warning to the spawn.
 */
package net.syvivel.axochaos.entity.ai.azalin;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.syvivel.axochaos.entity.AzalinEntity;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.network.ClientboundAddIndicatorPacket;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

public class AzalinSpawnHealthGoal extends Goal {

    private final AzalinEntity boss;
    private int animTicks = 0;
    private int cooldownTicks = 0;
    /**
     * Filled at tick 5 and read at tick 12, so hearts appear exactly where players were warned.
     */
    private final List<Vec3> spawnPositions = new ArrayList<>();

    public AzalinSpawnHealthGoal(AzalinEntity boss) {
        this.boss = boss;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (this.cooldownTicks > 0) {
            this.cooldownTicks--;
            return false;
        }

        LivingEntity target = this.boss.getTarget();
        if (target == null || !target.isAlive() || this.boss.getActionState() != 0) return false;

        // Solo se activa si la vida está baja (menos del 90%)
        return (this.boss.getHealth() / this.boss.getMaxHealth()) < 0.9f;
    }

    @Override
    public boolean canContinueToUse() {
        return this.boss.getTarget() != null && this.boss.getTarget().isAlive() && this.animTicks > 0;
    }

    @Override
    public void start() {
        this.animTicks = 1;
        // Without clearing, points from the previous use would spawn hearts again alongside the
        // new ones.
        this.spawnPositions.clear();
        this.boss.getNavigation().stop();
        this.boss.setActionState(2); // Animación SPAWN HEALTH
    }

    @Override
    public void stop() {
        this.animTicks = 0;
        this.cooldownTicks = 350; // Cooldown largo (17.5 segundos)
        // Resets only if the state is still this goal's 2, so a state set meanwhile is left alone.
        if (this.boss.getActionState() == 2) {
            this.boss.setActionState(0);
        }
    }

    @Override
    public void tick() {
        LivingEntity target = this.boss.getTarget();
        if (target == null) return;

        this.boss.getNavigation().stop();
        this.boss.getLookControl().setLookAt(target, 30.0F, 30.0F);

        if (this.animTicks > 0) {
            // Counting starts at 1 and increments first, so points are picked on the 4th tick
            // call, hearts spawn on the 11th and the goal ends on the 17th.
            this.animTicks++;

            // En el tick 5 se eligen las posiciones y se envían los indicadores de aviso
            if (this.animTicks == 5) {
                this.prepareSpawnLocations();
            }

            // En el tick 12 se invocan los corazones de azalea
            if (this.animTicks == 12) {
                this.spawnAzaleaHearts();
            }

            // Finaliza después de un tiempo prudente
            if (this.animTicks >= 18) {
                this.stop();
            }
        }
    }

    private void prepareSpawnLocations() {
        if (this.boss.level().isClientSide()) return;

        // nextInt(2) yields 0 or 1, giving one or two hearts.
        int heartCount = 1 + this.boss.getRandom().nextInt(2);

        for (int i = 0; i < heartCount; i++) {
            // A random angle in radians; cos and sin then place the point on a circle of radius
            // dist around the boss.
            double angle = this.boss.getRandom().nextDouble() * Math.PI * 2.0;
            double dist = 4.0 + this.boss.getRandom().nextDouble() * 4.0; // Entre 4 y 8 bloques

            double sx = this.boss.getX() + Math.cos(angle) * dist;
            double sz = this.boss.getZ() + Math.sin(angle) * dist;
            // Uses the boss's own Y, so the ground height at the point is not checked.
            double sy = this.boss.getY();

            Vec3 pos = new Vec3(sx, sy, sz);
            this.spawnPositions.add(pos);

            // The cast relies on the client-side return above; each heart sends one indicator
            // packet to every player in the boss's dimension.
            PacketDistributor.sendToPlayersInDimension((ServerLevel) this.boss.level(),
                    new ClientboundAddIndicatorPacket(this.boss.getId(), sx, sy, sz, 1.8f, 40, 240, 90, 10));
        }

        this.boss.level().playSound(null, this.boss.blockPosition(),
                SoundEvents.AMETHYST_BLOCK_RESONATE, SoundSource.HOSTILE, 1.5f, 0.8f);
    }

    private void spawnAzaleaHearts() {
        // Also returns when no points were stored, so no hearts are spawned.
        if (this.boss.level().isClientSide() || this.spawnPositions.isEmpty()) return;

        ServerLevel level = (ServerLevel) this.boss.level();

        for (Vec3 pos : this.spawnPositions) {
            // Floors each coordinate to the block holding the point, so the heart spawns at that
            // block.
            BlockPos bPos = BlockPos.containing(pos);
            Entity heart = AxochaosModEntities.AZALEA_HEART.get().spawn(level, bPos, MobSpawnType.MOB_SUMMONED);
            // spawn can return null when no entity is created, so rotation is applied only to
            // hearts that exist.
            if (heart != null) {
                // Rotación aleatoria
                heart.setYRot(this.boss.getRandom().nextFloat() * 360f);
            }
        }

        // Sonido de invocación (campanilla de amatista, tono más alto)
        level.playSound(null, this.boss.blockPosition(),
                SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.HOSTILE, 1.5f, 1.2f);
    }
}
