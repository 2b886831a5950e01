/*
 * Holds a static table of barter trades and the routine that carries one out for a player. The
 * static block fills TRADES once, when the class loads, and register turns each flat list of item
 * and count pairs into inputs and one output. tryExecuteTrade looks up a trade by id, checks every
 * input against the player's main inventory, and only on the server removes the inputs, gives the
 * output, spawns an experience orb and plays a sound. It returns true on both client and server
 * once the checks pass.
 */
package net.syvivel.axochaos.entity;

import java.util.ArrayList;
import java.util.List;

import net.syvivel.axochaos.init.AxochaosModBlocks;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class LottleTradeManager {

    public enum TradeType { BASE, POCKET_1, POCKET_2, POCKET_3, POCKET_4 }

    public record TradeIngredient(ItemLike item, int count) {}
    public record LottleTrade(int id, TradeType type, List<TradeIngredient> inputs, ItemStack output, int xp) {}

    /**
     * Filled only by the static block; ids are expected to be unique, because getTradeById returns
     * the first match.
     */
    public static final List<LottleTrade> TRADES = new ArrayList<>();

    static {
        // Base trades
        register(0, TradeType.BASE, 2, Items.SPIDER_EYE, 1, Items.GOLD_INGOT, 1, AxochaosModItems.MOSSY_CHITIN.get(), 1);
        // Example: id 1 gives 3 experience, takes 2 glimmer shrubs and 1 water bucket, and outputs
        // 1 axolotl bucket.
        register(1, TradeType.BASE, 3, AxochaosModBlocks.GLIMMER_SHRUB.get(), 2, Items.WATER_BUCKET, 1, Items.AXOLOTL_BUCKET, 1);
        register(2, TradeType.BASE, 3, AxochaosModBlocks.AZALEA_FLOWER.get(), 2, AxochaosModItems.COPPER_COIN.get(), 1, AxochaosModItems.RAW_MUROPHITE.get(), 1);
        register(3, TradeType.BASE, 3, Items.RAW_IRON, 1, Items.TROPICAL_FISH, 1, AxochaosModItems.RAZOR_FROND.get(), 1);
        register(4, TradeType.BASE, 2, Items.LEATHER, 1, AxochaosModBlocks.MOSS_BELLS.get(), 1, Items.BOOK, 1);
        register(5, TradeType.BASE, 2, Items.COAL, 1, Items.STICK, 1, Items.TORCH, 6);
        register(6, TradeType.BASE, 7, AxochaosModItems.ANCIENT_OBSIDIAN_INGOT.get(), 1, AxochaosModItems.AXOSTEEL.get(), 1, AxochaosModItems.AXOLOTL_CHARM.get(), 1);
        register(7, TradeType.BASE, 5, AxochaosModItems.IRON_COIN.get(), 1, AxochaosModItems.COPPER_COIN.get(), 1, AxochaosModItems.ABYSSAL_HIDE.get(), 1);
        // A single input pair is allowed, as here, with only one pair before the output.
        register(8, TradeType.BASE, 10, AxochaosModItems.BUCKET_OF_BONE_AXOLOTL.get(), 1, AxochaosModBlocks.ANKYLOTL_EGG.get(), 1);

        // Pocket trades
        register(9, TradeType.POCKET_1, 20, AxochaosModItems.BUCKET_OF_ENDER_AXOLOTL.get(), 1, AxochaosModItems.LOTTLES_CANDLE_CAP_HELMET.get(), 1);
        register(10, TradeType.POCKET_1, 20, AxochaosModItems.BUCKET_OF_TOTEM_AXOLOTL.get(), 1, AxochaosModItems.HEART_OF_THE_LUSH_CAVES.get(), 1);
        register(11, TradeType.POCKET_2, 15, AxochaosModItems.MUROPHITE_GEM.get(), 1, Items.IRON_INGOT, 2);
        register(12, TradeType.POCKET_2, 8, Items.GOLD_INGOT, 1, Items.EMERALD, 1, AxochaosModItems.MINERS_STEW.get(), 1);
        register(13, TradeType.POCKET_3, 15, AxochaosModItems.BUCKET_OF_MUSHROOM_AXOLOTL.get(), 1, AxochaosModItems.SPARK_OF_AWAKENING.get(), 1);
        register(14, TradeType.POCKET_3, 9, AxochaosModItems.RADIANT_BLOOM_TART.get(), 1, AxochaosModBlocks.GOLDEN_FIREFLY_JAR.get(), 1);
        register(15, TradeType.POCKET_4, 20, Items.SNIFFER_EGG, 1, AxochaosModItems.RING_OF_GOLDEN_REGROW.get(), 1);
        register(16, TradeType.POCKET_4, 20, AxochaosModItems.ANCIENT_GUARDIAN_EYE.get(), 1, AxochaosModItems.SUNDEW_BLOOM_BELT.get(), 1);
    }

    // recipeData holds item/count pairs; the last pair is the output, the rest are inputs
    private static void register(int id, TradeType type, int xp, Object... recipeData) {
        List<TradeIngredient> inputs = new ArrayList<>();
        ItemStack output = ItemStack.EMPTY;

        for (int i = 0; i < recipeData.length; i += 2) {
            ItemLike item = (ItemLike) recipeData[i];
            int count = (int) recipeData[i + 1];

            // For 6 elements, i = 0 and i = 2 become inputs and i = 4, the final pair, becomes the
            // output.
            if (i == recipeData.length - 2) {
                output = new ItemStack(item, count);
            } else {
                inputs.add(new TradeIngredient(item, count));
            }
        }
        TRADES.add(new LottleTrade(id, type, inputs, output, xp));
    }

    public static LottleTrade getTradeById(int id) {
        // Linear scan; returns null for an unknown id, which tryExecuteTrade turns into false.
        for (LottleTrade trade : TRADES) if (trade.id() == id) return trade;
        return null;
    }

    public static boolean tryExecuteTrade(Player player, int tradeId) {
        LottleTrade trade = getTradeById(tradeId);
        if (trade == null) return false;

        Level world = player.level();
        for (TradeIngredient ingredient : trade.inputs()) {
            // Every input is checked before anything is removed, so a trade that fails takes
            // nothing from the player.
            if (!hasEnoughItems(player, ingredient.item(), ingredient.count())) return false;
        }

        if (!world.isClientSide()) {
            for (TradeIngredient ingredient : trade.inputs()) {
                // Removes up to the required count of matching items, also searching the player's
                // crafting grid slots.
                player.getInventory().clearOrCountMatchingItems(stack -> stack.is(ingredient.item().asItem()), ingredient.count(), player.inventoryMenu.getCraftSlots());
            }

            // Gives a copy so the template stack stored in TRADES is never handed out or changed.
            ItemHandlerHelper.giveItemToPlayer(player, trade.output().copy());
            if (world instanceof ServerLevel serverLevel) {
                // The orb's value is the trade's xp field, for example 20 for the pocket-tier
                // helmet trade.
                serverLevel.addFreshEntity(new ExperienceOrb(serverLevel, player.getX(), player.getY(), player.getZ(), trade.xp()));
            }
            world.playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.AXOLOTL_IDLE_AIR, SoundSource.NEUTRAL, 1.0F, 1.0F);
        }
        // The client also returns true after passing the checks, although only the server changes
        // the inventory.
        return true;
    }

    private static boolean hasEnoughItems(Player player, ItemLike item, int count) {
        int total = 0;
        // Counts only the main items list, so armour and offhand slots do not count toward the
        // total.
        for (ItemStack stack : player.getInventory().items) {
            if (!stack.isEmpty() && stack.is(item.asItem())) total += stack.getCount();
        }
        return total >= count;
    }
}
