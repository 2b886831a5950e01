package net.syvivel.axochaos.item;

import net.syvivel.axochaos.init.AxochaosModCuriosCompat;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

public class RingOfRabbitEnvyItem extends Item {

    public RingOfRabbitEnvyItem() {
        super(new Item.Properties().stacksTo(1));
    }

    // Called every tick while worn in a Curios slot.
    public void curioTick(LivingEntity entity) {
        AxochaosModCuriosCompat.tickRabbitEnvy(entity);
    }
}
