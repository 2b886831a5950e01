// Stand-in for Minecraft's Mob: goal and target selectors, navigation, look control and target,
// ticked by the server AI step.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Goals, targets and navigation tick in serverAiStep; sensing and the look and move controls,
 * which the game's Mob also ticks there, are left out.
 */
public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected final GoalSelector targetSelector = new GoalSelector();
    protected PathNavigation navigation;
    protected LookControl lookControl;
    private final Sensing sensing;
    @Nullable
    private LivingEntity target;
    private boolean noAi;
    protected int xpReward;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        navigation = createNavigation(level);
        lookControl = new LookControl(this);
        sensing = new Sensing(this);
        if (level != null && !level.isClientSide()) {
            registerGoals();
        }
    }

    protected void registerGoals() {
    }

    protected PathNavigation createNavigation(Level level) {
        return new GroundPathNavigation(this, level);
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16);
    }

    @Override
    protected void serverAiStep() {
        if (noAi || isImmobile()) {
            return;
        }
        targetSelector.tick();
        goalSelector.tick();
        navigation.tick();
    }

    public PathNavigation getNavigation() { return navigation; }
    public LookControl getLookControl() { return lookControl; }
    public Sensing getSensing() { return sensing; }

    @Nullable
    public LivingEntity getTarget() { return target; }
    public void setTarget(@Nullable LivingEntity target) { this.target = target; }
    public void setPersistenceRequired() { }
    public boolean removeWhenFarAway(double distanceToClosestPlayer) { return true; }

    @Nullable
    public net.minecraft.world.entity.SpawnGroupData finalizeSpawn(net.minecraft.world.level.ServerLevelAccessor level,
            net.minecraft.world.DifficultyInstance difficulty, MobSpawnType reason, @Nullable net.minecraft.world.entity.SpawnGroupData data) {
        // Returns the data untouched; the game's version also sets left-handedness and a random
        // follow-range bonus.
        return data;
    }

    public void setNoAi(boolean noAi) { this.noAi = noAi; }

    /** Hits the target with this mob's attack damage. */
    public boolean doHurtTarget(Entity target) {
        // No knockback, fire or enchantment bonus, which the game's attack adds.
        return target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    public boolean isWithinMeleeAttackRange(LivingEntity entity) {
        double reach = getBbWidth() * 2 + entity.getBbWidth();
        return distanceToSqr(entity) <= reach * reach;
    }

    /** A player using this mob: runs mobInteract. */
    public InteractionResult interact(Player player, InteractionHand hand) {
        return isAlive() ? mobInteract(player, hand) : InteractionResult.PASS;
    }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Nullable
    protected SoundEvent getAmbientSound() { return null; }
    /**
     * Hurt and death sounds are null, where the game's living entities fall back to generic ones.
     */
    @Nullable
    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    @Nullable
    protected SoundEvent getDeathSound() { return null; }
}
