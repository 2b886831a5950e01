/*
 * Runs a boss summon spell that marks spawn spots with pink indicators, plays animation state 2
 * for up to 25 ticks, and on tick 15 spawns Sentinel or Guardian minions aimed at the boss's
 * target. canUse requires a live target, an expired per-goal cooldown, fewer than three such
 * minions nearby, and boss.canCastSpell. start picks the spots once into spawnPositions, which
 * sendPinkIndicators and performSummon both read. stop sets the next cooldown, calls
 * triggerSpellCooldown(35) and resets the animation to 0.
 */
package net.syvivel.axochaos.entity.ai.xolot;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.syvivel.axochaos.entity.GrandArcanistXolotEntity;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.network.ClientboundAddIndicatorPacket;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.network.PacketDistributor;

public class XolotSummonGoal extends Goal {
    private final GrandArcanistXolotEntity boss;
    private int animTicks = 0;
    private boolean hasSummoned = false;
    /**
     * Starts at 100, so a new boss cannot summon until 100 canUse calls with a live target have
     * passed.
     */
    private int summonCooldown = 100;

    // Lưu các vị trí chuẩn bị triệu hồi
    private final List<BlockPos> spawnPositions = new ArrayList<>();

    public XolotSummonGoal(GrandArcanistXolotEntity boss) {
        this.boss = boss;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = boss.getTarget();
        // Chỉ triệu hồi khi đang đánh nhau
        if (target == null || !target.isAlive()) return false;

        // Cooldown Logic & Hard Limit:
        // Nếu đang trong thời gian chờ, ĐẾM NGƯỢC và CẤM TIỆT.
        if (summonCooldown > 0) {
            // Counts only on calls that pass the target check, like the cooldown in the kick goal.
            summonCooldown--;
            return false;
        }

        if (this.boss.level() instanceof ServerLevel serverLevel) {
            // Quét xung quanh, cho phép tối đa 3 quái được gọi.
            AABB area = this.boss.getBoundingBox().inflate(20.0);

            // Đếm Sentinel và Guardian
            long count = serverLevel.getEntitiesOfClass(Mob.class, area, mob ->
                    mob.getType() == AxochaosModEntities.AXO_SENTINEL.get() ||
                            mob.getType() == AxochaosModEntities.GROTTO_GUARDIAN.get()
            ).size();

            // Nếu đã có từ 3 binh lính trở lên, cấm liên tục
            if (count >= 3) {
                // The count takes in every Sentinel or Guardian within 20 blocks of the boss's
                // box, not only ones this goal summoned. It does not touch the cooldown, so
                // summoning resumes as soon as the count drops below 3.
                return false;
            }
        }

        return boss.canCastSpell();
    }

    @Override
    public boolean canContinueToUse() {
        // The summon fires at tick 15, inside this 25-tick window. The pink indicators also last
        // 25 ticks, matching the animation.
        return animTicks < 25 && boss.getTarget() != null && boss.getTarget().isAlive();
    }

    @Override
    public void start() {
        this.animTicks = 0;
        this.hasSummoned = false;
        // Cleared before recomputing, otherwise spots from earlier casts would pile up and be
        // summoned again.
        this.spawnPositions.clear();
        this.boss.getNavigation().stop();

        // Computed once here, so the indicators sent below and the summon at tick 15 use the same
        // spots.
        calculateSpawnPositions();

        // Bắt đầu Animation & Hiệu ứng
        this.boss.setAnimationState((byte)2);
        sendPinkIndicators();
        if (boss.level() instanceof ServerLevel serverLevel) {
            serverLevel.playSound(null, boss.blockPosition(), SoundEvents.EVOKER_PREPARE_SUMMON, SoundSource.HOSTILE, 1.0F, 1.0F);
        }
    }

    @Override
    public void stop() {
        // Ranges from 100 to 139 canUse calls.
        this.summonCooldown = 100 + boss.getRandom().nextInt(40);

        // Triệu hồi xong thì nghỉ ngơi một chút
        boss.triggerSpellCooldown(35);

        this.boss.setAnimationState((byte)0);
    }

    @Override
    public void tick() {
        LivingEntity target = boss.getTarget();
        if (target != null) {
            boss.getLookControl().setLookAt(target, 30.0F, 30.0F);
        }

        animTicks++;

        // Gọi quái
        if (animTicks == 15 && !hasSummoned) {
            performSummon();
            hasSummoned = true;
        }
    }

    private void calculateSpawnPositions() {
        BlockPos center = boss.blockPosition();
        // Each variant has an equal chance. With the boss at 10,64,10, variant 0 gives two spots,
        // 13,64,11 and 7,64,9. Variant 1 gives one spot at 10,64,13 and variant 2 one at 12,64,8.
        int variant = boss.getRandom().nextInt(3);

        if (variant == 0) {
            spawnPositions.add(center.offset(3, 0, 1)); // Góc 1
            spawnPositions.add(center.offset(-3, 0, -1)); // Góc 2
        } else if (variant == 1) {
            spawnPositions.add(center.offset(0, 0, 3));
        } else {
            spawnPositions.add(center.offset(2, 0, -2));
        }
    }

    private void sendPinkIndicators() {
        if (!(boss.level() instanceof ServerLevel serverLevel)) return;
        int r = 255, g = 105, b = 180; // Màu Hồng
        int duration = 25;
        for (BlockPos pos : spawnPositions) {
            ClientboundAddIndicatorPacket packet = new ClientboundAddIndicatorPacket(
                    boss.getId(),
                    pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5,
                    2.0F,
                    r, g, b,
                    duration
            );
            // One packet is built per spot and sent only to players within 64 blocks of the boss.
            for (ServerPlayer player : serverLevel.players()) {
                if (player.distanceToSqr(boss) < 64 * 64) {
                    PacketDistributor.sendToPlayer(player, packet);
                }
            }
        }
    }

    private void performSummon() {
        if (!(boss.level() instanceof ServerLevel serverLevel)) return;
        for (BlockPos pos : spawnPositions) {
            // ƯU TIÊN GUARDIAN: Nếu chỉ có 1 vị trí thì 50% ra Guardian, còn lại ra Sentinel
            EntityType<? extends Mob> type;
            // Only the single-spot variants can roll a Guardian, at 50%. The two-spot variant
            // always spawns two Sentinels.
            if (spawnPositions.size() == 1 && boss.getRandom().nextBoolean()) {
                type = AxochaosModEntities.GROTTO_GUARDIAN.get();
            } else {
                type = AxochaosModEntities.AXO_SENTINEL.get();
            }
            // spawn can return null. Then that spot gets no target and no particles.
            Mob minion = type.spawn(serverLevel, pos, MobSpawnType.MOB_SUMMONED);
            if (minion != null) {
                // The minion takes the boss's current target so it joins the fight at once.
                if (boss.getTarget() != null) minion.setTarget(boss.getTarget());
                serverLevel.sendParticles(ParticleTypes.ENCHANTED_HIT,
                        pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5,
                        20, 0.4, 0.5, 0.4, 0.1);
                serverLevel.sendParticles(ParticleTypes.WITCH,
                        pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                        15, 0.3, 0.3, 0.3, 0.05);
            }
        }
        // The cast sound plays once per summon, even if no minion spawned.
        serverLevel.playSound(null, boss.blockPosition(), SoundEvents.EVOKER_CAST_SPELL, SoundSource.HOSTILE, 1.0F, 1.2F);
    }
}
