package net.mcreator.miraculerringsmonarch.procedures;

import net.mcreator.miraculerringsmonarch.MiraculerRingsMonarchMod;
import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BlackCatRingRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BLACK_CAT_RING.get()
				&& !MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferPlagg) {
			if (!MiraculerRingsMonarchModVariables.MapVariables.get(world).blackCatRingActive
					&& ((entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).catacylsmActive)) {
				if ((MiraculerRingsMonarchModVariables.MapVariables.get(world).blackCatRingActive
						|| ((entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).catacylsmActive))
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BLACK_CAT_RING.get()) {
					{
						ItemStack _setval = new ItemStack(MiraculerRingsMonarchModItems.BLACK_CAT_RING.get());
						entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.handItem = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"effect clear @s miraculer:cataclysming");
						}
					}
					{
						boolean _setval = false;
						entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.catacylsmActive = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MiraculerRingsMonarchMod.queueServerWork(2, () -> {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = ((entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).handItem);
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					});
				}
			} else {
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								"effect give @s miraculer:cataclysming 99999");
					}
				}
				{
					boolean _setval = true;
					entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.catacylsmActive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
