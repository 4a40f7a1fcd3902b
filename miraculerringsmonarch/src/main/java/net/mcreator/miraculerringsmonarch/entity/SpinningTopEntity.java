/*
 * Thrown projectile shown as the spinning top item. The type-and-level constructor serves the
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

public class SpinningTopEntity extends ThrowableItemProjectile {
	public SpinningTopEntity(EntityType<? extends SpinningTopEntity> type, Level world) {
		super(type, world);
	}

	public SpinningTopEntity(LivingEntity entity, Level world) {
		super(MiraculerRingsMonarchModEntities.SPINNING_TOP.get(), entity, world);
	}

	/**
	 * Supplies the default item that is shown for the projectile when no item stack has been set
	 * on it.
	 */
	@Override
	protected Item m_7881_() {
		return MiraculerRingsMonarchModItems.SPINNING_TOP.get();
	}
}
