package net.mcreator.miraculerringsmonarch.init;

import net.mcreator.miraculerringsmonarch.item.BlackCatMiraculousPoweredItem;
import net.mcreator.miraculerringsmonarch.item.BlackCatRingItem;
import net.mcreator.miraculerringsmonarch.item.LadybugMiraculousPoweredItem;
import net.mcreator.miraculerringsmonarch.item.LadybugRingItem;
import net.mcreator.miraculerringsmonarch.item.YoyoItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MiraculerRingsMonarchModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "miraculer_rings_monarch");
	public static final RegistryObject<Item> LADYBUG_RING = REGISTRY.register("ladybug_ring", () -> new LadybugRingItem());
	public static final RegistryObject<Item> YOYO = REGISTRY.register("yoyo", () -> new YoyoItem());
	public static final RegistryObject<Item> LADYBUG_MIRACULOUS_POWERED = REGISTRY.register("ladybug_miraculous_powered",
			() -> new LadybugMiraculousPoweredItem());
	public static final RegistryObject<Item> MIRACULOUS_MAKER = block(MiraculerRingsMonarchModBlocks.MIRACULOUS_MAKER, CreativeModeTab.f_40751_);
	public static final RegistryObject<Item> MIRACULOUS_DESTORYER = block(MiraculerRingsMonarchModBlocks.MIRACULOUS_DESTORYER, CreativeModeTab.f_40751_);
	public static final RegistryObject<Item> BLACK_CAT_RING = REGISTRY.register("black_cat_ring", () -> new BlackCatRingItem());
	public static final RegistryObject<Item> BLACK_CAT_MIRACULOUS_POWERED = REGISTRY.register("black_cat_miraculous_powered",
			() -> new BlackCatMiraculousPoweredItem());

	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
