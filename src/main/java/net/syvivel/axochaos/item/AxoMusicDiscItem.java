/*
 * Static factory that builds a rare, single-stack item which plays the jukebox song named by the
 * given namespace and path.
 */
package net.syvivel.axochaos.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.Rarity;

public class AxoMusicDiscItem {

    /**
     * The arguments come path first and namespace second, the reverse order of
     * fromNamespaceAndPath.
     */
    public static Item create(String songPath, String modId) {

        // The key only names the song; it is resolved against the song registry later, not when
        // the item is built.
        ResourceKey<JukeboxSong> songKey = ResourceKey.create(
            Registries.JUKEBOX_SONG,
            ResourceLocation.fromNamespaceAndPath(modId, songPath)
        );

        return new Item(new Item.Properties()
            .stacksTo(1)
            .rarity(Rarity.RARE)
            .jukeboxPlayable(songKey)
        );
    }
}
