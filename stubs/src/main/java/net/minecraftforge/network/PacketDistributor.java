// Stand-in of Forge's PacketDistributor: which clients a message goes to.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import standin.Host;

/**
 * Forge offers more targets, such as by dimension, near a point or tracking an entity, but only
 * PLAYER and ALL exist here.
 */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> player.client == null ? List.of() : List.of(player.client));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(nothing -> Host.clients());
	private final Function<T, List<Minecraft>> clients;

	private PacketDistributor(Function<T, List<Minecraft>> clients) {
		this.clients = clients;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(clients.apply(input.get()));
	}

	public PacketTarget noArg() {
		return new PacketTarget(clients.apply(null));
	}

	public static class PacketTarget {
		private final List<Minecraft> clients;

		PacketTarget(List<Minecraft> clients) {
			this.clients = clients;
		}

		public List<Minecraft> clients() {
			return clients;
		}
	}
}
