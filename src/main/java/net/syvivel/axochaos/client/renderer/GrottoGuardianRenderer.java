/*
 * Chooses the Grotto Guardian's texture from its current shield durability and swaps among five
 * textures as that number drops. File numbers run upward while durability counts down, so for
 * durability 0 to 4 the file number is five minus the durability.
 */
package net.syvivel.axochaos.client.renderer;

import net.syvivel.axochaos.client.model.GrottoGuardian;
import net.syvivel.axochaos.entity.GrottoGuardianEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GrottoGuardianRenderer extends MobRenderer<GrottoGuardianEntity, GrottoGuardian<GrottoGuardianEntity>> {

    // Definição de texturas para cada nível de dano (1 a 5)
    private static final ResourceLocation TEXTURE_FULL = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/grotto_guardian_1.png");
    private static final ResourceLocation TEXTURE_LIGHT_DAMAGED = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/grotto_guardian_2.png");
    private static final ResourceLocation TEXTURE_MEDIUM_DAMAGED = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/grotto_guardian_3.png");
    private static final ResourceLocation TEXTURE_HEAVY_DAMAGED = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/grotto_guardian_4.png");
    private static final ResourceLocation TEXTURE_BROKEN = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/entities/grotto_guardian_5.png");

    public GrottoGuardianRenderer(EntityRendererProvider.Context context) {
        super(context, new GrottoGuardian<>(context.bakeLayer(GrottoGuardian.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(GrottoGuardianEntity entity) {
        // Associa o nível do escudo à textura correspondente através de um switch
        return switch (entity.getShieldDurability()) {
            case 4 -> TEXTURE_FULL;
            case 3 -> TEXTURE_LIGHT_DAMAGED;
            case 2 -> TEXTURE_MEDIUM_DAMAGED;
            case 1 -> TEXTURE_HEAVY_DAMAGED;
            // Zero falls through to here, and so does every value outside 1 to 4, such as a
            // negative or anything above 4. All of these show grotto_guardian_5.
            default -> TEXTURE_BROKEN;          // escudo destruído

        };
    }
}
