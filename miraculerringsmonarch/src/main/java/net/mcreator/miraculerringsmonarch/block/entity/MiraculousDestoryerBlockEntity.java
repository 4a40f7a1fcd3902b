/*
 * Block entity for the miraculous destroyer block that holds a two-slot item container. Its type
 * comes from the mod's block entity registry, which must be filled before any instance is built.
 */
package net.mcreator.miraculerringsmonarch.block.entity;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MiraculousDestoryerBlockEntity extends BlockEntity {
	public final SimpleContainer items = new SimpleContainer(2);

	public MiraculousDestoryerBlockEntity(BlockPos position, BlockState state) {
		super(MiraculerRingsMonarchModBlockEntities.MIRACULOUS_DESTORYER.get(), position, state);
	}
}
