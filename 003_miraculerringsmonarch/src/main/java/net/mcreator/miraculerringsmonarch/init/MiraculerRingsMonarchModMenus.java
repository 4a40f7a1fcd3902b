package net.mcreator.miraculerringsmonarch.init;

import net.mcreator.miraculerringsmonarch.world.inventory.DestoryerGuiMenu;
import net.mcreator.miraculerringsmonarch.world.inventory.MakerGuiMenu;
import net.mcreator.miraculerringsmonarch.world.inventory.MirageMenu;
import net.mcreator.miraculerringsmonarch.world.inventory.MobMirageMenu;
import net.mcreator.miraculerringsmonarch.world.inventory.PlayerMirageMenu;
import net.mcreator.miraculerringsmonarch.world.inventory.StructureMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MiraculerRingsMonarchModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "miraculer_rings_monarch");
	public static final RegistryObject<MenuType<MakerGuiMenu>> MAKER_GUI = REGISTRY.register("maker_gui", () -> IForgeMenuType.create(MakerGuiMenu::new));
	public static final RegistryObject<MenuType<DestoryerGuiMenu>> DESTORYER_GUI = REGISTRY.register("destoryer_gui", () -> IForgeMenuType.create(DestoryerGuiMenu::new));
	public static final RegistryObject<MenuType<MirageMenu>> MIRAGE = REGISTRY.register("mirage", () -> IForgeMenuType.create(MirageMenu::new));
	public static final RegistryObject<MenuType<MobMirageMenu>> MOB_MIRAGE = REGISTRY.register("mob_mirage", () -> IForgeMenuType.create(MobMirageMenu::new));
	public static final RegistryObject<MenuType<StructureMenu>> STRUCTURE = REGISTRY.register("structure", () -> IForgeMenuType.create(StructureMenu::new));
	public static final RegistryObject<MenuType<PlayerMirageMenu>> PLAYER_MIRAGE = REGISTRY.register("player_mirage", () -> IForgeMenuType.create(PlayerMirageMenu::new));
}
