/*
 * Deferred register of the mod's block entity types, where each entry pairs a block with the
 * constructor that builds its block entity. The types are built only when Forge fires
 * registration, so REGISTRY must be attached to the mod event bus before these objects are read.
 */
package net.mcreator.miraculerringsmonarch.init;

import net.mcreator.miraculerringsmonarch.MiraculerRingsMonarchMod;
import net.mcreator.miraculerringsmonarch.block.entity.MiraculousDestoryerBlockEntity;
import net.mcreator.miraculerringsmonarch.block.entity.MiraculousMakerBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MiraculerRingsMonarchModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, MiraculerRingsMonarchMod.MODID);
	public static final RegistryObject<BlockEntityType<?>> MIRACULOUS_MAKER = register("miraculous_maker", MiraculerRingsMonarchModBlocks.MIRACULOUS_MAKER,
			MiraculousMakerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MIRACULOUS_DESTORYER = register("miraculous_destoryer", MiraculerRingsMonarchModBlocks.MIRACULOUS_DESTORYER,
			MiraculousDestoryerBlockEntity::new);

	/**
	 * The supplier is lazy because block.get() works only once the block itself is registered. The
	 * null passed to build means no data fixer type is attached to the block entity type.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
