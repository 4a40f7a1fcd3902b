/*
 * Thrown projectile shown as the yoyo item. The type-and-level constructor serves the entity
 * type's factory, and the other launches it from a living thrower such as the yoyo item's user.
 */
package net.mcreator.miraculerringsmonarch.entity;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModEntities;
import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class YoyoEntity extends ThrowableItemProjectile {
	public YoyoEntity(EntityType<? extends YoyoEntity> type, Level world) {
		super(type, world);
	}

	public YoyoEntity(LivingEntity entity, Level world) {
		super(MiraculerRingsMonarchModEntities.YOYO.get(), entity, world);
	}

	/**
	 * Supplies the default item shown for the projectile when no item stack has been set on it.
	 */
	@Override
	protected Item m_7881_() {
		return MiraculerRingsMonarchModItems.YOYO.get();
	}
}
