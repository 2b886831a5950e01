// Stand-in for NeoForge's RegisterColorHandlersEvent: mod-bus event; block tints are accepted and not kept.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.color.block.BlockColor;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class RegisterColorHandlersEvent extends Event implements IModBusEvent {
    public static class Block extends RegisterColorHandlersEvent {
        public void register(BlockColor color, net.minecraft.world.level.block.Block... blocks) {
        }
    }
}
