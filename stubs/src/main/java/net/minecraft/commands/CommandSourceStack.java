// Stand-in of Minecraft 1.18's CommandSourceStack: who runs a command and where. The stand-in checks no permission
// levels; a source with suppressed output prints no feedback.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import standin.Host;

public class CommandSourceStack {
	private final Vec3 worldPosition;
	private final ServerLevel level;
	private final String textName;
	@Nullable
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName,
			MinecraftServer server, @Nullable Entity entity) {
		this(worldPosition, level, textName, entity, false);
	}

	private CommandSourceStack(Vec3 worldPosition, ServerLevel level, String textName, @Nullable Entity entity, boolean silent) {
		this.worldPosition = worldPosition;
		this.level = level;
		this.textName = textName;
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(worldPosition, level, textName, entity, true);
	}

	/**
	 * Ignores the level and returns the same source, whereas the game gives a source with the new
	 * permission level.
	 */
	public CommandSourceStack m_81325_(int permissionLevel) {
		return this;
	}

	public Vec3 m_81371_() {
		return worldPosition;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	@Nullable
	public Entity m_81373_() {
		return entity;
	}

	public String m_81368_() {
		return textName;
	}

	/**
	 * allowLogging is ignored here; the game also broadcasts the message to operators when it is
	 * true.
	 */
	public void m_81354_(Component message, boolean allowLogging) {
		if (!silent)
			Host.print("[" + (textName.isEmpty() ? "Server" : textName) + "] " + message.getString());
	}

	public void m_81352_(Component message) {
		m_81354_(message, false);
	}
}
