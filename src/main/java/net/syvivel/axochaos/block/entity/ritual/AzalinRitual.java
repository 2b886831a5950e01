/*
 * Scripts the Azalin summoning as a timeline keyed on the tick count passed to each call, so the
 * shared INSTANCE holds no state of its own. Every call first refreshes the action-bar phrase for
 * nearby players, then plays the sounds and petal particles tied to particular ticks, with a
 * converging swirl that rises over the first 120 ticks. At tick 145 the floating item shatters
 * with a flash and camera shake. From tick 160 on, a call tells the entity to finish the ritual
 * and spawns the boss one block above the altar.
 */
package net.syvivel.axochaos.block.entity.ritual;

import java.util.List;

import net.syvivel.axochaos.block.entity.AltarOfAwakeningBlockEntity;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.syvivel.axochaos.init.AxochaosModParticleTypes;
import net.syvivel.axochaos.network.CameraShakePayload;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.network.PacketDistributor;

public class AzalinRitual implements AltarRitual {
    public static final AzalinRitual INSTANCE = new AzalinRitual();

    @Override
    public void tick(ServerLevel serverLevel, BlockPos pos, BlockState state, AltarOfAwakeningBlockEntity entity, int ticks) {
        // Horizontal centre of the altar block, 1.3 blocks above its base; every effect is
        // anchored to this point.
        double x = pos.getX() + 0.5;
        double y = pos.getY() + 1.3;
        double z = pos.getZ() + 0.5;

        // Runs on every call, before the tick-specific effects, so the typed text advances each
        // tick.
        handlePhrases(serverLevel, pos, ticks);

        if (ticks == 1) {
            serverLevel.playSound(null, pos, SoundEvents.BEACON_ACTIVATE, SoundSource.BLOCKS, 1.0F, 1.2F);
            serverLevel.playSound(null, pos, SoundEvents.RESPAWN_ANCHOR_CHARGE, SoundSource.BLOCKS, 0.7F, 0.5F);
        }

        // Matches ticks 14, 28, … 126, and the pitch rises with the count: 0.7 + 14/170 ≈ 0.78 at
        // the first chime and ≈ 1.44 at the last.
        if (ticks % 14 == 0 && ticks < 130) {
            serverLevel.playSound(null, pos, SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.BLOCKS, 0.7F, 0.7F + (ticks / 170.0F));
        }
        // These three ticks line up with the phrase window boundaries in handlePhrases.
        if (ticks == 45) serverLevel.playSound(null, pos, SoundEvents.SCULK_CATALYST_BLOOM, SoundSource.BLOCKS, 0.8F, 1.1F);
        if (ticks == 90) serverLevel.playSound(null, pos, SoundEvents.RESPAWN_ANCHOR_CHARGE, SoundSource.BLOCKS, 0.9F, 1.2F);
        if (ticks == 130) serverLevel.playSound(null, pos, SoundEvents.TRIDENT_RIPTIDE_3.value(), SoundSource.BLOCKS, 1.2F, 0.6F);

        SimpleParticleType petal = AxochaosModParticleTypes.AZALEA_PETAL.get();
        // The focus height climbs 1.2 blocks over 120 ticks and then stays capped; tick 60 gives y
        // + 0.6, and tick 150 gives y + 1.2.
        double currentY = y + Math.min(1.2, (ticks / 120.0) * 1.2);

        if (ticks < 140) {
            // Two petals per tick start on a random ring 1.8–2.8 blocks out, within ±0.6 of the
            // focus height.
            for (int p = 0; p < 2; p++) {
                double spawnRadius = 1.8 + serverLevel.random.nextDouble();
                double angle = serverLevel.random.nextDouble() * Math.PI * 2.0;
                double pX = x + Math.cos(angle) * spawnRadius;
                double pY = currentY + (serverLevel.random.nextDouble() - 0.5) * 1.2;
                double pZ = z + Math.sin(angle) * spawnRadius;

                // With a count of 0, the three offsets are sent as a motion vector scaled by speed
                // 1.0, so each petal moves toward the focus at a tenth of its offset.
                serverLevel.sendParticles(petal, pX, pY, pZ, 0, (x - pX) * 0.1, (currentY - pY) * 0.1, (z - pZ) * 0.1, 1.0D);
            }
        }

        // The orbit radius has no cap: 0.9 at tick 0, 1.2 at tick 120 and 1.3 at tick 160.
        double radius = 0.9 + (ticks / 120.0) * 0.3;
        for (int i = 0; i < 2; i++) {
            // The i * PI term keeps the two orbiting petals opposite each other; at 0.12 rad per
            // tick, one lap takes about 52 ticks.
            double angle = ticks * 0.12 + i * Math.PI;
            serverLevel.sendParticles(petal, x + Math.cos(angle) * radius, currentY, z + Math.sin(angle) * radius, 1, 0, 0, 0, 0);
        }

        if (ticks == 145) {
            // Falls back to the shard item when the altar holds nothing, so the break particles
            // still have an item texture.
            ItemStack displayStack = entity.getFloatingItem().isEmpty() ? new ItemStack(AxochaosModItems.SHARD_OF_THE_CREATOR.get()) : entity.getFloatingItem();
            ItemParticleOption breakParticles = new ItemParticleOption(ParticleTypes.ITEM, displayStack);

            serverLevel.sendParticles(breakParticles, x, currentY, z, 40, 0.25, 0.25, 0.25, 0.12);
            serverLevel.sendParticles(ParticleTypes.FLASH, x, currentY, z, 1, 0, 0, 0, 0);
            serverLevel.sendParticles(petal, x, currentY, z, 60, 0.5, 0.5, 0.5, 0.2);

            // inflate(20) grows the one-block box by 20 on each side, so players within about 20
            // blocks on every axis get the shake.
            for (ServerPlayer p : serverLevel.getEntitiesOfClass(ServerPlayer.class, new AABB(pos).inflate(20))) {
                PacketDistributor.sendToPlayer(p, new CameraShakePayload(25, 1.0F));
            }

            serverLevel.playSound(null, pos, SoundEvents.GENERIC_EXPLODE.value(), SoundSource.BLOCKS, 1.0F, 1.2F);
            serverLevel.playSound(null, pos, SoundEvents.GLASS_BREAK, SoundSource.BLOCKS, 1.5F, 0.8F);
        }

        // Matches any count of 160 or more, so each call from then on repeats the finish and the
        // spawn for as long as tick keeps being called.
        if (ticks >= 160) {
            entity.finishRitual();

            // spawn may return null, so the random yaw is set only when an entity was created.
            Entity boss = AxochaosModEntities.AZALIN.get().spawn(serverLevel, pos.above(), MobSpawnType.MOB_SUMMONED);
            if (boss != null) {
                boss.setYRot(serverLevel.getRandom().nextFloat() * 360.0f);
            }
        }
    }

    /**
     * Picks one of four phrases by tick window (0–45, 46–90, 91–130, 131+) and reveals it
     * typewriter-style from that window's start tick.
     */
    private void handlePhrases(ServerLevel level, BlockPos pos, int ticks) {
        String langKey;
        int startTick;

        if (ticks <= 45) {
            langKey = "altar.axochaos.azalin_ritual.phrase_1";
            startTick = 0;
        } else if (ticks <= 90) {
            langKey = "altar.axochaos.azalin_ritual.phrase_2";
            startTick = 45;
        } else if (ticks <= 130) {
            langKey = "altar.axochaos.azalin_ritual.phrase_3";
            startTick = 90;
        } else {
            langKey = "altar.axochaos.azalin_ritual.phrase_4";
            startTick = 130;
        }

        // getOrDefault returns the key itself when there is no translation, so a missing entry
        // shows the raw key.
        String fullText = net.minecraft.locale.Language.getInstance().getOrDefault(langKey);

        // A phrase is fully typed 25 ticks after its window opens; a 50-character phrase_2 at tick
        // 55 shows 10 * 50 / 25 = 20 characters. Multiplying before dividing keeps the rounding
        // small.
        int visibleChars = Math.min(fullText.length(), (ticks - startTick) * fullText.length() / 25);
        String textToShow = fullText.substring(0, Math.max(0, visibleChars));

        List<Player> players = level.getEntitiesOfClass(Player.class, new AABB(pos).inflate(16));
        for (Player player : players) {
            // The true flag puts the text on the action bar, and §d colours it light purple.
            player.displayClientMessage(Component.literal("§d" + textToShow), true);
        }
    }
}
