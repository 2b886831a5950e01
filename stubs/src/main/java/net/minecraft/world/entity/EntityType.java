// Stand-in for Minecraft's EntityType: a factory with a size; spawn places a new entity in a level.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

/**
 * Each constant is registered under the default namespace when the class loads; spawn here never
 * calls finalizeSpawn, which the game's spawn runs on each new mob.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<Skeleton> SKELETON = vanilla("skeleton", Skeleton::new, 0.6F, 1.99F);
    public static final EntityType<Zombie> ZOMBIE = vanilla("zombie", Zombie::new, 0.6F, 1.95F);
    public static final EntityType<Drowned> DROWNED = vanilla("drowned", Drowned::new, 0.6F, 1.95F);
    public static final EntityType<ElderGuardian> ELDER_GUARDIAN = vanilla("elder_guardian", ElderGuardian::new, 2F, 2F);
    public static final EntityType<IronGolem> IRON_GOLEM = vanilla("iron_golem", IronGolem::new, 1.4F, 2.7F);
    public static final EntityType<Axolotl> AXOLOTL = vanilla("axolotl", Axolotl::new, 0.75F, 0.42F);
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = vanilla("experience_orb", (type, level) -> new ExperienceOrb(level, 0, 0, 0, 0), 0.5F, 0.5F);
    public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = vanilla("player", (type, level) -> null, 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = vanilla("item", ItemEntity::new, 0.25F, 0.25F);

    private final EntityFactory<T> factory;
    private final float width, height;

    private EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory, float width, float height) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), new EntityType<>(factory, width, height));
    }

    public float getWidth() { return width; }
    public float getHeight() { return height; }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return "entity." + id.getNamespace() + "." + id.getPath();
    }

    @Nullable
    public T create(Level level) {
        return factory.create(this, level);
    }

    /** Builds the entity, stands it on the block's centre and adds it to the level. */
    @Nullable
    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        T entity = create(level);
        if (entity == null) {
            return null;
        }
        entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.getRandom().nextFloat() * 360F, 0);
        level.addFreshEntity(entity);
        return entity;
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return id == null ? "unregistered entity type" : id.toString();
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category is dropped, while the game's builder keeps it for the type's getCategory.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> build(String name) {
            return new EntityType<>(factory, width, height);
        }
    }
}
