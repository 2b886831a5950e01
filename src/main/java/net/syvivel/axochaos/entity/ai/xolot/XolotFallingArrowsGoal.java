/*
 * Casts a rain of large arrows around the target. The goal lasts 14 ticks; on its eighth tick it
 * queues three waves, or five in phase two, ten ticks apart. Each wave picks up to six points on a
 * ring around the target's position and sends warning zones to players within 64 blocks of the
 * boss. After 22 ticks it drops one arrow straight down onto each point. The queued work runs on
 * after the goal itself has stopped.
 */
package net.syvivel.axochaos.entity.ai.xolot;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.syvivel.axochaos.AxochaosMod;
import net.syvivel.axochaos.entity.GrandArcanistXolotEntity;
import net.syvivel.axochaos.entity.projectile.LargeAxolotlMagicArrowEntity;
import net.syvivel.axochaos.network.ClientboundAddIndicatorPacket;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

public class XolotFallingArrowsGoal extends Goal {
    private final GrandArcanistXolotEntity boss;

    private int animTicks = 0;
    private boolean hasMarkedZone = false;
    /**
     * Like the arrow attack, this counts down only during canUse checks while a live target
     * exists.
     */
    private int cooldown = 0;

    public XolotFallingArrowsGoal(GrandArcanistXolotEntity boss) {
        this.boss = boss;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = this.boss.getTarget();
        if (target == null || !target.isAlive()) return false;
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        return this.boss.canCastSpell();
    }

    @Override
    public boolean canContinueToUse() {
        // The goal ends after 14 ticks, but the waves already queued keep running on their own
        // delays.
        return animTicks < 14 && this.boss.getTarget() != null && this.boss.getTarget().isAlive();
    }

    @Override
    public void start() {
        this.animTicks = 0;
        this.hasMarkedZone = false;
        this.boss.getNavigation().stop();
        this.boss.setAnimationState((byte) 4);
    }

    @Override
    public void stop() {
        // Setup long cooldowns depending on the current phase
        this.cooldown = 120 + this.boss.getRandom().nextInt(40);
        // The goal's own cooldown is 120 to 159. The shared spell cooldown is 30 in phase two and
        // 45 in phase one.
        int globalCd = this.boss.isPhaseTwo() ? 30 : 45;
        this.boss.triggerSpellCooldown(globalCd);
        this.boss.setAnimationState((byte) 0);
    }

    @Override
    public void tick() {
        LivingEntity target = this.boss.getTarget();
        if (target != null) {
            this.boss.getLookControl().setLookAt(target, 30.0F, 30.0F);
        }

        animTicks++;
        // hasMarkedZone keeps the cascade to a single trigger per run.
        if (animTicks == 8 && !hasMarkedZone) {
            triggerCascadeRain(target);
            hasMarkedZone = true;
        }
    }

    private void triggerCascadeRain(LivingEntity target) {
        if (!(this.boss.level() instanceof ServerLevel serverLevel)) return;

        // Base post-cast swoosh sound
        serverLevel.playSound(null, this.boss.blockPosition(), SoundEvents.EVOKER_PREPARE_ATTACK, SoundSource.HOSTILE, 1.2F, 0.9F);

        // Tactical wave multiplier (P1 = 3 waves, P2 = 5 waves)
        int totalWaves = this.boss.isPhaseTwo() ? 5 : 3;

        for (int wave = 0; wave < totalWaves; wave++) {
            // Delays run 0, 10, 20, 30 and 40 ticks for five waves.
            int waveDelay = wave * 10; // Spawn a new wave of arrows rapidly every 0.5 seconds
            AxochaosMod.queueServerWork(waveDelay, () -> {
                // A wave is skipped if its target has died by the time it comes due.
                if (target.isAlive()) {
                    spawnSingleWave(serverLevel, target);
                }
            });
        }
    }

    private void spawnSingleWave(ServerLevel serverLevel, LivingEntity target) {
        // Each wave reads the target's position when it spawns, so its points stay fixed while the
        // target moves during the 22-tick warning.
        Vec3 targetPos = target.position();
        List<Vec3> impactPoints = new ArrayList<>();
        int arrowCount = 6;
        int durationTicks = 22;

        for (int i = 0; i < arrowCount; i++) {
            // 20% chance of skipping a point, the first one is always kept
            if (i > 0 && this.boss.getRandom().nextFloat() < 0.20F) continue;

            // Points are spread evenly at 60 degrees apart with about 0.25 radians of jitter. For
            // example, i = 2 lands near 120 degrees, give or take 14 degrees.
            double angle = (2 * Math.PI / arrowCount) * i + (this.boss.getRandom().nextDouble() * 0.5 - 0.25);
            // Points land between 1.2 and 6.2 blocks from the target.
            double distance = 1.2 + this.boss.getRandom().nextDouble() * 5.0;
            double x = targetPos.x + distance * Math.cos(angle);
            double z = targetPos.z + distance * Math.sin(angle);
            double y = targetPos.y;

            Vec3 impactPos = new Vec3(x, y, z);
            impactPoints.add(impactPos);

            // Broadcast colored zone network payload
            ClientboundAddIndicatorPacket packet = new ClientboundAddIndicatorPacket(
                    this.boss.getId(), x, y, z, 2.2F, 255, 105, 180, durationTicks);
            for (ServerPlayer player : serverLevel.players()) {
                // 4096 is 64 squared, so indicators reach only players within 64 blocks of the
                // boss.
                if (player.distanceToSqr(this.boss) < 4096.0) {
                    PacketDistributor.sendToPlayer(player, packet);
                }
            }
        }

        // Scheduled falling of large arrows from up top after 1.1 sec delay
        AxochaosMod.queueServerWork(durationTicks, () -> {
            // If the wave's chunk has unloaded, no arrows spawn.
            if (!serverLevel.isLoaded(BlockPos.containing(targetPos))) return;
            for (Vec3 point : impactPoints) {
                spawnFallingArrow(serverLevel, point);
            }
        });
    }

    private void spawnFallingArrow(ServerLevel level, Vec3 impactPoint) {
        // Look for a blocking block in the column above the impact point
        BlockPos impactBlock = BlockPos.containing(impactPoint);
        double spawnY = impactPoint.y + 10.0D; // Fallback spawn height

        // The first non-air block in the twelve blocks above sets the spawn height 1.5 below it.
        // With impact y 64, a block at 70 gives 68.5. A block at 65 gives 63.5, which the
        // low-ceiling rule then raises to 67. With no block found, the height stays 10 above the
        // impact.
        for (int yOffset = 1; yOffset <= 12; yOffset++) {
            BlockPos checkPos = impactBlock.above(yOffset);
            if (!level.getBlockState(checkPos).isAir()) {
                // Block found above: spawn 1.5 blocks below it
                spawnY = checkPos.getY() - 1.5D;
                break;
            }
        }

        // Ceiling too low: spawn 3 blocks above the impact point instead
        if (spawnY <= impactPoint.y + 2.0) spawnY = impactPoint.y + 3.0D;

        LargeAxolotlMagicArrowEntity arrow = new LargeAxolotlMagicArrowEntity(level, this.boss);
        arrow.setPos(impactPoint.x, spawnY, impactPoint.z);
        // The rotation is set so the arrow points downward, and shoot then sends it at speed 2.6
        // with no inaccuracy.
        arrow.setXRot(90.0F); // Point down
        arrow.setYRot(0.0F);

        // Fire it straight down
        arrow.shoot(0.0D, -1.0D, 0.0D, 2.6F, 0.0F);
        level.addFreshEntity(arrow);
        level.playSound(null, impactPoint.x, impactPoint.y, impactPoint.z, SoundEvents.TRIDENT_THROW, SoundSource.HOSTILE, 1.0F, 0.7F);
    }
}
