// Stand-in for Minecraft's RandomSource: java.util.Random behind the game's interface; a test may set the seed.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() {
        return create(new Random().nextLong());
    }

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public void setSeed(long s) { random.setSeed(s); }
            public int nextInt(int bound) { return random.nextInt(bound); }
            public float nextFloat() { return random.nextFloat(); }
            public double nextDouble() { return random.nextDouble(); }
            public boolean nextBoolean() { return random.nextBoolean(); }
            public double nextGaussian() { return random.nextGaussian(); }
        };
    }

    /**
     * Fewer draws than the game's RandomSource, which also has nextLong and nextInt(origin,
     * bound).
     */
    void setSeed(long seed);

    int nextInt(int bound);

    float nextFloat();

    double nextDouble();

    boolean nextBoolean();

    double nextGaussian();
}
