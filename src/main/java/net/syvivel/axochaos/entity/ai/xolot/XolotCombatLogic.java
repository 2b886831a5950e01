/*
 * Teleports the boss about nine blocks away from an attacking player, on the server only. The move
 * is dropped without effect when no spot is found or the spot lacks ground or space. Otherwise it
 * plays matching particles and sound at both ends.
 */
package net.syvivel.axochaos.entity.ai.xolot;

import net.syvivel.axochaos.entity.GrandArcanistXolotEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class XolotCombatLogic {

    // --- 9-block teleport action logic ---
    public static void performEmergencyComboTeleport(GrandArcanistXolotEntity mob, Player attacker) {
        if (!(mob.level() instanceof ServerLevel serverLevel)) return;

        // Searches up to 9 blocks horizontally and 5 vertically for a position away from the
        // attacker. It may return null.
        Vec3 targetPos = DefaultRandomPos.getPosAway(mob, 9, 5, attacker.position());

        if (targetPos == null) return;
        BlockPos targetBlock = BlockPos.containing(targetPos);
        // The destination needs a solid block beneath it and air at its own block.
        if (!serverLevel.getBlockState(targetBlock.below()).isSolid() || !serverLevel.getBlockState(targetBlock).isAir()) return;

        spawnTeleportEffects(serverLevel, mob.position());
        mob.teleportTo(targetPos.x, targetPos.y, targetPos.z);
        // Stopping navigation after the warp keeps the boss from walking back along a path planned
        // from its old position.
        mob.getNavigation().stop();
        spawnTeleportEffects(serverLevel, targetPos);
    }

    private static void spawnTeleportEffects(ServerLevel level, Vec3 pos) {
        level.sendParticles(ParticleTypes.WITCH, pos.x, pos.y + 1.0D, pos.z, 30, 0.4D, 0.8D, 0.4D, 0.1D);
        level.sendParticles(ParticleTypes.PORTAL, pos.x, pos.y + 1.0D, pos.z, 35, 0.5D, 0.8D, 0.5D, 0.2D);
        level.playSound(null, BlockPos.containing(pos), SoundEvents.ENDERMAN_TELEPORT, net.minecraft.sounds.SoundSource.HOSTILE, 1.2F, 1.1F);
    }
}
