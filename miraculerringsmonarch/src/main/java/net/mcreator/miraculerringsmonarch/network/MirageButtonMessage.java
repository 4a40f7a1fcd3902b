/*
 * Carries a button press from the mirage screen to the server and, for buttons 0 to 2, opens one
 * of three follow-up menus at the same block position. The buffer constructor and buffer must read
 * and write the four ints in the same order, and registerMessage passes both, with handler, during
 * common setup. handler defers handleButtonAction to the main thread, which drops the press unless
 * the sender's open menu is a MirageMenu at the sent coordinates. Each follow-up menu is opened
 * with that same position, which its own button message later compares against.
 */
package net.mcreator.miraculerringsmonarch.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.mcreator.miraculerringsmonarch.MiraculerRingsMonarchMod;
import net.mcreator.miraculerringsmonarch.world.inventory.MirageMenu;
import net.mcreator.miraculerringsmonarch.world.inventory.MobMirageMenu;
import net.mcreator.miraculerringsmonarch.world.inventory.PlayerMirageMenu;
import net.mcreator.miraculerringsmonarch.world.inventory.StructureMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MirageButtonMessage {
	/**
	 * buttonID picks the action; x, y and z are the block position the screen was opened at,
	 * carried unchanged to the server.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads the four ints in the same order buffer writes them; swapping either side would put a
	 * coordinate into buttonID.
	 */
	public MirageButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MirageButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Writes 16 bytes, four ints in the order buttonID, x, y, z.
	 */
	public static void buffer(MirageButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MirageButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued rather than run here, so menus and the world are touched from the
		// server's main thread; the packet is marked handled at once, before the queued work runs.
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
		if (!(entity.f_36096_ instanceof MirageMenu _menu && _menu.x == x && _menu.y == y && _menu.z == z))
			return;
		// The ids are tested one after another; any other id, or a sender that is not a
		// ServerPlayer, does nothing.
		if (buttonID == 0) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				// The position goes both to the server-side menu, through a fresh buffer, and to
				// openGui, so both sides build the menu for the same block; pressing 0 at (10, 64,
				// -3) opens StructureMenu for (10, 64, -3).
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("Structure");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// A new buffer holding only the position is built for each menu, so
						// nothing else is read from it.
						return new StructureMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if (buttonID == 1) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("Mob Mirage");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new MobMirageMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if (buttonID == 2) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("Player Mirage");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new PlayerMirageMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}

	/**
	 * Called on the mod bus's common setup event; hands over the encoder, the decoding constructor
	 * as a method reference, and handler.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MiraculerRingsMonarchMod.addNetworkMessage(MirageButtonMessage.class, MirageButtonMessage::buffer, MirageButtonMessage::new, MirageButtonMessage::handler);
	}
}
