// Stand-in for Minecraft's BufferBuilder: counts the vertices it is given and draws nothing.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

/**
 * setUv and setColor discard their values; Minecraft stores them per vertex.
 */
public class BufferBuilder implements VertexConsumer {
    private int vertices;

    public VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
        vertices++;
        return this;
    }

    @Override
    public VertexConsumer setUv(float u, float v) {
        return this;
    }

    @Override
    public VertexConsumer setColor(int r, int g, int b, int a) {
        return this;
    }

    public MeshData buildOrThrow() {
        if (vertices == 0) {
            throw new IllegalStateException("BufferBuilder was empty");
        }
        return new MeshData();
    }
}
