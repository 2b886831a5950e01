/*
 * Drives a boss combat goal: while the boss has a living target it counts down, then casts one
 * random spell, which is either a self buff, a heal or a minion summon. canUse runs the countdown,
 * start resets it and casts, and spawnMinion places each summoned mob and hands it the boss's
 * target.
 */
package net.syvivel.axochaos.entity.ai;

import java.util.EnumSet;

import net.syvivel.axochaos.entity.GrandArcanistXolotEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;

public class GrandArcanistCastSpellGoal extends Goal {
    private final GrandArcanistXolotEntity boss;
    /**
     * Counted down once per canUse check that has a living target. From 100, the first cast comes
     * on the 101st such check.
     */
    private int spellCooldown = 100;

    public GrandArcanistCastSpellGoal(GrandArcanistXolotEntity boss) {
        this.boss = boss;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        // With no target the countdown pauses. The base canContinueToUse calls canUse again, which
        // fails after the reset, so each run casts once.
        return this.boss.getTarget() != null && this.boss.getTarget().isAlive() && this.spellCooldown-- <= 0;
    }

    @Override
    public void start() {
        // The next cast comes after 80 to 139 more checks.
        this.spellCooldown = this.boss.getRandom().nextInt(60) + 80;
        if (this.boss.level() instanceof ServerLevel serverLevel) {
            castRandomSpell(serverLevel);
        }
    }

    private void castRandomSpell(ServerLevel world) {
        // Each spell has equal odds. Only the two buffs, which last 6 s each, change the spell
        // state, to 1 and 2.
        int spellType = this.boss.getRandom().nextInt(4);
        BlockPos pos = this.boss.blockPosition();

        switch (spellType) {
            case 0:
                this.boss.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 120, 0));
                this.boss.setSpellState((byte) 1);
                break;
            case 1:
                this.boss.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 120, 1));
                this.boss.setSpellState((byte) 2);
                break;
            case 2:
                // setHealth caps at max health.
                this.boss.setHealth(this.boss.getHealth() + 15.0f);
                world.sendParticles(ParticleTypes.HEART, this.boss.getX(), this.boss.getY() + 1.0, this.boss.getZ(), 5, 0.5, 0.5, 0.5, 0.1);
                world.playSound(null, pos, SoundEvents.EVOKER_CAST_SPELL, SoundSource.HOSTILE, 1.0f, 1.2f);
                break;
            case 3:
                world.playSound(null, pos, SoundEvents.EVOKER_PREPARE_SUMMON, SoundSource.HOSTILE, 1.0f, 1.0f);
                float rand = this.boss.getRandom().nextFloat();
                // Below 0.5 (50%), four mobs appear 3 blocks out on each axis. From 0.5 to 0.8
                // (30%), two skeletons appear on a diagonal. Otherwise (20%), two vexes appear on
                // the boss's block.
                if (rand < 0.5f) {
                    spawnMinion(EntityType.ZOMBIE, world, pos.offset(3, 0, 0));
                    spawnMinion(EntityType.ZOMBIE, world, pos.offset(-3, 0, 0));
                    spawnMinion(EntityType.SKELETON, world, pos.offset(0, 0, 3));
                    spawnMinion(EntityType.SKELETON, world, pos.offset(0, 0, -3));
                } else if (rand < 0.8f) {
                    spawnMinion(EntityType.SKELETON, world, pos.offset(2, 0, 2));
                    spawnMinion(EntityType.SKELETON, world, pos.offset(-2, 0, -2));
                } else {
                    spawnMinion(EntityType.VEX, world, pos);
                    spawnMinion(EntityType.VEX, world, pos);
                }
                break;
        }
    }

    private void spawnMinion(EntityType<? extends Mob> type, ServerLevel world, BlockPos spawnPos) {
        // Returns null when the mob can't be placed, which skips that summon.
        Mob minion = type.spawn(world, spawnPos, MobSpawnType.MOB_SUMMONED);
        if (minion != null) {
            minion.setYRot(world.getRandom().nextFloat() * 360f);
            if (this.boss.getTarget() != null) {
                minion.setTarget(this.boss.getTarget());
            }
        }
    }
}
