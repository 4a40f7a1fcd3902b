package net.mcreator.miraculerringsmonarch.procedures;

import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModEnchantments;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AllianceRemoveProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!MiraculerRingsMonarchModVariables.MapVariables.get(world).transferTikki) {
			if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.TIKKI_TRANSFER.get(),
					entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
				Map<Enchantment, Integer> enchantMap = EnchantmentHelper.m_44831_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				if (enchantMap.containsKey(MiraculerRingsMonarchModEnchantments.TIKKI_TRANSFER.get())) {
					enchantMap.remove(MiraculerRingsMonarchModEnchantments.TIKKI_TRANSFER.get());
					EnchantmentHelper.m_44865_(enchantMap, entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_);
				}
			} else if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.TIKKI_TRANSFER.get(),
					entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_) != 0) {
				Map<Enchantment, Integer> enchantMap = EnchantmentHelper.m_44831_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
				if (enchantMap.containsKey(MiraculerRingsMonarchModEnchantments.TIKKI_TRANSFER.get())) {
					enchantMap.remove(MiraculerRingsMonarchModEnchantments.TIKKI_TRANSFER.get());
					EnchantmentHelper.m_44865_(enchantMap, entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_);
				}
			}
		}
		if (!MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferPlagg) {
			if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER.get(),
					entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
				Map<Enchantment, Integer> enchantMap = EnchantmentHelper.m_44831_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				if (enchantMap.containsKey(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER.get())) {
					enchantMap.remove(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER.get());
					EnchantmentHelper.m_44865_(enchantMap, entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_);
				}
			} else if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER.get(),
					entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_) != 0) {
				Map<Enchantment, Integer> enchantMap = EnchantmentHelper.m_44831_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
				if (enchantMap.containsKey(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER.get())) {
					enchantMap.remove(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER.get());
					EnchantmentHelper.m_44865_(enchantMap, entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_);
				}
			}
		}
	}
}
