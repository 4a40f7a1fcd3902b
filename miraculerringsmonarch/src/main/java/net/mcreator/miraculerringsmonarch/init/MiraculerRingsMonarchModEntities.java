/*
 * Deferred register of the three projectile entity types, each built from its class constructor in
 * the MISC mob category. The registry name given to register is also passed to the builder's build
 * call as the type's id, and that build runs inside a supplier during Forge registration.
 */
package net.mcreator.miraculerringsmonarch.init;

import net.mcreator.miraculerringsmonarch.MiraculerRingsMonarchMod;
import net.mcreator.miraculerringsmonarch.entity.FoxFluteMirageEntity;
import net.mcreator.miraculerringsmonarch.entity.SpinningTopEntity;
import net.mcreator.miraculerringsmonarch.entity.YoyoEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MiraculerRingsMonarchModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, MiraculerRingsMonarchMod.MODID);
	public static final RegistryObject<EntityType<YoyoEntity>> YOYO = register("yoyo", EntityType.Builder.<YoyoEntity>m_20704_(YoyoEntity::new, MobCategory.MISC));
	public static final RegistryObject<EntityType<SpinningTopEntity>> SPINNING_TOP = register("spinning_top",
			EntityType.Builder.<SpinningTopEntity>m_20704_(SpinningTopEntity::new, MobCategory.MISC));
	public static final RegistryObject<EntityType<FoxFluteMirageEntity>> FOX_FLUTE_MIRAGE = register("fox_flute_mirage",
			EntityType.Builder.<FoxFluteMirageEntity>m_20704_(FoxFluteMirageEntity::new, MobCategory.MISC));

	/**
	 * The builders are created eagerly in the field initializers, but build runs only inside the
	 * supplier. Calling get() on a result before registration has run fails.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}
}
