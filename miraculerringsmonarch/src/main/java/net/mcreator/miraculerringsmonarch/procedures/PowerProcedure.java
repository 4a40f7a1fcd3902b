/*
 * Handles chat messages on the server as spoken power phrases. Each phrase is tested with a
 * case-sensitive contains on the whole message, separately from the others, so one message can
 * fire several powers. A phrase only counts when the sender holds the matching item and a world
 * flag in MapVariables or a per-player capability flag allows it. The powers give or swap items,
 * run server commands, toggle the akumatized and amoktized player flags, or open the Mirage menu.
 * One power schedules a lucky charm reward: a listener sits on the event bus until it fires once,
 * then removes itself.
 */
package net.mcreator.miraculerringsmonarch.procedures;

import io.netty.buffer.Unpooled;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.mcreator.miraculerringsmonarch.world.inventory.MirageMenu;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus automatically, so onChat receives every ServerChatEvent
 * without any manual registration.
 */
@Mod.EventBusSubscriber
public class PowerProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// World, coordinates and entity all come from the sending player, so every check below
		// concerns the sender and the sender's position.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getMessage());
	}

	/**
	 * Public entry for callers that have no event; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		execute(null, world, x, y, z, entity, text);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		// A missing entity or message ends processing before any flag is read.
		if (entity == null || text == null)
			return;
		// Needs the phrase, a YOYO from m_21205_ and ladybugRingActive all at once; non-living
		// entities fall back to ItemStack.f_41583_, so they never match.
		if (text.contains("Lucky Charm")
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.YOYO.get()
						&& MiraculerRingsMonarchModVariables.MapVariables.get(world).ladybugRingActive)) {
			// lucky_charm_reroll stays true during the wait and is cleared again in run(); each
			// write is followed by syncData so the stored value is propagated.
			MiraculerRingsMonarchModVariables.MapVariables.get(world).lucky_charm_reroll = true;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			// Hands out a random lucky charm item after the given number of server ticks
			new Object() {
				// Counts END-phase server ticks since start was called.
				private int ticks = 0;
				private float waitTicks;
				private LevelAccessor world;

				// Registering this anonymous object is what makes tick() receive server ticks;
				// with waitTicks set to 20, run() fires on the 20th counted tick.
				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Filtering to END counts each server tick once rather than twice, since both
					// its START and END phases post this event.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// The reroll flag is cleared before the roll, even when the entity is not a
					// player and nothing is handed out.
					MiraculerRingsMonarchModVariables.MapVariables.get(world).lucky_charm_reroll = false;
					MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
					// The five branches below match the bounds 1 and 5 passed here, with one lucky
					// charm item per value; a roll of 3, for example, gives lucky_charm_clock.
					int roll = Mth.m_14072_(new Random(), 1, 5);
					if (roll == 1) {
						{
							// entity is the one captured from the enclosing execute call;
							// non-player entities get no item.
							if (entity instanceof Player _player) {
								// The item is looked up by registry id at run time, and
								// giveItemToPlayer puts the single stack into the inventory or
								// drops it when there is no room.
								ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_axe")));
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else if (roll == 2) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_bow")));
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else if (roll == 3) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_clock")));
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else if (roll == 4) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_pickaxe")));
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else if (roll == 5) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_sword")));
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
					// Unregistering ends the listener; without it ticks stays at or above
					// waitTicks and run() would repeat on every later tick, giving out a charm
					// each time.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 20);
		}
		// && binds tighter than ||, so PlaggTransfer alone is enough; otherwise BLACK_CAT_RING
		// must be held while blackCatRingActive is set. A missing capability reads as a fresh
		// PlayerVariables default.
		if (text.contains("Cataclysm")
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BLACK_CAT_RING.get()
						&& MiraculerRingsMonarchModVariables.MapVariables.get(world).blackCatRingActive
						|| (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).PlaggTransfer)) {
			// The command runs only when m_5776_ is false and m_20194_ gives a server. Its source
			// is derived from the entity itself, so @s refers to the sender, and 99999 is the
			// effect duration argument.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_82117_(entity.m_20203_().m_81324_().m_81325_(4), "effect give @s miraculer:cataclysming 99999");
		}
		// Toggles the akumatized player flag: a qualifying sender with the flag off gets it
		// switched on, one with it on gets it switched off, so saying the phrase twice returns to
		// the starting state.
		if (text.contains("Akumatized")) {
			// Qualifying means holding BUTTERFLY_RING while ButterflyRingActive is set, or having
			// TransferNooroo.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BUTTERFLY_RING.get()
					&& MiraculerRingsMonarchModVariables.MapVariables.get(world).ButterflyRingActive)
					|| (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferNooroo)
					&& !(entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).akumatized) {
				boolean _setval = true;
				// ifPresent writes only when the capability exists, while the test above used the
				// orElse default, so a missing capability changes nothing; the sync follows the
				// write.
				entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.akumatized = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BUTTERFLY_RING.get()
					&& MiraculerRingsMonarchModVariables.MapVariables.get(world).ButterflyRingActive)
					|| (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferNooroo)
					&& (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).akumatized) {
				boolean _setval = false;
				entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.akumatized = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Same toggle as the akumatized block, applied to amoktized and gated by PEACOCK_RING with
		// peacockringactive, or by TransferDuusu.
		if (text.contains("Amoktized")) {
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.PEACOCK_RING.get()
					&& MiraculerRingsMonarchModVariables.MapVariables.get(world).peacockringactive)
					|| (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferDuusu)
					&& !(entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).amoktized) {
				boolean _setval = true;
				entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amoktized = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.PEACOCK_RING.get()
					&& MiraculerRingsMonarchModVariables.MapVariables.get(world).peacockringactive)
					|| (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferDuusu)
					&& (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).amoktized) {
				boolean _setval = false;
				entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amoktized = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Unlike Cataclysm, the SPINNING_TOP must be held in every case; the flags then need
		// beeActive, or TransferBee together with the player's TransferPollen.
		if (text.contains("Venom") && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.SPINNING_TOP.get()
				&& (MiraculerRingsMonarchModVariables.MapVariables.get(world).beeActive
						|| MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferBee && (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferPollen)
				&& entity instanceof LivingEntity _entity)) {
			ItemStack _setstack = new ItemStack(MiraculerRingsMonarchModItems.VENOM.get());
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		// The ring counts if m_36063_ finds it in a player's inventory or it is the m_21205_
		// stack. The flags need TurtleRingActive, or TransferTurtle together with TransferWayzz,
		// and only a Player sender receives the item.
		if (text.contains("Shell-ter") && (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(MiraculerRingsMonarchModItems.TURTLE_RING.get()))
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.TURTLE_RING.get())
				&& ((MiraculerRingsMonarchModVariables.MapVariables.get(world).TurtleRingActive || MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferTurtle
						&& (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferWayzz)
				&& entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:shell_ter_amo")));
			_setstack.m_41764_(1);
			// One shell_ter_amo is given per matching message, so repeating the phrase gives more
			// copies.
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// Same ring and flag gate as Shell-ter, but a ServerLevel is required here instead of a
		// Player sender.
		if (text.contains("Shell Off") && (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(MiraculerRingsMonarchModItems.TURTLE_RING.get()))
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.TURTLE_RING.get())
				&& ((MiraculerRingsMonarchModVariables.MapVariables.get(world).TurtleRingActive || MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferTurtle
						&& (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferWayzz)
				&& world instanceof ServerLevel _level)) {
			// The kill runs from a permission-level-4 source at the sender's coordinates, and the
			// @e selector matches every loaded miraculer:shell_ter entity.
			_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
					_level.m_142572_(), null).m_81324_(), "/kill @e[ type= miraculer:shell_ter]");
		}
		// fox_flute is fetched from the registry by id on each message rather than through
		// MiraculerRingsMonarchModItems. The flags need FoxActive, or TransferFox with
		// TransferTrixx, and the sender must be a ServerPlayer.
		if (text.contains("Mirage")
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:fox_flute"))
						&& (MiraculerRingsMonarchModVariables.MapVariables.get(world).FoxActive
								|| MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferFox && (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferTrixx)
						&& entity instanceof ServerPlayer _ent)) {
			// The sender's position, rounded down to a block, is sent by openGui as extra data and
			// also written into the server-side menu's buffer, so both sides build MirageMenu from
			// the same position.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("Mirage");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new MirageMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
