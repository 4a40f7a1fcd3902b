// Stand-in of Minecraft 1.18's KeyboardHandler.
package net.minecraft.client;

public class KeyboardHandler {
	private boolean sendRepeatsToGui;

	public void m_90926_(boolean sendRepeatsToGui) {
		this.sendRepeatsToGui = sendRepeatsToGui;
	}

	public boolean sendsRepeatsToGui() {
		return sendRepeatsToGui;
	}
}
