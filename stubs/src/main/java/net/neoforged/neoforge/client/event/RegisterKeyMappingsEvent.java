// Stand-in for NeoForge's RegisterKeyMappingsEvent: adds a key mapping to the game's options.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
    public void register(KeyMapping key) {
        KeyMapping.ALL.add(key);
    }
}
