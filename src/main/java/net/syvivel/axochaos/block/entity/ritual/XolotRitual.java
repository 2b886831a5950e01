/*
 * Drives the Grand Arcanist Xolot summoning over a 125-tick script keyed on the tick count passed
 * in. Each call updates a three-part typed phrase and runs the wave logic. There are five waves at
 * the ticks in WAVE_TICKS: each is a particle ring closing on the focus during the six ticks
 * before its hit, then a portal burst, two sounds and a light shake on the hit tick. Between ticks
 * 80 and 110, a pulse plays every fourth tick. Tick 112 shatters the floating item, and from tick
 * 125 the entity is told to finish and the boss spawns above the altar.
 */
package net.syvivel.axochaos.block.entity.ritual;

import java.util.List;

import net.syvivel.axochaos.block.entity.AltarOfAwakeningBlockEntity;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.syvivel.axochaos.network.CameraShakePayload;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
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

public class XolotRitual implements AltarRitual {
    public static final XolotRitual INSTANCE = new XolotRitual();
    /**
     * Hit ticks for the converging waves; with 15-tick spacing and 6-tick lead-ins, no two wave
     * windows overlap.
     */
    private static final int[] WAVE_TICKS = {15, 30, 45, 60, 75};

    @Override
    public void tick(ServerLevel serverLevel, BlockPos pos, BlockState state, AltarOfAwakeningBlockEntity entity, int ticks) {
        double x = pos.getX() + 0.5;
        double y = pos.getY() + 1.8;
        double z = pos.getZ() + 0.5;

        handlePhrases(serverLevel, pos, ticks);
        handleParticleWaves(serverLevel, pos, x, y, z, ticks);

        // Fires at ticks 84, 88, … 108, seven pulses in all.
        if (ticks > 80 && ticks < 110 && ticks % 4 == 0) {
            serverLevel.playSound(null, pos, SoundEvents.CONDUIT_ATTACK_TARGET, SoundSource.BLOCKS, 0.8F, 1.2F);
            serverLevel.sendParticles(ParticleTypes.PORTAL, x, y, z, 2, 0.3, 0.3, 0.3, 0.1);
        }

        if (ticks == 112) {
            // An empty floating item falls back to the heart item, so the shatter particles have a
            // texture.
            ItemStack displayStack = entity.getFloatingItem().isEmpty() ? new ItemStack(AxochaosModItems.HEART_OF_ANTIQUITY.get()) : entity.getFloatingItem();
            ItemParticleOption breakParticles = new ItemParticleOption(ParticleTypes.ITEM, displayStack);

            serverLevel.sendParticles(breakParticles, x, y, z, 80, 0.3, 0.3, 0.3, 0.2);
            serverLevel.sendParticles(ParticleTypes.FLASH, x, y, z, 2, 0, 0, 0, 0);
            serverLevel.sendParticles(ParticleTypes.WITCH, x, y, z, 100, 0.8, 0.8, 0.8, 0.3);

            for (ServerPlayer sPlayer : serverLevel.getEntitiesOfClass(ServerPlayer.class, new AABB(pos).inflate(20))) {
                PacketDistributor.sendToPlayer(sPlayer, new CameraShakePayload(25, 1.2F));
            }

            serverLevel.playSound(null, pos, SoundEvents.GENERIC_EXPLODE.value(), SoundSource.BLOCKS, 1.2F, 0.9F);
            serverLevel.playSound(null, pos, SoundEvents.GLASS_BREAK, SoundSource.BLOCKS, 2.0F, 0.5F);
            serverLevel.playSound(null, pos, SoundEvents.EVOKER_CAST_SPELL, SoundSource.BLOCKS, 1.5F, 0.6F);
        }

        // Any call at 125 or later repeats the finish and the spawn; the null check guards against
        // a failed spawn.
        if (ticks >= 125) {
            entity.finishRitual();

            Entity boss = AxochaosModEntities.GRAND_ARCANIST_XOLOT.get().spawn(serverLevel, pos.above(), MobSpawnType.MOB_SUMMONED);
            if (boss != null) {
                boss.setYRot(serverLevel.getRandom().nextFloat() * 360.0f);
            }
        }
    }

    /**
     * Windows 0–35, 36–75 and 76+, each typed over 20 ticks from its start.
     */
    private void handlePhrases(ServerLevel level, BlockPos pos, int ticks) {
        String langKey;
        int startTick;

        if (ticks <= 35) {
            langKey = "altar.axochaos.xolot_ritual.phrase_1";
            startTick = 0;
        } else if (ticks <= 75) {
            langKey = "altar.axochaos.xolot_ritual.phrase_2";
            startTick = 35;
        } else {
            langKey = "altar.axochaos.xolot_ritual.phrase_3";
            startTick = 75;
        }

        String fullText = net.minecraft.locale.Language.getInstance().getOrDefault(langKey);

        // A 40-character phrase_2 at tick 45 (start 35) shows 10 * 40 / 20 = 20 characters, and
        // the full text by tick 55.
        int visibleChars = Math.min(fullText.length(), (ticks - startTick) * fullText.length() / 20);
        String textToShow = fullText.substring(0, Math.max(0, visibleChars));

        List<Player> players = level.getEntitiesOfClass(Player.class, new AABB(pos).inflate(16));
        for (Player player : players) {
            // §5 colours the action-bar text dark purple.
            player.displayClientMessage(Component.literal("§5" + textToShow), true);
        }
    }

    /**
     * Makes two passes over WAVE_TICKS: the first draws any ring in its lead-in, and the second
     * fires the hit effects. Ticks outside every window produce nothing.
     */
    private void handleParticleWaves(ServerLevel level, BlockPos pos, double x, double y, double z, int ticks) {
        for (int waveHit : WAVE_TICKS) {
            // A wave's ring is drawn only on ticks waveHit-6 through waveHit-1; wave 15, for
            // example, draws at ticks 9–14.
            if (ticks < waveHit - 6 || ticks >= waveHit) {
                continue;
            }

            // The radius shrinks linearly toward the centre: 6/6 * 2.5 = 2.5 six ticks before the
            // hit, and 1/6 * 2.5 ≈ 0.42 one tick before.
            double waveRadius = ((waveHit - ticks) / 6.0) * 2.5;
            for (int i = 0; i < 12; i++) {
                // Twelve evenly spaced points, 30 degrees apart.
                double angle = (i / 12.0) * Math.PI * 2.0;
                double px = x + Math.cos(angle) * waveRadius;
                double pz = z + Math.sin(angle) * waveRadius;

                // Count 0 sends the offsets as velocity: 20% of the horizontal distance back to
                // the centre, with no vertical motion.
                level.sendParticles(ParticleTypes.WITCH, px, y, pz, 0, (x - px) * 0.2, 0, (z - pz) * 0.2, 1.0D);
                level.sendParticles(ParticleTypes.REVERSE_PORTAL, px, y, pz, 0, (x - px) * 0.2, 0, (z - pz) * 0.2, 1.0D);
            }
        }

        for (int waveHit : WAVE_TICKS) {
            if (ticks != waveHit) {
                continue;
            }

            level.sendParticles(ParticleTypes.PORTAL, x, y, z, 30, 0.2, 0.2, 0.2, 0.3);
            // The pitch climbs with each wave, from 0.75 at tick 15 to 1.35 at tick 75.
            level.playSound(null, pos, SoundEvents.RESPAWN_ANCHOR_CHARGE, SoundSource.BLOCKS, 1.0F, 0.6F + (ticks / 100.0F));
            level.playSound(null, pos, SoundEvents.AMETHYST_BLOCK_HIT, SoundSource.BLOCKS, 1.2F, 0.8F);

            for (ServerPlayer sPlayer : level.getEntitiesOfClass(ServerPlayer.class, new AABB(pos).inflate(16))) {
                PacketDistributor.sendToPlayer(sPlayer, new CameraShakePayload(12, 0.7F));
            }
        }
    }
}
