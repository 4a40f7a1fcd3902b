/*
 * Builds six menu types when the class loads and collects them in a private list. The list is
 * handed to the menu registry when Forge fires the register event on the mod bus. Each factory
 * receives the window id, the player inventory and the extra data buffer sent when the menu opens,
 * and passes them to the matching menu constructor.
 */
package net.mcreator.miraculerringsmonarch.init;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.miraculerringsmonarch.world.inventory.DestoryerGuiMenu;
import net.mcreator.miraculerringsmonarch.world.inventory.MakerGuiMenu;
import net.mcreator.miraculerringsmonarch.world.inventory.MirageMenu;
import net.mcreator.miraculerringsmonarch.world.inventory.MobMirageMenu;
import net.mcreator.miraculerringsmonarch.world.inventory.PlayerMirageMenu;
import net.mcreator.miraculerringsmonarch.world.inventory.StructureMenu;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MiraculerRingsMonarchModMenus {
    /**
     * The list must come before the public fields, because their initialisers call register(),
     * which adds to it. If it were declared later, it would still be null at that moment and
     * throw.
     */
    private static final List<MenuType<?>> REGISTRY = new ArrayList<>();
    public static final MenuType<MakerGuiMenu> MAKER_GUI = register("maker_gui", (id, inv, extraData) -> new MakerGuiMenu(id, inv, extraData));
    public static final MenuType<DestoryerGuiMenu> DESTORYER_GUI = register("destoryer_gui", (id, inv, extraData) -> new DestoryerGuiMenu(id, inv, extraData));
    public static final MenuType<MirageMenu> MIRAGE = register("mirage", (id, inv, extraData) -> new MirageMenu(id, inv, extraData));
    public static final MenuType<MobMirageMenu> MOB_MIRAGE = register("mob_mirage", (id, inv, extraData) -> new MobMirageMenu(id, inv, extraData));
    public static final MenuType<StructureMenu> STRUCTURE = register("structure", (id, inv, extraData) -> new StructureMenu(id, inv, extraData));
    public static final MenuType<PlayerMirageMenu> PLAYER_MIRAGE = register("player_mirage", (id, inv, extraData) -> new PlayerMirageMenu(id, inv, extraData));

    /**
     * Builds the MenuType around the factory, names it, and records it for registerContainers. The
     * public field therefore exists before registration, but the game only knows it after the
     * event. Calling this after the event has fired would add nothing to the registry.
     */
    private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
        MenuType<T> menuType = new MenuType<T>(containerFactory);
        menuType.setRegistryName(registryname);
        REGISTRY.add(menuType);
        return menuType;
    }

    /**
     * Copies the collected list into an array for registerAll in one call. A name already used in
     * the registry would be rejected there.
     */
    @SubscribeEvent
    public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
        event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
    }
}
