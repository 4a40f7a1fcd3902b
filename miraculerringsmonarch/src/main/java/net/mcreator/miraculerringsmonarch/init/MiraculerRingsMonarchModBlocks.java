/*
 * Sets up a deferred block register for the miraculer_rings_monarch namespace with two block
 * entries, each built by its supplier only when the register fires.
 */
package net.mcreator.miraculerringsmonarch.init;

import net.mcreator.miraculerringsmonarch.block.MiraculousDestoryerBlock;
import net.mcreator.miraculerringsmonarch.block.MiraculousMakerBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MiraculerRingsMonarchModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "miraculer_rings_monarch");
	/**
	 * The RegistryObject holds no block until registration has run, so any call to get() must come
	 * after that.
	 */
	public static final RegistryObject<Block> MIRACULOUS_MAKER = REGISTRY.register("miraculous_maker", () -> new MiraculousMakerBlock());
	public static final RegistryObject<Block> MIRACULOUS_DESTORYER = REGISTRY.register("miraculous_destoryer", () -> new MiraculousDestoryerBlock());
}
