/*
 * Forge mod entry point: its constructor loads the creative tabs and attaches the block, item,
 * entity, block-entity and enchantment registries to the mod event bus. It also owns the mod's
 * network channel, and other code adds packet types to that channel through a helper that numbers
 * them.
 */
package net.mcreator.miraculerringsmonarch;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModBlockEntities;
import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModBlocks;
import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModEnchantments;
import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModEntities;
import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("miraculer_rings_monarch")
public class MiraculerRingsMonarchMod {
	public static final Logger LOGGER = LogManager.getLogger(MiraculerRingsMonarchMod.class);
	public static final String MODID = "miraculer_rings_monarch";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both the client and server checks compare against PROTOCOL_VERSION, so a peer reporting any
	 * other string than "1" is rejected.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(
			new ResourceLocation("miraculer_rings_monarch", "miraculer_rings_monarch"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * Running id counter shared by every addNetworkMessage call; the first message gets 0, the
	 * second gets 1, and so on.
	 */
	private static int messageID = 0;

	/**
	 * Ids depend on call order, so both sides must register the same messages in the same order
	 * for the ids to match.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public MiraculerRingsMonarchMod() {
		MiraculerRingsMonarchModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Attaching each registry to the bus lets its entries be created when Forge fires its
		// registry events.
		MiraculerRingsMonarchModBlocks.REGISTRY.register(bus);
		MiraculerRingsMonarchModItems.REGISTRY.register(bus);
		MiraculerRingsMonarchModEntities.REGISTRY.register(bus);
		MiraculerRingsMonarchModBlockEntities.REGISTRY.register(bus);
		MiraculerRingsMonarchModEnchantments.REGISTRY.register(bus);
	}
}
