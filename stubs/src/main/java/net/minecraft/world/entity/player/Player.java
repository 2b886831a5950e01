// Stand-in for Minecraft's Player: an inventory behind the hand and armour slots, abilities,
// item cooldowns, the messages it is shown, and using an entity.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final InventoryMenu inventoryMenu;
    public AbstractContainerMenu containerMenu;
    /** What the player was shown in chat or over the hotbar, in order. */
    public final List<Component> shownMessages = new ArrayList<>();

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
        inventoryMenu = new InventoryMenu(inventory, this);
        containerMenu = inventoryMenu;
    }

    @Override
    public void tick() {
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
        cooldowns.tick();
        super.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public boolean isCreative() { return abilities.instabuild; }
    /**
     * Always false here, while in Minecraft it follows the player's game mode.
     */
    public boolean isSpectator() { return false; }
    /**
     * Always true here, while Minecraft refuses when the players' team forbids friendly fire.
     */
    public boolean canHarmPlayer(Player other) { return true; }
    public String getScoreboardName() { return name; }

    @Override
    public Component getName() { return Component.literal(name); }

    public void displayClientMessage(Component message, boolean overlay) {
        shownMessages.add(message);
    }

    public void sendSystemMessage(Component message) {
        shownMessages.add(message);
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelected();
            case OFFHAND -> inventory.offhand.get(0);
            case BODY -> ItemStack.EMPTY;
            default -> inventory.armor.get(slot.getIndex());
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.items.set(inventory.selected, stack);
            case OFFHAND -> inventory.offhand.set(0, stack);
            case BODY -> { }
            default -> inventory.armor.set(slot.getIndex(), stack);
        }
    }

    /**
     * The randomly flag is ignored and the item gets no throw motion, while Minecraft gives it a
     * forward or random push.
     */
    public ItemEntity drop(ItemStack stack, boolean randomly) {
        ItemEntity entity = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
        entity.setPickUpDelay(40);
        level().addFreshEntity(entity);
        return entity;
    }

    /** Uses an entity: NeoForge's EntityInteract event first, then the mob's own interaction. */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, entity));
        if (event.isCanceled()) {
            return event.getCancellationResult();
        }
        return entity instanceof Mob mob ? mob.interact(this, hand) : InteractionResult.PASS;
    }

    public void closeContainer() {
        containerMenu = inventoryMenu;
    }
}
