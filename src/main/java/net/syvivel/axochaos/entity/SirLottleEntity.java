package net.syvivel.axochaos.entity;

import io.netty.buffer.Unpooled;

import net.syvivel.axochaos.client.ClientDialogueHelper;
import net.syvivel.axochaos.entity.dialogue.IDialogueEntity;
import net.syvivel.axochaos.world.inventory.SirLottleGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Stationary, invulnerable trader NPC. Using it opens its dialogue on the client; the dialogue's
 * trade option opens the shop menu.
 */
public class SirLottleEntity extends PathfinderMob implements IDialogueEntity {

    public SirLottleEntity(EntityType<? extends SirLottleEntity> type, Level world) {
        super(type, world);
        this.xpReward = 0;
        setPersistenceRequired();
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new FloatGoal(this));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    @Override public boolean removeWhenFarAway(double d) { return false; }
    @Override public boolean isPushable() { return false; }
    @Override public boolean hurt(DamageSource s, float a) { return false; }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        if (hand != InteractionHand.MAIN_HAND) return super.mobInteract(player, hand);
        // hurt always returns false, so sneaking in creative mode is how this entity gets removed.
        if (player.isCreative() && player.isShiftKeyDown()) {
            if (!this.level().isClientSide()) this.discard();
        } else if (this.level().isClientSide()) {
            ClientDialogueHelper.openSirLottleDialogue(this.getId());
        }
        return InteractionResult.sidedSuccess(this.level().isClientSide());
    }

    @Override
    public void onDialogueAction(ServerPlayer player, String actionKey) {
        switch (actionKey) {
            // The menu reads the position from the extra data on both sides: the buffer built here
            // on the server, the one the writer fills on the client.
            case "open_shop" -> player.openMenu(new SimpleMenuProvider(
                            (id, inventory, p) -> new SirLottleGUIMenu(id, inventory,
                                    new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(this.blockPosition())),
                            this.getDisplayName()),
                    buf -> buf.writeBlockPos(this.blockPosition()));
            // The dialogue screen also sends "close" right after "open_shop", so closing must leave
            // the shop open; Sir Lottle keeps no dialogue state, so there is nothing to release.
            case "close" -> { }
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Zero movement speed and full knockback resistance keep it in place.
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.0D)
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0D);
    }
}
