// Stand-in of Forge's NetworkHooks.openGui: the server menu becomes the player's open menu; the player's client
// makes its own menu from the block position, and the screen registered for that menu type.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		if (player.f_36096_ != null)
			player.doCloseContainer();
		int id = player.nextContainerCounter();
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		if (menu == null)
			return;
		player.f_36096_ = menu;
		Minecraft client = player.client;
		if (client == null)
			return;
		Minecraft previous = Minecraft.m_91087_();
		Minecraft.setInstance(client);
		try {
			AbstractContainerMenu clientMenu = menu.m_6772_().create(id, client.f_91074_.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
			client.f_91074_.f_36096_ = clientMenu;
			client.setScreen(MenuScreens.create(clientMenu.m_6772_(), clientMenu, client.f_91074_.m_150109_(), provider.m_5446_()));
		} finally {
			Minecraft.setInstance(previous);
		}
	}
}
