// Stand-in for Minecraft's VertexConsumer: accepts vertex data and draws nothing.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    VertexConsumer setUv(float u, float v);

    VertexConsumer setColor(int r, int g, int b, int a);
}
