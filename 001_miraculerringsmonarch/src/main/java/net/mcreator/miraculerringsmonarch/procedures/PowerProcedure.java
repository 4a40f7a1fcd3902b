package net.mcreator.miraculerringsmonarch.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PowerProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		execute(event, event.getPlayer().f_19853_, event.getPlayer(), event.getMessage());
	}

	public static void execute(LevelAccessor world, Entity entity, String message) {
		execute(null, world, entity, message);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, String message) {
		if (entity == null || message == null) {
			return;
		}
		if ((message.equals("Lucky Charm") || message.equals("Lucky Charm!")) && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.YOYO.get())
				&& MiraculerRingsMonarchModVariables.MapVariables.get(world).ladybugRingActive)) {
			MiraculerRingsMonarchModVariables.MapVariables.get(world).lucky_charm_reroll = true;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			{
				// Waits the given number of server ticks, then hands out a random lucky charm item
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						MiraculerRingsMonarchModVariables.MapVariables.get(world).lucky_charm_reroll = false;
						MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
						int _roll = Mth.m_14072_(new Random(), 1, 5);
						if (_roll == 1) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_axe")));
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (_roll == 2) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_bow")));
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (_roll == 3) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_clock")));
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (_roll == 4) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_pickaxe")));
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (_roll == 5) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_sword")));
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 20);
			}
		}
		if ((message.equals("Cataclysm") || message.equals("Cataclysm!"))
				&& (((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BLACK_CAT_RING.get())
						&& MiraculerRingsMonarchModVariables.MapVariables.get(world).blackCatRingActive)
						|| (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).PlaggTransfer))) {
			Entity _ent = entity;
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), "effect give @s miraculer:cataclysming 99999");
		}
	}
}
