/*
 * Runs the Crystal Guardian summoning as a tick-keyed script on a shorter, 110-tick timeline. Each
 * call refreshes a three-part typed phrase. Every 20 ticks up to 80, a heartbeat plays and soul
 * particles converge on the focus, with a charge sound at 60 and a warning shake at 90. Tick 100
 * bursts the floating item with a flash, sculk souls and a roar. From tick 110, the entity is told
 * to finish and the guardian spawns above the altar.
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

public class CrystalGuardianRitual implements AltarRitual {
    public static final CrystalGuardianRitual INSTANCE = new CrystalGuardianRitual();

    @Override
    public void tick(ServerLevel serverLevel, BlockPos pos, BlockState state, AltarOfAwakeningBlockEntity entity, int ticks) {
        double x = pos.getX() + 0.5;
        double y = pos.getY() + 1.5;
        double z = pos.getZ() + 0.5;

        handlePhrases(serverLevel, pos, ticks);

        // Matches ticks 0, 20, 40, 60 and 80; the pitch rises by 0.4 across 100 ticks, giving 0.8
        // at tick 0 and 0.8 + 0.8 * 0.4 = 1.12 at tick 80.
        if (ticks % 20 == 0 && ticks < 100) {
            float pitch = 0.8F + ((ticks / 100.0F) * 0.4F);
            serverLevel.playSound(null, pos, SoundEvents.WARDEN_HEARTBEAT, SoundSource.BLOCKS, 1.2F, pitch);

            // Twelve soul particles start on a random ring 2.0–2.8 blocks out, within ±0.4 of the
            // focus height.
            for (int i = 0; i < 12; i++) {
                double angle = serverLevel.random.nextDouble() * Math.PI * 2.0;
                double spawnRadius = 2.0 + serverLevel.random.nextDouble() * 0.8;

                double pX = x + Math.cos(angle) * spawnRadius;
                double pY = y + (serverLevel.random.nextDouble() - 0.5) * 0.8;
                double pZ = z + Math.sin(angle) * spawnRadius;

                // The velocity is 12% of the offset back to the focus; with count 0 below, the
                // offsets are read as this motion times speed 1.0.
                double vX = (x - pX) * 0.12;
                double vY = (y - pY) * 0.12;
                double vZ = (z - pZ) * 0.12;

                serverLevel.sendParticles(ParticleTypes.SOUL, pX, pY, pZ, 0, vX, vY, vZ, 1.0D);
            }

            serverLevel.sendParticles(ParticleTypes.GLOW, x, y, z, 6, 0.2, 0.2, 0.2, 0.02);
        }

        if (ticks == 60) {
            serverLevel.playSound(null, pos, SoundEvents.RESPAWN_ANCHOR_CHARGE, SoundSource.BLOCKS, 1.0F, 0.8F);
        }

        if (ticks == 90) {
            // This warning shake reaches a 16-block box, smaller than the 20-block box used at the
            // burst.
            for (ServerPlayer p : serverLevel.getEntitiesOfClass(ServerPlayer.class, new AABB(pos).inflate(16))) {
                PacketDistributor.sendToPlayer(p, new CameraShakePayload(15, 0.8F));
            }
        }

        if (ticks == 100) {
            // An empty floating item falls back to the heart item, so the item-break particles
            // still have a texture.
            ItemStack displayStack = entity.getFloatingItem().isEmpty() ? new ItemStack(AxochaosModItems.PULSATING_INFECTED_HEART.get()) : entity.getFloatingItem();
            ItemParticleOption breakParticles = new ItemParticleOption(ParticleTypes.ITEM, displayStack);

            serverLevel.sendParticles(breakParticles, x, y, z, 90, 0.3, 0.3, 0.3, 0.2);
            serverLevel.sendParticles(ParticleTypes.FLASH, x, y, z, 2, 0, 0, 0, 0);
            serverLevel.sendParticles(ParticleTypes.SCULK_SOUL, x, y, z, 70, 0.6, 0.6, 0.6, 0.15);

            for (ServerPlayer p : serverLevel.getEntitiesOfClass(ServerPlayer.class, new AABB(pos).inflate(20))) {
                PacketDistributor.sendToPlayer(p, new CameraShakePayload(25, 1.3F));
            }

            serverLevel.playSound(null, pos, SoundEvents.GENERIC_EXPLODE.value(), SoundSource.BLOCKS, 1.2F, 0.8F);
            serverLevel.playSound(null, pos, SoundEvents.WARDEN_ROAR, SoundSource.BLOCKS, 1.0F, 1.2F);
        }

        // Any call at 110 or later repeats the finish and the spawn; the null check covers a
        // failed spawn before the random yaw is set.
        if (ticks >= 110) {
            entity.finishRitual();

            Entity boss = AxochaosModEntities.CRYSTAL_GUARDIAN.get().spawn(serverLevel, pos.above(), MobSpawnType.MOB_SUMMONED);
            if (boss != null) {
                boss.setYRot(serverLevel.getRandom().nextFloat() * 360.0f);
            }
        }
    }

    /**
     * Three windows (0–35, 36–70, 71+), each typed out over printDuration = 22 ticks from its
     * start.
     */
    private void handlePhrases(ServerLevel level, BlockPos pos, int ticks) {
        String langKey;
        int startTick;
        int printDuration = 22;

        if (ticks <= 35) {
            langKey = "altar.axochaos.crystal_guardian_ritual.phrase_1";
            startTick = 0;
        } else if (ticks <= 70) {
            langKey = "altar.axochaos.crystal_guardian_ritual.phrase_2";
            startTick = 35;
        } else {
            langKey = "altar.axochaos.crystal_guardian_ritual.phrase_3";
            startTick = 70;
        }

        String fullText = net.minecraft.locale.Language.getInstance().getOrDefault(langKey);

        // A 44-character phrase_2 at tick 46 (start 35) shows 11 * 44 / 22 = 22 characters and is
        // complete by tick 57.
        int visibleChars = Math.min(fullText.length(), (ticks - startTick) * fullText.length() / printDuration);
        // Math.max stops substring from getting a negative end if the count were below the window
        // start.
        String textToShow = fullText.substring(0, Math.max(0, visibleChars));

        List<Player> players = level.getEntitiesOfClass(Player.class, new AABB(pos).inflate(16));
        for (Player player : players) {
            // §3 colours the action-bar text dark aqua.
            player.displayClientMessage(Component.literal("§3" + textToShow), true);
        }
    }
}
