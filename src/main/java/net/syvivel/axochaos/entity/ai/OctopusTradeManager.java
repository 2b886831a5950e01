/*
 * Handles coin trading with the octopus trader in two separate calls. handleInteraction turns a
 * held coin into a tier from 1 to 4 stored on the entity, starts a 40-tick trade animation and
 * takes one coin outside creative mode. spawnLoot later maps the stored tier to its reward pool,
 * rolls one weighted reward, drops it at the octopus and resets the tier to 0. The tier stored on
 * the entity is the only state the two calls share.
 */
package net.syvivel.axochaos.entity.ai;

import java.util.List;
import java.util.function.Supplier;

import net.syvivel.axochaos.entity.OctopusTraderEntity;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

public class OctopusTradeManager {
    /**
     * One weighted entry: an item supplier resolved only when rolled, a relative weight and an
     * inclusive count range.
     */
    public record TradeReward(Supplier<? extends ItemLike> item, int weight, int minCount, int maxCount) {}

    /**
     * Every pool here has four entries of weight 25, so each entry has a one in four chance.
     */
    private static final List<TradeReward> COPPER_TRADES = List.of(
            new TradeReward(() -> Blocks.KELP, 25, 1, 3),
            new TradeReward(() -> Blocks.SEAGRASS, 25, 1, 2),
            new TradeReward(() -> Items.IRON_INGOT, 25, 1, 1),
            new TradeReward(() -> Items.COPPER_INGOT, 25, 1, 2)
    );

    private static final List<TradeReward> IRON_TRADES = List.of(
            new TradeReward(() -> Items.GOLD_INGOT, 25, 1, 2),
            new TradeReward(() -> Items.DIAMOND, 25, 1, 1),
            new TradeReward(AxochaosModItems.RAW_MUROPHITE, 25, 1, 1),
            new TradeReward(() -> Items.TURTLE_SCUTE, 25, 1, 1)
    );

    private static final List<TradeReward> GOLD_TRADES = List.of(
            new TradeReward(() -> Items.DIAMOND, 25, 1, 2),
            new TradeReward(() -> Items.ECHO_SHARD, 25, 1, 1),
            new TradeReward(() -> Items.ENCHANTED_GOLDEN_APPLE, 25, 1, 1),
            new TradeReward(() -> Items.AMETHYST_SHARD, 25, 1, 4)
    );

    private static final List<TradeReward> OBSIDIAN_TRADES = List.of(
            new TradeReward(() -> Blocks.SNIFFER_EGG, 25, 1, 1),
            new TradeReward(() -> Items.ENCHANTED_GOLDEN_APPLE, 25, 1, 1),
            new TradeReward(AxochaosModItems.ABYSSAL_AMULET, 25, 1, 1),
            new TradeReward(() -> Items.DIAMOND, 25, 1, 3)
    );

    public static InteractionResult handleInteraction(OctopusTraderEntity octopus, Player player, InteractionHand hand) {
        // While the trade animation runs, further clicks pass, so a second coin cannot be paid
        // during a trade.
        if (octopus.getTradeAnimTimer() > 0) return InteractionResult.PASS;

        ItemStack stack = player.getItemInHand(hand);
        // 0 means no coin is held. Copper, iron, gold and obsidian coins map to 1 to 4, the same
        // numbers spawnLoot uses to pick a pool.
        int coinType = 0;

        if (stack.is(AxochaosModItems.COPPER_COIN.get())) coinType = 1;
        else if (stack.is(AxochaosModItems.IRON_COIN.get())) coinType = 2;
        else if (stack.is(AxochaosModItems.GOLD_COIN.get())) coinType = 3;
        else if (stack.is(AxochaosModItems.OBSIDIAN_COIN.get())) coinType = 4;

        if (coinType > 0) {
            // Both sides return SUCCESS, but only the server changes the entity's state and takes
            // the coin.
            if (!octopus.level().isClientSide()) {
                octopus.setCoinType(coinType);
                octopus.setTradeAnimTimer(40);
                // Players in creative mode keep their coin.
                if (!player.getAbilities().instabuild) {
                    stack.shrink(1);
                }
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    public static void spawnLoot(OctopusTraderEntity octopus, ServerLevel level) {
        int coin = octopus.getCoinType();
        List<TradeReward> currentPool = switch (coin) {
            case 1 -> COPPER_TRADES;
            case 2 -> IRON_TRADES;
            case 3 -> GOLD_TRADES;
            case 4 -> OBSIDIAN_TRADES;
            // Any other tier, including 0 when no coin was paid, gives an empty pool and so no
            // drop.
            default -> List.of();
        };

        ItemStack reward = generateWeightedReward(currentPool, octopus.getRandom());
        if (!reward.isEmpty()) {
            ItemEntity itemEntity = new ItemEntity(level, octopus.getX(), octopus.getY(), octopus.getZ(), reward);
            itemEntity.setPickUpDelay(10);
            level.addFreshEntity(itemEntity);
        }
        // Resetting the tier means a repeat call without a new coin drops nothing.
        octopus.setCoinType(0);
    }

    private static ItemStack generateWeightedReward(List<TradeReward> pool, RandomSource random) {
        // An empty pool returns before nextInt, which needs a positive bound.
        if (pool.isEmpty()) return ItemStack.EMPTY;
        int totalWeight = pool.stream().mapToInt(TradeReward::weight).sum();
        // The roll falls in 0 to total minus 1, and the loop picks the first entry whose running
        // weight sum exceeds it. For example, with a total of 100 and a roll of 60, the sums run
        // 25, 50, 75, so the third entry wins.
        int roll = random.nextInt(totalWeight);

        int countedWeight = 0;
        for (TradeReward reward : pool) {
            countedWeight += reward.weight();
            if (roll < countedWeight) {
                // Both bounds are inclusive, so the amethyst entry gives 1 to 4 shards.
                int count = Mth.nextInt(random, reward.minCount(), reward.maxCount());
                return new ItemStack(reward.item().get(), count);
            }
        }
        return ItemStack.EMPTY;
    }
}
