/*
 * Keeps the mod's shared state in two scopes and syncs it to clients. MapVariables holds
 * world-wide flags and mirage fields as SavedData on the server, plus a single clientSide copy
 * that each SavedDataSyncMessage broadcast replaces. PlayerVariables is a capability attached to
 * every Player, copied on PlayerEvent.Clone and pushed to its owner through
 * PlayerVariablesSyncMessage. Both travel as NBT, so each write method and its matching read must
 * use the same keys.
 */
package net.mcreator.miraculerringsmonarch.network;

import java.util.function.Supplier;

import net.mcreator.miraculerringsmonarch.MiraculerRingsMonarchMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Listens on the mod bus, so both init overloads run on lifecycle events. The nested provider
 * listens on a different bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MiraculerRingsMonarchModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Both sync messages must be registered here before any syncData or syncPlayerVariables
		// call can send them.
		MiraculerRingsMonarchMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		MiraculerRingsMonarchMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * World-wide state. On the server, one instance lives in the data storage reached through the
	 * level that Level.f_46428_ selects, so get returns the same values whichever ServerLevel is
	 * passed.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Key of the saved-data entry. Renaming it leaves earlier saves unread, and get then
		 * starts from a new default instance.
		 */
		public static final String DATA_NAME = "miraculer_rings_monarch_mapvars";
		/**
		 * All flags start false, the two strings empty and mirageTick 0 until read or a sync
		 * replaces them.
		 */
		public boolean ladybugRingActive = false;
		public boolean blackCatRingActive = false;
		public boolean ButterflyRingActive = false;
		public boolean peacockringactive = false;
		public boolean beeActive = false;
		public boolean TurtleRingActive = false;
		public boolean FoxActive = false;
		public boolean transferTikki = false;
		public boolean TransferPlagg = false;
		public boolean TransferButterfly = false;
		public boolean TransferPeacock = false;
		public boolean TransferBee = false;
		public boolean TransferTurtle = false;
		public boolean TransferFox = false;
		public boolean yoyoActive = false;
		public boolean spinningtopactive = false;
		public boolean FluteActive = false;
		public boolean Shieldactive = false;
		public boolean lucky_charm_reroll = false;
		public String MirageType = "";
		public String miragePlayer = "";
		public double mirageTick = 0;

		/**
		 * Builds a blank instance and fills it from the tag. It serves as the loader in get and as
		 * the decoder in SavedDataSyncMessage.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Each field is read from the same key that m_7176_ writes it under. A typo on either side
		 * makes that field come back as a missing-key value after every reload or sync.
		 */
		public void read(CompoundTag nbt) {
			ladybugRingActive = nbt.m_128471_("ladybugRingActive");
			blackCatRingActive = nbt.m_128471_("blackCatRingActive");
			ButterflyRingActive = nbt.m_128471_("ButterflyRingActive");
			peacockringactive = nbt.m_128471_("peacockringactive");
			beeActive = nbt.m_128471_("beeActive");
			TurtleRingActive = nbt.m_128471_("TurtleRingActive");
			FoxActive = nbt.m_128471_("FoxActive");
			transferTikki = nbt.m_128471_("transferTikki");
			TransferPlagg = nbt.m_128471_("TransferPlagg");
			TransferButterfly = nbt.m_128471_("TransferButterfly");
			TransferPeacock = nbt.m_128471_("TransferPeacock");
			TransferBee = nbt.m_128471_("TransferBee");
			TransferTurtle = nbt.m_128471_("TransferTurtle");
			TransferFox = nbt.m_128471_("TransferFox");
			yoyoActive = nbt.m_128471_("yoyoActive");
			spinningtopactive = nbt.m_128471_("spinningtopactive");
			FluteActive = nbt.m_128471_("FluteActive");
			Shieldactive = nbt.m_128471_("Shieldactive");
			lucky_charm_reroll = nbt.m_128471_("lucky_charm_reroll");
			MirageType = nbt.m_128461_("MirageType");
			miragePlayer = nbt.m_128461_("miragePlayer");
			mirageTick = nbt.m_128459_("mirageTick");
		}

		/**
		 * Writes every field into the caller's tag and returns that same tag. It is used both for
		 * saving and for SavedDataSyncMessage.buffer.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("ladybugRingActive", ladybugRingActive);
			nbt.m_128379_("blackCatRingActive", blackCatRingActive);
			nbt.m_128379_("ButterflyRingActive", ButterflyRingActive);
			nbt.m_128379_("peacockringactive", peacockringactive);
			nbt.m_128379_("beeActive", beeActive);
			nbt.m_128379_("TurtleRingActive", TurtleRingActive);
			nbt.m_128379_("FoxActive", FoxActive);
			nbt.m_128379_("transferTikki", transferTikki);
			nbt.m_128379_("TransferPlagg", TransferPlagg);
			nbt.m_128379_("TransferButterfly", TransferButterfly);
			nbt.m_128379_("TransferPeacock", TransferPeacock);
			nbt.m_128379_("TransferBee", TransferBee);
			nbt.m_128379_("TransferTurtle", TransferTurtle);
			nbt.m_128379_("TransferFox", TransferFox);
			nbt.m_128379_("yoyoActive", yoyoActive);
			nbt.m_128379_("spinningtopactive", spinningtopactive);
			nbt.m_128379_("FluteActive", FluteActive);
			nbt.m_128379_("Shieldactive", Shieldactive);
			nbt.m_128379_("lucky_charm_reroll", lucky_charm_reroll);
			nbt.m_128359_("MirageType", MirageType);
			nbt.m_128359_("miragePlayer", miragePlayer);
			nbt.m_128347_("mirageTick", mirageTick);
			return nbt;
		}

		/**
		 * Callers change fields first, then call this. m_77762_ is applied to this instance, and
		 * only on a Level where m_5776_() is false is the whole instance broadcast to all players.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				MiraculerRingsMonarchMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The copy that get returns for any accessor that is not a ServerLevel. It keeps its
		 * defaults until the first sync arrives, then is swapped wholesale.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel _level) {
				// The loader handles an existing entry and MapVariables::new handles a missing
				// one. For example, on a fresh world every flag reads false until something sets
				// and syncs it.
				return _level.m_142572_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Broadcasts the whole MapVariables as one NBT tag, with no per-field changes.
	 */
	public static class SavedDataSyncMessage {
		public MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		/**
		 * Only a message received on the client replaces clientSide, and the swap runs on the game
		 * thread through enqueueWork. A message received on the server is ignored.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Key that getCapability compares by identity. Every lookup of the player state goes through
	 * it.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * With no bus argument this listens on the Forge event bus, where the attach and clone events
	 * are posted.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("miraculer_rings_monarch", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// reviveCaps makes the original player's capability readable again. Without it, the
			// lookup falls back to a new default instance and the copy resets every field.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The copy goes through writeNBT and readNBT, so the new player's handItem is rebuilt
			// from its tag rather than shared with the old player.
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always yields this same playerVariables, so every caller changes one
		 * instance per player.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability key gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		/**
		 * Casts to CompoundTag because serializeNBT always produces one. Any other tag type would
		 * throw ClassCastException.
		 */
		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT((CompoundTag) nbt);
		}
	}

	/**
	 * Per-player state. When a field is added, writeNBT, readNBT and the client handler's field
	 * copy must each be extended.
	 */
	public static class PlayerVariables {
		public boolean tikkiTransfer = false;
		public boolean PlaggTransfer = false;
		public boolean TransferNooroo = false;
		public boolean TransferDuusu = false;
		public boolean TransferPollen = false;
		public boolean TransferWayzz = false;
		public boolean TransferTrixx = false;
		public boolean catacylsmActive = false;
		public boolean akumatized = false;
		public boolean amoktized = false;
		public ItemStack handItem = ItemStack.f_41583_;

		/**
		 * Sends only to this player's own client. For any entity that is not a ServerPlayer,
		 * nothing is sent.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				MiraculerRingsMonarchMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("tikkiTransfer", tikkiTransfer);
			nbt.m_128379_("PlaggTransfer", PlaggTransfer);
			nbt.m_128379_("TransferNooroo", TransferNooroo);
			nbt.m_128379_("TransferDuusu", TransferDuusu);
			nbt.m_128379_("TransferPollen", TransferPollen);
			nbt.m_128379_("TransferWayzz", TransferWayzz);
			nbt.m_128379_("TransferTrixx", TransferTrixx);
			nbt.m_128379_("catacylsmActive", catacylsmActive);
			nbt.m_128379_("akumatized", akumatized);
			nbt.m_128379_("amoktized", amoktized);
			// handItem is stored as a nested tag, built by m_41739_ into a new CompoundTag, under
			// its own key.
			nbt.m_128365_("handItem", handItem.m_41739_(new CompoundTag()));
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			tikkiTransfer = nbt.m_128471_("tikkiTransfer");
			PlaggTransfer = nbt.m_128471_("PlaggTransfer");
			TransferNooroo = nbt.m_128471_("TransferNooroo");
			TransferDuusu = nbt.m_128471_("TransferDuusu");
			TransferPollen = nbt.m_128471_("TransferPollen");
			TransferWayzz = nbt.m_128471_("TransferWayzz");
			TransferTrixx = nbt.m_128471_("TransferTrixx");
			catacylsmActive = nbt.m_128471_("catacylsmActive");
			akumatized = nbt.m_128471_("akumatized");
			amoktized = nbt.m_128471_("amoktized");
			handItem = ItemStack.m_41712_(nbt.m_128469_("handItem"));
		}
	}

	/**
	 * Carries one player's full variables to that player's client as a single NBT tag.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player has no capability, the values go into a throwaway
					// instance and the update is lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.tikkiTransfer = message.data.tikkiTransfer;
					variables.PlaggTransfer = message.data.PlaggTransfer;
					variables.TransferNooroo = message.data.TransferNooroo;
					variables.TransferDuusu = message.data.TransferDuusu;
					variables.TransferPollen = message.data.TransferPollen;
					variables.TransferWayzz = message.data.TransferWayzz;
					variables.TransferTrixx = message.data.TransferTrixx;
					variables.catacylsmActive = message.data.catacylsmActive;
					variables.akumatized = message.data.akumatized;
					variables.amoktized = message.data.amoktized;
					// The message's stack object is assigned directly, not copied.
					variables.handItem = message.data.handItem;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
