// Stand-in of Minecraft 1.18's ServerPlayer: its messages go to the console; client is the stand-in client of
// this player (its Minecraft).
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import standin.Host;

public class ServerPlayer extends Player {
	public Minecraft client;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Host.print("[" + m_7755_().getString() + "] " + message.getString());
	}

	@Override
	public void m_6915_() {
		doCloseContainer();
		if (client != null)
			client.setScreen(null);
	}

	public void doCloseContainer() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		// Null here; the game falls back to the inventory menu.
		f_36096_ = null;
	}

	public int nextContainerCounter() {
		return containerCounter = containerCounter % 100 + 1;
	}
}
