// Stand-in of Minecraft 1.18's client (Minecraft): one per player, holding the client-side player and the open
// screen; serverPlayer is the player this client plays. getInstance() is the client being acted on.
package net.minecraft.client;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static Minecraft instance;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final Font font = new Font();
	public final ServerPlayer serverPlayer;
	public Player f_91074_;
	@Nullable
	public Screen f_91080_;

	public Minecraft(ServerPlayer serverPlayer) {
		this.serverPlayer = serverPlayer;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public static void setInstance(Minecraft minecraft) {
		instance = minecraft;
	}

	// As the game does: the old screen is removed, the new one is initialised and drawn.
	public void setScreen(@Nullable Screen screen) {
		Screen old = f_91080_;
		f_91080_ = screen;
		if (old != null)
			old.m_7379_();
		if (screen != null) {
			// The size is fixed at 427 by 240 here; the game passes the window's scaled size.
			screen.init(this, 427, 240);
			screen.m_6305_(new PoseStack(), 0, 0, 0);
		}
	}
}
