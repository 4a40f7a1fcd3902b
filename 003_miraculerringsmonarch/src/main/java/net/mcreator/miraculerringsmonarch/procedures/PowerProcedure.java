package net.mcreator.miraculerringsmonarch.procedures;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.mcreator.miraculerringsmonarch.MiraculerRingsMonarchMod;
import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.mcreator.miraculerringsmonarch.world.inventory.MirageMenu;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PowerProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent.Submitted event) {
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(),
				event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String message) {
		execute(null, world, x, y, z, entity, message);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity,
			String message) {
		if (entity == null || message == null)
			return;
		if ((message).contains("Lucky Charm")
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
						.m_41720_() == MiraculerRingsMonarchModItems.YOYO.get()
						&& MiraculerRingsMonarchModVariables.MapVariables.get(world).ladybugRingActive)) {
			MiraculerRingsMonarchModVariables.MapVariables.get(world).lucky_charm_reroll = true;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			// After 20 ticks clear the reroll flag and hand out a random lucky charm item
			MiraculerRingsMonarchMod.queueServerWork(20, () -> {
				MiraculerRingsMonarchModVariables.MapVariables.get(world).lucky_charm_reroll = false;
				MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
					if (entity instanceof Player _player) {
						ItemStack _stktoadd = new ItemStack(
								(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_axe"))));
						_stktoadd.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
					}
				} else if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 2) {
					if (entity instanceof Player _player) {
						ItemStack _stktoadd = new ItemStack(
								(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_bow"))));
						_stktoadd.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
					}
				} else if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 3) {
					if (entity instanceof Player _player) {
						ItemStack _stktoadd = new ItemStack(
								(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_clock"))));
						_stktoadd.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
					}
				} else if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 4) {
					if (entity instanceof Player _player) {
						ItemStack _stktoadd = new ItemStack(
								(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_pickaxe"))));
						_stktoadd.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
					}
				} else if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 5) {
					if (entity instanceof Player _player) {
						ItemStack _stktoadd = new ItemStack(
								(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_sword"))));
						_stktoadd.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
					}
				}
			});
		}
		if ((message).contains("Cataclysm")
				&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
						.m_41720_() == MiraculerRingsMonarchModItems.BLACK_CAT_RING.get()
						&& MiraculerRingsMonarchModVariables.MapVariables.get(world).blackCatRingActive)
						|| ((entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).PlaggTransfer == true))) {
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							("effect give @s miraculer:cataclysming 99999"));
				}
			}
		}
		if ((message).contains("Akumatized")) {
			if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
					.m_41720_() == MiraculerRingsMonarchModItems.BUTTERFLY_RING.get()
					&& MiraculerRingsMonarchModVariables.MapVariables.get(world).ButterflyRingActive)
					|| ((entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferNooroo == true))
					&& !(entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).akumatized) {
				{
					boolean _setval = true;
					entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.akumatized = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
					.m_41720_() == MiraculerRingsMonarchModItems.BUTTERFLY_RING.get()
					&& MiraculerRingsMonarchModVariables.MapVariables.get(world).ButterflyRingActive)
					|| ((entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferNooroo == true))
					&& (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).akumatized) {
				{
					boolean _setval = false;
					entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.akumatized = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
		if ((message).contains("Amoktized")) {
			if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
					.m_41720_() == MiraculerRingsMonarchModItems.PEACOCK_RING.get()
					&& MiraculerRingsMonarchModVariables.MapVariables.get(world).peacockringactive)
					|| ((entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferDuusu == true))
					&& !(entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).amoktized) {
				{
					boolean _setval = true;
					entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.amoktized = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
					.m_41720_() == MiraculerRingsMonarchModItems.PEACOCK_RING.get()
					&& MiraculerRingsMonarchModVariables.MapVariables.get(world).peacockringactive)
					|| ((entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferDuusu == true))
					&& (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).amoktized) {
				{
					boolean _setval = false;
					entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.amoktized = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
		if ((message).contains("Venom") && ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
				.m_41720_() == MiraculerRingsMonarchModItems.SPINNING_TOP.get()
				&& (MiraculerRingsMonarchModVariables.MapVariables.get(world).beeActive
						|| MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferBee == true
								&& (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferPollen == true)))) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack((MiraculerRingsMonarchModItems.VENOM.get()));
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		if ((message).contains("Shell-ter") && (((entity instanceof Player _player
				&& _player.m_150109_().m_36063_(new ItemStack((MiraculerRingsMonarchModItems.TURTLE_RING.get()))))
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
						.m_41720_() == MiraculerRingsMonarchModItems.TURTLE_RING.get())
				&& ((MiraculerRingsMonarchModVariables.MapVariables.get(world).TurtleRingActive
						|| MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferTurtle == true && (entity
								.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferWayzz == true)))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoadd = new ItemStack(
						(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:shell_ter_amo"))));
				_stktoadd.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
			}
		}
		if ((message).contains("Shell Off")
				&& (((entity instanceof Player _player
						&& _player.m_150109_().m_36063_(new ItemStack((MiraculerRingsMonarchModItems.TURTLE_RING.get()))))
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
								.m_41720_() == MiraculerRingsMonarchModItems.TURTLE_RING.get())
						&& ((MiraculerRingsMonarchModVariables.MapVariables.get(world).TurtleRingActive
								|| MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferTurtle == true
										&& (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferWayzz == true)))) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"/kill @e[ type= miraculer:shell_ter]");
		}
		if ((message).contains("Mirage") && ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
				.m_41720_() == (ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:fox_flute")))
				&& (MiraculerRingsMonarchModVariables.MapVariables.get(world).FoxActive
						|| MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferFox == true
								&& (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferTrixx == true)))) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Mirage");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new MirageMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
