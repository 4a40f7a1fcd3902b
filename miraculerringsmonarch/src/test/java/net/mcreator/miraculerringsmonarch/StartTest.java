/*
 * Starts the host and checks what loading the mod registered: exact counts of the mod's entries in
 * each Forge registry, a screen for every menu, the creative tab and its link to an item, a key
 * mapping on K, renderers for the three thrown-weapon entity types, nine network message classes
 * and the transfer command. The counts are exact, so adding or removing a registered entry of the
 * mod means changing the expected number here.
 */
package net.mcreator.miraculerringsmonarch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModEntities;
import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModTabs;
import net.mcreator.miraculerringsmonarch.network.AlliancePowerMessage;
import net.mcreator.miraculerringsmonarch.network.DestoryerGuiButtonMessage;
import net.mcreator.miraculerringsmonarch.network.MakerGuiButtonMessage;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.mcreator.miraculerringsmonarch.network.MirageButtonMessage;
import net.mcreator.miraculerringsmonarch.network.MobMirageButtonMessage;
import net.mcreator.miraculerringsmonarch.network.PlayerMirageButtonMessage;
import net.mcreator.miraculerringsmonarch.network.StructureButtonMessage;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import standin.Host;

class StartTest {
	/**
	 * Keeps values whose registry key has m_135827_ equal to MODID, so entries of other namespaces
	 * in the same registry are not counted.
	 */
	private static <T> List<T> ours(IForgeRegistry<T> registry) {
		return registry.getValues().stream().filter(value -> MiraculerRingsMonarchMod.MODID.equals(registry.getKey(value).m_135827_())).toList();
	}

	@Test
	void theLoadedModRegistersItsContent() {
		Host host = Host.start();
		assertEquals(22, ours(ForgeRegistries.ITEMS).size());
		// Of the 22 items, exactly 2 are BlockItems, the same number as the mod's blocks checked
		// next.
		assertEquals(2, ours(ForgeRegistries.ITEMS).stream().filter(item -> item instanceof BlockItem).count());
		assertEquals(2, ours(ForgeRegistries.BLOCKS).size());
		assertEquals(2, ours(ForgeRegistries.BLOCK_ENTITIES).size());
		assertEquals(3, ours(ForgeRegistries.ENTITIES).size());
		assertEquals(7, ours(ForgeRegistries.ENCHANTMENTS).size());
		assertEquals(6, ours(ForgeRegistries.CONTAINERS).size());
		// Six menus, and allMatch fails if any of them has no screen known to MenuScreens.
		assertTrue(ours(ForgeRegistries.CONTAINERS).stream().allMatch(MenuScreens::has));
		assertTrue(CreativeModeTab.f_40748_.contains(MiraculerRingsMonarchModTabs.TAB_RINGS));
		assertEquals("tabrings", MiraculerRingsMonarchModTabs.TAB_RINGS.m_40783_());
		assertEquals(MiraculerRingsMonarchModTabs.TAB_RINGS, MiraculerRingsMonarchModItems.LADYBUG_RING.get().m_41471_());
		// Only the key code is compared; the mapping's name and category are not checked.
		assertTrue(host.loaded().keyMappings.stream().anyMatch(key -> key.keyCode() == GLFW.GLFW_KEY_K));
		assertTrue(host.loaded().renderers.keySet().containsAll(List.of(MiraculerRingsMonarchModEntities.YOYO.get(), MiraculerRingsMonarchModEntities.SPINNING_TOP.get(),
				MiraculerRingsMonarchModEntities.FOX_FLUTE_MIRAGE.get())));
		// containsAll only requires these nine classes; other registered messages and their order
		// do not matter.
		assertTrue(MiraculerRingsMonarchMod.PACKET_HANDLER.registeredMessages().containsAll(List.of(MiraculerRingsMonarchModVariables.SavedDataSyncMessage.class,
				MiraculerRingsMonarchModVariables.PlayerVariablesSyncMessage.class, AlliancePowerMessage.class, MakerGuiButtonMessage.class, DestoryerGuiButtonMessage.class,
				MirageButtonMessage.class, MobMirageButtonMessage.class, PlayerMirageButtonMessage.class, StructureButtonMessage.class)));
		// Only the command's presence in the dispatcher is checked; TransferCommandTest covers
		// what it does.
		assertTrue(host.server().m_129892_().m_82094_().hasCommand("transfer"));
	}
}
