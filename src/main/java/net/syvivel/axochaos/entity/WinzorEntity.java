/*
 * Runs a fixed-position NPC that cannot be hurt and that holds a dialogue with one player at a
 * time. It trades sets of inventory items for one-time repair tags. A synced action state drives
 * the client's three animations: 0 is idle, 1 is crafting and 2 is thinking. On the server,
 * mobInteract claims the dialogue partner and sets thinking, while on the client it opens the
 * dialogue screen. Dialogue actions then arrive through onDialogueAction. The server tick releases
 * a partner who has left, and it turns crafting back into thinking or idle after 40 ticks.
 */
package net.syvivel.axochaos.entity;

import java.util.Map;
import java.util.UUID;

import net.syvivel.axochaos.entity.dialogue.IDialogueEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class WinzorEntity extends PathfinderMob implements IDialogueEntity {

    public static final EntityDataAccessor<Integer> DATA_ACTION_STATE =
            SynchedEntityData.defineId(WinzorEntity.class, EntityDataSerializers.INT);

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState craftAnimationState = new AnimationState();
    public final AnimationState thinkAnimationState = new AnimationState();

    /**
     * The live partner reference is what makes the NPC busy. The UUID is saved, but
     * readAdditionalSaveData never turns it back into a player, so a reloaded NPC is not busy.
     */
    private Player dialoguePlayer;
    private UUID dialoguePlayerUUID;
    private int craftTimer = 0;

    public WinzorEntity(EntityType<WinzorEntity> type, Level world) {
        super(type, world);
        this.xpReward = 0;
        setPersistenceRequired();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_ACTION_STATE, 0);
    }

    public int getActionState() { return this.entityData.get(DATA_ACTION_STATE); }
    public void setActionState(int state) { this.entityData.set(DATA_ACTION_STATE, state); }
    public boolean isBusy() { return this.dialoguePlayer != null; }

    public void setDialoguePlayer(Player player) {
        this.dialoguePlayer = player;
        this.dialoguePlayerUUID = player != null ? player.getUUID() : null;
        // Clearing the partner drops thinking to idle, but it leaves crafting in place so its
        // timer can finish.
        if (player == null && getActionState() == 2) setActionState(0);
    }

    @Override
    public void onDialogueAction(net.minecraft.server.level.ServerPlayer player, String actionKey) {
        switch (actionKey) {
            // Only the partner's close ends the dialogue; another player's screen leaves it running.
            case "close" -> { if (player == this.dialoguePlayer) setDialoguePlayer(null); }
            case "think" -> setActionState(2);
            case "repair_1" -> processRepair(player, "winzor_repair_1", Map.of(Items.IRON_INGOT, 5, Items.COPPER_INGOT, 3, Blocks.TUFF.asItem(), 2));
            case "repair_2" -> processRepair(player, "winzor_repair_2", Map.of(Items.COPPER_INGOT, 7, Items.IRON_INGOT, 3, Items.GOLD_INGOT, 1));
            case "repair_3" -> processRepair(player, "winzor_repair_3", Map.of(Items.GOLD_INGOT, 3, Items.REDSTONE, 1));
        }
    }

    /**
     * Returns silently, taking nothing, if the player already holds the tag or lacks any required
     * item. On success it takes the items, grants the tag and syncs it to the client, plays the
     * anvil sound and starts crafting.
     */
    private void processRepair(net.minecraft.server.level.ServerPlayer player, String tag, Map<net.minecraft.world.item.Item, Integer> requirements) {
        if (player.getTags().contains(tag)) return;
        // This first pass only counts. Nothing is removed unless every requirement is met, because
        // any shortfall returns before the removal loop. Counts add up across stacks: for example,
        // copper stacks of 3 and 4 give 7, which meets repair_2.
        for (Map.Entry<net.minecraft.world.item.Item, Integer> req : requirements.entrySet()) {
            int count = 0;
            for (ItemStack s : player.getInventory().items) if (!s.isEmpty() && s.is(req.getKey())) count += s.getCount();
            if (count < req.getValue()) return;
        }
        for (Map.Entry<net.minecraft.world.item.Item, Integer> req : requirements.entrySet()) {
            int toRemove = req.getValue();
            // Drains matching stacks in inventory order, taking the smaller of what is still
            // needed and the stack size. Needing 5 iron from stacks of 3 and 64 takes 3 and then
            // 2.
            for (ItemStack s : player.getInventory().items) {
                if (!s.isEmpty() && s.is(req.getKey())) {
                    int take = Math.min(toRemove, s.getCount());
                    s.shrink(take);
                    toRemove -= take;
                    if (toRemove <= 0) break;
                }
            }
        }
        player.addTag(tag);
        net.neoforged.neoforge.network.PacketDistributor.sendToPlayer(player, new net.syvivel.axochaos.network.ClientboundSyncPlayerTagsPayload(tag));
        // Crafting state starts the 40-tick timer that tick() counts down.
        setActionState(1);
        player.level().playSound(null, this.blockPosition(), net.minecraft.sounds.SoundEvents.ANVIL_USE, net.minecraft.sounds.SoundSource.NEUTRAL, 1.0f, 1.0f);
        // Check if all repairs done - grant can_use_axoforge automatically
        if (player.getTags().contains("winzor_repair_1") &&
            player.getTags().contains("winzor_repair_2") &&
            player.getTags().contains("winzor_repair_3")) {
            // The full set is checked after every successful repair, so whichever repair comes
            // last grants this tag.
            player.addTag("can_use_axoforge");
            net.neoforged.neoforge.network.PacketDistributor.sendToPlayer(player, new net.syvivel.axochaos.network.ClientboundSyncPlayerTagsPayload("can_use_axoforge"));
        }
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Lower numbers have higher priority. FloatGoal keeps the NPC afloat in water, and the
        // look goals only turn its head, since its movement speed is 0.
        this.goalSelector.addGoal(1, new net.minecraft.world.entity.ai.goal.FloatGoal(this));
        this.goalSelector.addGoal(2, new net.minecraft.world.entity.ai.goal.LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(3, new net.minecraft.world.entity.ai.goal.RandomLookAroundGoal(this));
    }

    @Override public boolean removeWhenFarAway(double d) { return false; }
    @Override public boolean isPushable() { return false; }
    @Override public boolean hurt(DamageSource s, float a) { return false; }

    @Override
    public net.minecraft.world.InteractionResult mobInteract(Player player, net.minecraft.world.InteractionHand hand) {
        // mobInteract is called once for each hand, so acting only on the main hand keeps one
        // click from being handled twice.
        if (hand == net.minecraft.world.InteractionHand.MAIN_HAND) {
            // A sneaking creative player removes the NPC; the discard itself happens on the server
            // only.
            if (player.isCreative() && player.isShiftKeyDown()) {
                if (!this.level().isClientSide()) this.discard();
                return net.minecraft.world.InteractionResult.sidedSuccess(this.level().isClientSide());
            }
            if (!this.level().isClientSide()) {
                if (this.isBusy() && this.dialoguePlayer != player) {
                    // Passing true shows the message above the hotbar rather than in chat, naming
                    // the current partner.
                    player.displayClientMessage(net.minecraft.network.chat.Component.translatable("message.axochaos.winzor.busy", this.dialoguePlayer.getName().getString()), true);
                    return net.minecraft.world.InteractionResult.SUCCESS;
                }
                // The server takes this player as partner and shows thinking, while the client
                // side opens the screen for this entity id.
                this.setDialoguePlayer(player);
                this.setActionState(2);
            } else {
                net.syvivel.axochaos.client.ClientDialogueHelper.openWinzorDialogue(this.getId());
            }
            return net.minecraft.world.InteractionResult.sidedSuccess(this.level().isClientSide());
        }
        return super.mobInteract(player, hand);
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level().isClientSide()) {
            int state = getActionState();
            this.idleAnimationState.animateWhen(state == 0, this.tickCount);
            this.craftAnimationState.animateWhen(state == 1, this.tickCount);
            this.thinkAnimationState.animateWhen(state == 2, this.tickCount);
        } else {
            // 64.0 is the squared distance, so the partner is released beyond 8 blocks, or once
            // removed or dead.
            if (this.isBusy() && (dialoguePlayer.isRemoved() || !dialoguePlayer.isAlive() || this.distanceToSqr(dialoguePlayer) > 64.0)) {
                setDialoguePlayer(null);
            }
            if (getActionState() == 1) {
                // craftTimer advances only during crafting. After 40 ticks the NPC goes back to
                // thinking if a partner remains, otherwise to idle.
                if (++craftTimer >= 40) {
                    setActionState(this.isBusy() ? 2 : 0);
                    craftTimer = 0;
                }
            }
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        compound.putInt("ActionState", getActionState());
        if (dialoguePlayerUUID != null) compound.putUUID("DialoguePlayerUUID", dialoguePlayerUUID);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        setActionState(compound.getInt("ActionState"));
        // No partner is linked again after loading, so thinking drops to idle as an ended dialogue does.
        if (getActionState() == 2) setActionState(0);
        if (compound.hasUUID("DialoguePlayerUUID")) dialoguePlayerUUID = compound.getUUID("DialoguePlayerUUID");
    }

    public static void init(net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent event) {}

    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createAttributes() {
        // A movement speed of 0 keeps the NPC in place, and a knockback resistance of 1.0 fully
        // cancels knockback.
        return Mob.createMobAttributes()
                .add(net.minecraft.world.entity.ai.attributes.Attributes.MOVEMENT_SPEED, 0.0)
                .add(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH, 100.0)
                .add(net.minecraft.world.entity.ai.attributes.Attributes.ARMOR, 10.0)
                .add(net.minecraft.world.entity.ai.attributes.Attributes.FOLLOW_RANGE, 16.0)
                .add(net.minecraft.world.entity.ai.attributes.Attributes.KNOCKBACK_RESISTANCE, 1.0)
                .add(net.minecraft.world.entity.ai.attributes.Attributes.STEP_HEIGHT, 0.6);
    }
}
