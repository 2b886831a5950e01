/*
 * Runs while the ankylotl's shedding flag is set. Start halts navigation and, on the server, drops
 * one to three scute items at the entity's position. Each tick then advances a timer, and after 40
 * ticks it clears the flag, which makes both canUse and canContinueToUse fail and so ends the
 * goal. Claiming MOVE and LOOK keeps other goals with those flags from running during the shed.
 */
package net.syvivel.axochaos.entity.ai;

import java.util.EnumSet;

import net.syvivel.axochaos.entity.AnkylotlEntity;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class AnkylotlShedGoal extends Goal {
    private final AnkylotlEntity ankylotl;
    /**
     * Counts ticks since start and is reset there, so every shedding run lasts the full 40 ticks.
     */
    private int animTimer = 0;

    public AnkylotlShedGoal(AnkylotlEntity ankylotl) {
        this.ankylotl = ankylotl;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        return this.ankylotl.isShedding();
    }

    @Override
    public boolean canContinueToUse() {
        return this.ankylotl.isShedding();
    }

    @Override
    public void start() {
        this.ankylotl.getNavigation().stop();
        this.animTimer = 0;

        // Items are spawned only in a server level.
        if (!this.ankylotl.level().isClientSide() && this.ankylotl.level() instanceof ServerLevel serverLevel) {
            // nextInt(3) yields 0 to 2, so count ranges from 1 to 3.
            int count = this.ankylotl.getRandom().nextInt(3) + 1;
            for (int i = 0; i < count; i++) {
                ItemEntity item = new ItemEntity(serverLevel, this.ankylotl.getX(), this.ankylotl.getY(), this.ankylotl.getZ(),
                        new ItemStack(AxochaosModItems.ANKYLOTL_SCUTE.get()));
                // Dropped scutes wait 10 ticks before they can be picked up.
                item.setPickUpDelay(10);
                serverLevel.addFreshEntity(item);
            }
        }
    }

    @Override
    public void tick() {
        this.animTimer++;

        // At 40 ticks, about two seconds, clearing the flag lets canContinueToUse end the goal.
        if (this.animTimer >= 40) {
            this.ankylotl.setShedding(false);
        }
    }
}
