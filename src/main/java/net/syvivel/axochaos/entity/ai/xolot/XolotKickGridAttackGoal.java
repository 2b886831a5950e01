/*
 * Runs a boss spell that freezes the boss in kick animation state 3 and, on the sixth tick of the
 * goal, fires a cross of six magic arrows through the target's position, each with a matching beam
 * packet for nearby clients. canUse gates it on a live target, a per-goal cooldown and
 * boss.canCastSpell. start resets per-use state, tick counts animTicks and spawns the cross once,
 * and stop sets the next cooldown, calls triggerSpellCooldown and returns the animation to 0. In
 * phase two a second cross is queued through AxochaosMod.queueServerWork.
 */
package net.syvivel.axochaos.entity.ai.xolot;

import java.util.EnumSet;

import net.syvivel.axochaos.AxochaosMod;
import net.syvivel.axochaos.entity.GrandArcanistXolotEntity;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class XolotKickGridAttackGoal extends Goal {
    private final GrandArcanistXolotEntity boss;
    /**
     * Ticks since start. canContinueToUse ends the goal once it reaches 10.
     */
    private int animTicks = 0;
    /**
     * Keeps the cross to one spawn per use, even if tick runs again while animTicks is still 6.
     */
    private boolean hasSpawnedGrid = false;
    /**
     * Starts at 0, so the first cast waits only on the target and boss.canCastSpell.
     */
    private int cooldown = 0;

    public XolotKickGridAttackGoal(GrandArcanistXolotEntity boss) {
        this.boss = boss;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = boss.getTarget();
        if (target == null || !target.isAlive()) return false;

        // Counts down once per canUse call that gets past the target check, not once per game
        // tick. It stays frozen while the boss has no live target.
        if (cooldown > 0) {
            cooldown--;
            return false;
        }

        return boss.canCastSpell();
    }

    @Override
    public boolean canContinueToUse() {
        // The 10-tick window holds the spawn at animTicks 6, so the goal always reaches it unless
        // the target dies or is lost first.
        return animTicks < 10 && boss.getTarget() != null && boss.getTarget().isAlive();
    }

    @Override
    public void start() {
        this.animTicks = 0;
        this.hasSpawnedGrid = false;
        // Stops pathing so the boss stands still during the kick. The goal claims MOVE and LOOK,
        // which keeps other goals from moving it.
        this.boss.getNavigation().stop();

        // Bắt đầu Animation đá chân
        this.boss.setAnimationState((byte)3);
    }

    @Override
    public void stop() {
        // nextInt(40) gives 0 to 39, so the next cast waits 100 to 139 qualifying canUse calls.
        this.cooldown = 100 + boss.getRandom().nextInt(40);

        // Trigger Global Cooldown: Đã thi triển xong thì nghỉ
        int globalCd = boss.isPhaseTwo() ? 25 : 35;
        // Phase two passes a shorter value, 25 instead of 35.
        boss.triggerSpellCooldown(globalCd);

        this.boss.setAnimationState((byte)0);
    }

    @Override
    public void tick() {
        LivingEntity target = boss.getTarget();
        if (target != null) {
            boss.getLookControl().setLookAt(target, 30.0F, 30.0F);
        }

        // Incremented before the checks below, so the first tick sees 1 and the spawn lands on the
        // sixth tick call.
        animTicks++;

        // Lưới tia (Khung)
        if (animTicks == 6 && !hasSpawnedGrid) {
            spawnGridCross(target);

            if (boss.isPhaseTwo()) {
                // spawnGridCross reads target.position() when it runs, so this second cross aims
                // at wherever the target is at that later moment, not where the first one was.
                AxochaosMod.queueServerWork(10, () -> {

                    if (target.isAlive()) {
                        spawnGridCross(target);
                    }
                });
            }

            hasSpawnedGrid = true;

        }
    }
    /**
     * Spawns six lines spaced 2 blocks apart. Three travel along the boss's horizontal facing and
     * three along its clockwise side. Each starts 16 blocks behind the target's position on its
     * own axis. Example: facing +Z with side -X, the line with i = 1 starts at x - 2, z - 16 and
     * moves toward +Z.
     */
    private void spawnGridCross(LivingEntity target) {
        if (!(boss.level() instanceof net.minecraft.server.level.ServerLevel serverLevel)) return;

        serverLevel.playSound(null, boss.blockPosition(), SoundEvents.PLAYER_ATTACK_KNOCKBACK, SoundSource.HOSTILE, 1.2F, 0.8F);
        net.minecraft.world.phys.Vec3 targetPos = target.position();
        // Lines sit half a block above the target's feet.
        double groundY = targetPos.y + 0.5;
        float lineOffset = 2.0F;
        int hoverTicks = 18;
        double rayLength = 16.0;

        // getDirection snaps the facing to one of four horizontal directions. getStepX and
        // getStepZ are then -1, 0 or 1, so every line runs along a world axis.
        Direction mainDir = boss.getDirection();
        Direction rightDir = mainDir.getClockWise();

        // --- Tia Dọc ---
        for (int i = -1; i <= 1; i++) {
            double sideOffset = i * lineOffset;
            net.minecraft.world.phys.Vec3 spawnPos = new net.minecraft.world.phys.Vec3(
                    targetPos.x + (rightDir.getStepX() * sideOffset) - (mainDir.getStepX() * rayLength),
                    groundY,
                    targetPos.z + (rightDir.getStepZ() * sideOffset) - (mainDir.getStepZ() * rayLength)
            );
            net.minecraft.world.phys.Vec3 moveDir = new net.minecraft.world.phys.Vec3(mainDir.getStepX(), 0, mainDir.getStepZ());
            spawnArrowAndBeam(serverLevel, spawnPos, moveDir, mainDir.toYRot(), hoverTicks);
        }

        // --- Tia Ngang  ---
        for (int i = -1; i <= 1; i++) {
            // For crosswise lines the roles swap: spacing runs along mainDir, and each line starts
            // 16 blocks back along rightDir and moves toward rightDir.
            double frontOffset = i * lineOffset;
            net.minecraft.world.phys.Vec3 spawnPos = new net.minecraft.world.phys.Vec3(
                    targetPos.x + (mainDir.getStepX() * frontOffset) - (rightDir.getStepX() * rayLength),
                    groundY,
                    targetPos.z + (mainDir.getStepZ() * frontOffset) - (rightDir.getStepZ() * rayLength)
            );
            net.minecraft.world.phys.Vec3 moveDir = new net.minecraft.world.phys.Vec3(rightDir.getStepX(), 0, rightDir.getStepZ());
            spawnArrowAndBeam(serverLevel, spawnPos, moveDir, rightDir.toYRot(), hoverTicks);
        }
    }

    private void spawnArrowAndBeam(net.minecraft.server.level.ServerLevel world, net.minecraft.world.phys.Vec3 spawnPos, net.minecraft.world.phys.Vec3 moveDir, float yaw, int hoverTicks) {
        net.syvivel.axochaos.entity.projectile.AxolotlMagicArrowEntity arrow = new net.syvivel.axochaos.entity.projectile.AxolotlMagicArrowEntity(world, boss);
        arrow.setPos(spawnPos.x, spawnPos.y, spawnPos.z);
        arrow.setYRot(yaw);
        arrow.setXRot(0);
        // Setting the previous-tick rotation too keeps the first rendered frame from interpolating
        // away from the spawn yaw.
        arrow.yRotO = yaw;
        arrow.xRotO = 0;

        // hoverTicks is also the beam's duration below, so arrow and beam share the same 18 ticks.
        arrow.shootWithHover(moveDir.x, moveDir.y, moveDir.z, 2.2F, hoverTicks);

        world.addFreshEntity(arrow);

        // Tia Beam
        net.minecraft.world.phys.Vec3 beamEnd = spawnPos.add(moveDir.scale(32.0));
        float beamWidth = 0.25F;

        int r = 220;
        int g = 50;
        int b = 255;

        net.syvivel.axochaos.network.ClientboundAddBeamPacket beamPacket =
                new net.syvivel.axochaos.network.ClientboundAddBeamPacket(spawnPos, beamEnd, beamWidth, r, g, b, hoverTicks);

            // Only players closer than 64 blocks to the boss, 4096 squared, are sent the beam
            // packet.
            for (net.minecraft.server.level.ServerPlayer p : world.players()) {
                if (p.distanceToSqr(boss) < 64 * 64) {
                    net.neoforged.neoforge.network.PacketDistributor.sendToPlayer(p, beamPacket);
                }
        }
    }
}
