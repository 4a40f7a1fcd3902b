/*
 * Defines a client-only key binding (default K, misc category) and registers it through the mod
 * event bus. A listener on the other bus polls the binding on each client tick. On a press, the
 * binding sends an AlliancePowerMessage with both arguments 0 to the server and also runs
 * pressAction locally for the client player.
 */
package net.mcreator.miraculerringsmonarch.init;

import net.mcreator.miraculerringsmonarch.MiraculerRingsMonarchMod;
import net.mcreator.miraculerringsmonarch.network.AlliancePowerMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MiraculerRingsMonarchModKeyMappings {
	public static final KeyMapping ALLIANCE_POWER = new KeyMapping("key.miraculer_rings_monarch.alliance_power", GLFW.GLFW_KEY_K, "key.categories.misc") {
		// Remembers the last state, so that only a change from up to down triggers; holding the
		// key sends nothing more.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				MiraculerRingsMonarchMod.PACKET_HANDLER.sendToServer(new AlliancePowerMessage(0, 0));
				AlliancePowerMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ALLIANCE_POWER);
	}

	/**
	 * Uses the default Forge bus, not the mod bus, because client tick events are posted there.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				ALLIANCE_POWER.m_90859_();
			}
		}
	}
}
