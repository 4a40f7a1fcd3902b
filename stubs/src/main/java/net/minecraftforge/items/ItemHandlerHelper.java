// Stand-in of Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import standin.Host;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		ItemStack rest = stack.m_41777_();
		// Forge drops the rest into the world; this stub only prints it.
		if (!player.m_150109_().m_36054_(rest))
			Host.print(player.m_7755_().getString() + " has no room: " + rest + " is dropped");
	}
}
