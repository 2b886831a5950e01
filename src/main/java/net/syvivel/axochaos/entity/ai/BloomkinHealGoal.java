/*
 * Casts a periodic healing spell. canUse picks the owner if it is alive, hurt and within 12
 * blocks; otherwise it picks the bloomkin itself if hurt. Start marks the bloomkin as casting,
 * sets castTicks to 40 and walks toward the target, and tick keeps it facing and following. The
 * goal runs while castTicks stays positive and the target lives. Stop applies the heal if the
 * target is still close, then starts a cooldown.
 */
package net.syvivel.axochaos.entity.ai;

import java.util.EnumSet;

import net.syvivel.axochaos.entity.BloomkinEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class BloomkinHealGoal extends Goal {
    private final BloomkinEntity bloomkin;
    private LivingEntity target;
    /**
     * Decremented only inside canUse, once per poll, so its real length depends on how often the
     * goal is polled.
     */
    private int cooldown = 0;

    public BloomkinHealGoal(BloomkinEntity bloomkin) {
        this.bloomkin = bloomkin;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        // A sitting or already casting bloomkin cannot start a new cast.
        if (this.bloomkin.isOrderedToSit() || this.bloomkin.isCasting()) return false;

        if (cooldown > 0) {
            cooldown--;
            return false;
        }

        LivingEntity owner = this.bloomkin.getOwner();
        // 144 is 12 squared. The owner is checked first and takes precedence over healing self.
        if (owner != null && owner.isAlive() && owner.getHealth() < owner.getMaxHealth() && this.bloomkin.distanceToSqr(owner) < 144) {
            this.target = owner;
            return true;
        }

        if (this.bloomkin.getHealth() < this.bloomkin.getMaxHealth()) {
            this.target = this.bloomkin;
            return true;
        }
        return false;
    }

    @Override
    public void start() {
        this.bloomkin.setCasting(true);
        this.bloomkin.castTicks = 40;
        this.bloomkin.getNavigation().moveTo(this.target, 1.25D);
    }

    @Override
    public void tick() {
        if (this.target != null) {
            this.bloomkin.getLookControl().setLookAt(this.target, 30.0F, 30.0F);
            // 4 is 2 squared, so the bloomkin re-paths only while more than 2 blocks from the
            // target.
            if (this.bloomkin.distanceToSqr(this.target) > 4) {
                this.bloomkin.getNavigation().moveTo(this.target, 1.25D);
            }
        }
    }

    @Override
    public boolean canContinueToUse() {
        return this.bloomkin.castTicks > 0 && this.target != null && this.target.isAlive();
    }

    @Override
    public void stop() {
        // Stop runs whether the cast finished or was cut short, so the heal is decided here. It
        // lands only if the target lives and is within 6 blocks (36 squared).
        if (this.target != null && this.target.isAlive() && this.bloomkin.distanceToSqr(this.target) < 36) {
            this.target.heal(6.0F);
            if (this.bloomkin.level() instanceof ServerLevel serverLevel) {
                serverLevel.sendParticles(ParticleTypes.HAPPY_VILLAGER, this.target.getX(), this.target.getY() + 0.6D, this.target.getZ(), 12, 0.4D, 0.4D, 0.4D, 0.05D);
            }
            this.bloomkin.playSound(SoundEvents.AMETHYST_BLOCK_CHIME, 1.0F, 1.3F);
        }
        this.target = null;
        // The 160-tick cooldown is counted down in canUse polls.
        this.cooldown = 160;
        this.bloomkin.setCasting(false);
    }
}
