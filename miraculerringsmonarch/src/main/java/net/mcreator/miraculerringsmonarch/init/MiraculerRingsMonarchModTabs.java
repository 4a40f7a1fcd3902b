/*
 * Creates the ring creative tab inside load(), so TAB_RINGS stays null until load() runs; its icon
 * is a ladybug ring stack and it has no search bar.
 */
package net.mcreator.miraculerringsmonarch.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class MiraculerRingsMonarchModTabs {
	public static CreativeModeTab TAB_RINGS;

	public static void load() {
		TAB_RINGS = new CreativeModeTab("tabrings") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(MiraculerRingsMonarchModItems.LADYBUG_RING.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
