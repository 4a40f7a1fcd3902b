/*
 * Turns a press on the mob mirage screen into a server command that summons a mob at the screen's
 * block position. Messages travel as four ints and are handled on the main thread, like the other
 * button messages. handleButtonAction acts only when the sender's open menu is a MobMirageMenu at
 * the sent coordinates, then hands one fixed summon command per button id to
 * MirageCommandProcedure.
 */
package net.mcreator.miraculerringsmonarch.network;

import java.util.function.Supplier;

import net.mcreator.miraculerringsmonarch.MiraculerRingsMonarchMod;
import net.mcreator.miraculerringsmonarch.procedures.MirageCommandProcedure;
import net.mcreator.miraculerringsmonarch.world.inventory.MobMirageMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MobMirageButtonMessage {
	/**
	 * buttonID selects the mob; x, y and z are the block the screen belongs to and where the mob
	 * appears.
	 */
	private final int buttonID, x, y, z;

	public MobMirageButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MobMirageButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(MobMirageButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Marks the packet handled right away and queues handleButtonAction, which later looks up the
	 * sender from the context on the server thread.
	 */
	public static void handler(MobMirageButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		// only from the sender's own open screen, at the place it was opened
		if (!(entity.f_36096_ instanceof MobMirageMenu _menu && _menu.x == x && _menu.y == y && _menu.z == z))
			return;
		// Ids outside 0 to 3 match no branch. The ~ ~ ~ coordinates resolve to the command
		// source's position, the sent x, y, z, so pressing 0 at (5, 70, 5) summons a villager at
		// 5.0, 70.0, 5.0, the block's corner rather than its centre. NoAI:1b keeps every summoned
		// mob from moving on its own.
		if (buttonID == 0) {
			MirageCommandProcedure.execute(world, x, y, z, "summon minecraft:villager ~ ~ ~ {NoAI:1b}");
		}
		if (buttonID == 1) {
			MirageCommandProcedure.execute(world, x, y, z, "summon minecraft:zombie ~ ~ ~ {NoAI:1b}");
		}
		if (buttonID == 2) {
			// The name is a JSON text string nested inside single quotes, which the zombie shows
			// as its custom name.
			MirageCommandProcedure.execute(world, x, y, z, "summon minecraft:zombie ~ ~ ~ {NoAI:1b,CustomName:'\"Herobrine\"'}");
		}
		if (buttonID == 3) {
			MirageCommandProcedure.execute(world, x, y, z, "summon minecraft:creeper ~ ~ ~ {NoAI:1b}");
		}
	}

	/**
	 * Registers encoder, decoding constructor and handler during common setup on the mod bus.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MiraculerRingsMonarchMod.addNetworkMessage(MobMirageButtonMessage.class, MobMirageButtonMessage::buffer, MobMirageButtonMessage::new, MobMirageButtonMessage::handler);
	}
}
