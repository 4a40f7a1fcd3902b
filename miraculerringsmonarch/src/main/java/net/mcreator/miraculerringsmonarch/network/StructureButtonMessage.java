/*
 * Runs one of five block-placing commands at the structure screen's position when a button on that
 * screen is pressed. Packet format, main-thread queuing and registration match the other button
 * messages. handleButtonAction requires the sender's open menu to be a StructureMenu at the sent
 * coordinates, then passes a fixed fill or setblock string to MirageCommandProcedure, whose
 * command source sits at those coordinates.
 */
package net.mcreator.miraculerringsmonarch.network;

import java.util.function.Supplier;

import net.mcreator.miraculerringsmonarch.MiraculerRingsMonarchMod;
import net.mcreator.miraculerringsmonarch.procedures.MirageCommandProcedure;
import net.mcreator.miraculerringsmonarch.world.inventory.StructureMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StructureButtonMessage {
	private final int buttonID, x, y, z;

	public StructureButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public StructureButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(StructureButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Defers handleButtonAction to the server thread and marks the packet handled immediately.
	 */
	public static void handler(StructureButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
		if (!(entity.f_36096_ instanceof StructureMenu _menu && _menu.x == x && _menu.y == y && _menu.z == z))
			return;
		// The ~ offsets are relative to the sent block. Id 0 spans x and z from -1 to 1 and y from
		// 0 to 2, a 3 by 3 by 3 cube; hollow keeps the 26 outer blocks as iron bars and turns the
		// centre block into air.
		if (buttonID == 0) {
			MirageCommandProcedure.execute(world, x, y, z, "fill ~-1 ~ ~-1 ~1 ~2 ~1 minecraft:iron_bars hollow");
		}
		// A 7 by 4 by 7 box (x and z from -3 to 3, y from 0 to 3) with plank walls, floor and roof
		// around an air interior.
		if (buttonID == 1) {
			MirageCommandProcedure.execute(world, x, y, z, "fill ~-3 ~ ~-3 ~3 ~3 ~3 minecraft:oak_planks hollow");
		}
		if (buttonID == 2) {
			// Ids 2 and 3 replace only the sent block itself.
			MirageCommandProcedure.execute(world, x, y, z, "setblock ~ ~ ~ minecraft:diamond_ore");
		}
		if (buttonID == 3) {
			MirageCommandProcedure.execute(world, x, y, z, "setblock ~ ~ ~ minecraft:emerald_ore");
		}
		// A solid wall five blocks along x, three high and one thick, 15 blocks in all, starting
		// at the sent block's level; ids above 4 do nothing.
		if (buttonID == 4) {
			MirageCommandProcedure.execute(world, x, y, z, "fill ~-2 ~ ~ ~2 ~2 ~ minecraft:stone_bricks");
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MiraculerRingsMonarchMod.addNetworkMessage(StructureButtonMessage.class, StructureButtonMessage::buffer, StructureButtonMessage::new, StructureButtonMessage::handler);
	}
}
