// Stand-in of the game's client-side player (LocalPlayer): closing its menu closes the screen and tells the server.
package standin;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class ClientPlayer extends Player {
	private final Minecraft minecraft;

	public ClientPlayer(ClientLevel level, String name, Minecraft minecraft) {
		super(level, name);
		this.minecraft = minecraft;
	}

	@Override
	public void m_6915_() {
		minecraft.serverPlayer.doCloseContainer();
		f_36096_ = null;
		minecraft.setScreen(null);
	}
}
