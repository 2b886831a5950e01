/*
 * Makes the boss pause and summon one minion at a random point near it, after a warning indicator
 * marks that point. canUse needs only an expired cooldown, a live target and idle action state 0.
 * start sets action state 4 and clears the stored point. tick counts animTicks: at 5
 * prepareSpawnLocation picks and stores the point, sends the indicator and plays a sound; at 11
 * spawnMinion rolls a minion type and spawns it there; at 18 stop zeroes the counter and arms the
 * cooldown.
 */
package net.syvivel.axochaos.entity.ai.azalin;

import java.util.EnumSet;

import net.syvivel.axochaos.entity.AzalinEntity;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.network.ClientboundAddIndicatorPacket;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

public class AzalinSummonGoal extends Goal {

    private final AzalinEntity boss;
    private int animTicks = 0;
    private int cooldownTicks = 0;
    /**
     * Set at tick 5 and read at tick 11; start nulls it so an earlier run's point is never reused.
     */
    private Vec3 spawnPos;

    public AzalinSummonGoal(AzalinEntity boss) {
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

        // Past the cooldown, target and idle checks there is no other condition, so the cooldown
        // alone spaces these summons.
        return true; // Se puede invocar en cualquier momento normal
    }

    @Override
    public boolean canContinueToUse() {
        return this.boss.getTarget() != null && this.boss.getTarget().isAlive() && this.animTicks > 0;
    }

    @Override
    public void start() {
        this.animTicks = 1;
        this.boss.getNavigation().stop();
        this.boss.setActionState(4); // Animación SUMMON ENEMY
        this.spawnPos = null;
    }

    @Override
    public void stop() {
        this.animTicks = 0;
        this.cooldownTicks = 200; // Cooldown de 10 segundos
        if (this.boss.getActionState() == 4) {
            // Resets only if the state is still this goal's 4, so a state set meanwhile is left
            // alone.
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
            // Incremented before the checks, so the point is picked on the 4th tick call, the
            // minion spawns on the 10th and the goal ends on the 17th.
            this.animTicks++;

            // Se dibuja el indicador visual en el tick 5
            if (this.animTicks == 5) {
                this.prepareSpawnLocation();
            }

            // Invocación final en el tick 11
            if (this.animTicks == 11) {
                this.spawnMinion();
            }

            if (this.animTicks >= 18) {
                this.stop();
            }
        }
    }

    private void prepareSpawnLocation() {
        if (this.boss.level().isClientSide()) return;

        // Posición aleatoria alrededor de Azalin, entre 3 y 6 bloques
        double angle = this.boss.getRandom().nextDouble() * Math.PI * 2.0;
        // nextDouble is below 1, so the distance runs from 3 up to just under 6; angle 0 with
        // distance 4 puts the point 4 blocks along +X from the boss.
        double dist = 3.0 + this.boss.getRandom().nextDouble() * 3.0;

        double sx = this.boss.getX() + Math.cos(angle) * dist;
        double sz = this.boss.getZ() + Math.sin(angle) * dist;
        // Keeps the boss's Y, so the ground height at the point is not checked.
        double sy = this.boss.getY();

        this.spawnPos = new Vec3(sx, sy, sz);

        // The cast relies on the client-side return above; the indicator goes to every player in
        // the boss's dimension.
        PacketDistributor.sendToPlayersInDimension((ServerLevel) this.boss.level(),
                new ClientboundAddIndicatorPacket(this.boss.getId(), sx, sy, sz, 2.0f, 30, 220, 80, 10));

        this.boss.level().playSound(null, BlockPos.containing(this.spawnPos),
                SoundEvents.EVOKER_PREPARE_SUMMON, SoundSource.HOSTILE, 1.2f, 0.9f);
    }

    private void spawnMinion() {
        // Returns without spawning if no point was stored at tick 5.
        if (this.boss.level().isClientSide() || this.spawnPos == null) return;

        ServerLevel level = (ServerLevel) this.boss.level();
        BlockPos pos = BlockPos.containing(this.spawnPos);

        // Elige el minion: 60% esqueleto, 20% guardián de la gruta, 20% centinela
        int roll = this.boss.getRandom().nextInt(10);
        EntityType<?> toSpawn;
        if (roll < 6) {
            toSpawn = EntityType.SKELETON;
        } else if (roll < 8) {
            toSpawn = AxochaosModEntities.GROTTO_GUARDIAN.get();
        } else {
            toSpawn = AxochaosModEntities.AXO_SENTINEL.get();
        }

        Entity minion = toSpawn.spawn(level, pos, MobSpawnType.MOB_SUMMONED);
        // spawn can return null when no entity is created, so rotation is applied only to a real
        // minion.
        if (minion != null) {
            minion.setYRot(this.boss.getRandom().nextFloat() * 360f);
        }

        // Plays at the spawn block even when spawn returned null.
        level.playSound(null, pos, SoundEvents.ITEM_PICKUP, SoundSource.HOSTILE, 1.5f, 0.5f);
    }
}
