// Stand-in of Minecraft 1.18's Component.
package net.minecraft.network.chat;

public interface Component {
	String getString();
}
