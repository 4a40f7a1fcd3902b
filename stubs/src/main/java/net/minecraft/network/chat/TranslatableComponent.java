// Stand-in of Minecraft 1.18's TranslatableComponent: its text is the key's English text, else the key.
package net.minecraft.network.chat;

import standin.Lang;

public class TranslatableComponent implements Component {
	private final String key;

	public TranslatableComponent(String key) {
		this.key = key;
	}

	@Override
	public String getString() {
		return Lang.get(key);
	}

	@Override
	public String toString() {
		// Unlike the game's toString, which lists key and style, this gives the text.
		return getString();
	}
}
