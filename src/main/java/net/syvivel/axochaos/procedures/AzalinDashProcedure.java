/*
 * Drives a charge attack from a per-tick counter. It plays a sound at tick 1 and holds a wind-up
 * until tick 19, with particles and horizontal motion zeroed. At tick 20 it launches a lunge, and
 * from tick 20 through 30 it deals contact damage to every other living entity touching the
 * attacker's widened bounding box.
 */
package net.syvivel.axochaos.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AzalinDashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double currentTicks, double attackDamage) {
		if (entity == null)
			return;
		if (currentTicks == 1) {
			if (world instanceof ServerLevel _level)
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.beacon.activate")), SoundSource.HOSTILE, 1.5f, 1.2f);
		}
		if (currentTicks < 20) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIMSON_SPORE, x, (y + 1), z, 15, 0.5, 0.5, 0.5, 0);
			// Vertical velocity is kept, so the entity can still fall while it is pinned in place
			// during the wind-up.
			entity.setDeltaMovement(0, entity.getDeltaMovement().y, 0);
		}
		if (currentTicks == 20) {
			if (world instanceof ServerLevel _level)
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ender_dragon.flap")), SoundSource.HOSTILE, 2, 0.7f);
			// The lunge speed is 2.5 times the horizontal parts of the look vector, plus a small
			// upward push. Looking straight along +x gives (2.5, 0.2, 0).
			entity.setDeltaMovement(new Vec3((2.5 * entity.getLookAngle().x), 0.2, (2.5 * entity.getLookAngle().z)));
		}
		if (currentTicks >= 20 && currentTicks <= 30) {
			// The passed attackDamage is only a fallback, replaced by the ATTACK_DAMAGE attribute
			// when the entity has one. Targets take 1.5 times that value, so 6 becomes 9, and the
			// hit is attempted on each of the 11 ticks.
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				attackDamage = _livEnt.getAttribute(Attributes.ATTACK_DAMAGE).getValue();
			// Inflating by 1.5 widens the box 1.5 blocks on every side of the moving entity.
			AABB box = entity.getBoundingBox().inflate(1.5);
			for (Entity entityiterator : world.getEntities(null, box)) {
				if (!(entityiterator == entity)) {
					if (entityiterator instanceof LivingEntity _entity)
						_entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MOB_ATTACK), entity), (float) (attackDamage * 1.5));
				}
			}
		}
	}
}
