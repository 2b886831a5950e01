// Stand-in for Minecraft's CubeListBuilder: the cubes of a part, which are never drawn.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }
}
