/*
 * Thrown projectile shown as the fox flute mirage item. The type-and-level constructor serves the
 * entity type's factory when the game creates or loads the entity, and the other launches it from
 * a living thrower.
 */
package net.mcreator.miraculerringsmonarch.entity;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModEntities;
import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class FoxFluteMirageEntity extends ThrowableItemProjectile {
	public FoxFluteMirageEntity(EntityType<? extends FoxFluteMirageEntity> type, Level world) {
		super(type, world);
	}

	public FoxFluteMirageEntity(LivingEntity entity, Level world) {
		super(MiraculerRingsMonarchModEntities.FOX_FLUTE_MIRAGE.get(), entity, world);
	}

	/**
	 * Supplies the default item that is shown for the projectile when no item stack has been set
	 * on it.
	 */
	@Override
	protected Item m_7881_() {
		return MiraculerRingsMonarchModItems.FOX_FLUTE_MIRAGE.get();
	}
}
