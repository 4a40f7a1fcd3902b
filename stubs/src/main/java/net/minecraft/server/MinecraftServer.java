// Stand-in of Minecraft 1.18's MinecraftServer: one level (the overworld), its players and its commands.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final Commands commands = new Commands();
	private final ServerLevel overworld = new ServerLevel(this);
	private final List<ServerPlayer> players = new ArrayList<>();

	public Commands m_129892_() {
		return commands;
	}

	/**
	 * Any dimension gives the overworld here; the game returns that dimension's own level, or null
	 * when it has none.
	 */
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return overworld;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public List<ServerPlayer> players() {
		return players;
	}
}
