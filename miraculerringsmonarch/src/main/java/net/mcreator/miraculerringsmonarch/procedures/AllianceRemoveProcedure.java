/*
 * On the END phase of every player tick, strips any of seven transfer enchantments from the
 * entity's held stacks whenever the matching world-wide flag in
 * MiraculerRingsMonarchModVariables.MapVariables is false. onPlayerTick passes the event, the
 * player's f_19853_ level and the player to the private execute, which re-reads
 * MapVariables.get(world) for each flag. Every flag guards the same steps: look the enchantment up
 * on the stack from m_21205_, and only if that gives 0 look at the stack from m_21206_. The first
 * stack found with it has its enchantment map read, the key removed, and the reduced map passed to
 * m_44865_ with that stack. The flags are only read here, never set.
 */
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
	/**
	 * PlayerTickEvent fires for both the START and END phases of each tick; keeping only END makes
	 * the strip run once per player per tick instead of twice.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; the null it passes is never read by the private
	 * execute, so both overloads behave the same.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Returns at once for a null entity; otherwise walks the seven flag blocks in a fixed order,
	 * each independent of the others, so one call can strip several different transfer
	 * enchantments from the same stack.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A true flag leaves both stacks untouched; only a false flag lets the removal below run.
		if (!(MiraculerRingsMonarchModVariables.MapVariables.get(world).transferTikki)) {
			// A non-zero result sends this flag to the m_21205_ stack; for an entity that is not a
			// LivingEntity every lookup and write in this method uses ItemStack.f_41583_ instead.
			if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.TIKKI_TRANSFER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				// The map is built from the stack here, so removing a key from it has no effect on
				// the stack until m_44865_ is called with it.
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				// The containsKey check means m_44865_ is called only when there really is a key
				// to drop, so an unchanged map is never passed back.
				if (_enchantments.containsKey(MiraculerRingsMonarchModEnchantments.TIKKI_TRANSFER.get())) {
					_enchantments.remove(MiraculerRingsMonarchModEnchantments.TIKKI_TRANSFER.get());
					// The stack is fetched again through the same ternary rather than kept in a
					// local, so it must still be the one inspected above.
					EnchantmentHelper.m_44865_(_enchantments, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				}
			} else if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.TIKKI_TRANSFER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
				// Reached only when the m_21205_ lookup gave 0. If both stacks carry
				// TIKKI_TRANSFER, this call strips only the m_21205_ one; on the next tick that
				// lookup gives 0 and this branch strips the m_21206_ one, so clearing both takes
				// two ticks.
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
				if (_enchantments.containsKey(MiraculerRingsMonarchModEnchantments.TIKKI_TRANSFER.get())) {
					_enchantments.remove(MiraculerRingsMonarchModEnchantments.TIKKI_TRANSFER.get());
					EnchantmentHelper.m_44865_(_enchantments, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
				}
			}
		}
		// Same steps for TransferPlagg and PLAGG_TRANSFER; this flag name starts with a capital T,
		// unlike transferTikki above.
		if (!(MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferPlagg)) {
			if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				if (_enchantments.containsKey(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER.get())) {
					_enchantments.remove(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER.get());
					EnchantmentHelper.m_44865_(_enchantments, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				}
			} else if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
				if (_enchantments.containsKey(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER.get())) {
					_enchantments.remove(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER.get());
					EnchantmentHelper.m_44865_(_enchantments, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
				}
			}
		}
		// TransferButterfly gates NOOROO_TRANSFER; flag and enchantment names do not match here,
		// so keep this pairing when adding or renaming entries.
		if (!(MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferButterfly)) {
			if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.NOOROO_TRANSFER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				if (_enchantments.containsKey(MiraculerRingsMonarchModEnchantments.NOOROO_TRANSFER.get())) {
					_enchantments.remove(MiraculerRingsMonarchModEnchantments.NOOROO_TRANSFER.get());
					EnchantmentHelper.m_44865_(_enchantments, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				}
			} else if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.NOOROO_TRANSFER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
				if (_enchantments.containsKey(MiraculerRingsMonarchModEnchantments.NOOROO_TRANSFER.get())) {
					_enchantments.remove(MiraculerRingsMonarchModEnchantments.NOOROO_TRANSFER.get());
					EnchantmentHelper.m_44865_(_enchantments, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
				}
			}
		}
		// TransferPeacock gates DUUSU_TRANSFER, with the same order of the m_21205_ stack first
		// and the m_21206_ stack only as a fallback.
		if (!(MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferPeacock)) {
			if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.DUUSU_TRANSFER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				if (_enchantments.containsKey(MiraculerRingsMonarchModEnchantments.DUUSU_TRANSFER.get())) {
					_enchantments.remove(MiraculerRingsMonarchModEnchantments.DUUSU_TRANSFER.get());
					EnchantmentHelper.m_44865_(_enchantments, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				}
			} else if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.DUUSU_TRANSFER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
				if (_enchantments.containsKey(MiraculerRingsMonarchModEnchantments.DUUSU_TRANSFER.get())) {
					_enchantments.remove(MiraculerRingsMonarchModEnchantments.DUUSU_TRANSFER.get());
					EnchantmentHelper.m_44865_(_enchantments, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
				}
			}
		}
		// TransferBee gates POLLEN_TRANSFER; as with every block, a false flag strips at most one
		// stack per call.
		if (!(MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferBee)) {
			if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.POLLEN_TRANSFER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				if (_enchantments.containsKey(MiraculerRingsMonarchModEnchantments.POLLEN_TRANSFER.get())) {
					_enchantments.remove(MiraculerRingsMonarchModEnchantments.POLLEN_TRANSFER.get());
					EnchantmentHelper.m_44865_(_enchantments, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				}
			} else if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.POLLEN_TRANSFER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
				if (_enchantments.containsKey(MiraculerRingsMonarchModEnchantments.POLLEN_TRANSFER.get())) {
					_enchantments.remove(MiraculerRingsMonarchModEnchantments.POLLEN_TRANSFER.get());
					EnchantmentHelper.m_44865_(_enchantments, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
				}
			}
		}
		// TransferTurtle gates WAYZZ_TRANSFER.
		if (!(MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferTurtle)) {
			if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.WAYZZ_TRANSFER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				if (_enchantments.containsKey(MiraculerRingsMonarchModEnchantments.WAYZZ_TRANSFER.get())) {
					_enchantments.remove(MiraculerRingsMonarchModEnchantments.WAYZZ_TRANSFER.get());
					EnchantmentHelper.m_44865_(_enchantments, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				}
			} else if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.WAYZZ_TRANSFER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
				if (_enchantments.containsKey(MiraculerRingsMonarchModEnchantments.WAYZZ_TRANSFER.get())) {
					_enchantments.remove(MiraculerRingsMonarchModEnchantments.WAYZZ_TRANSFER.get());
					EnchantmentHelper.m_44865_(_enchantments, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
				}
			}
		}
		// TransferFox gates TRIXX_TRANSFER and is the last block, so it runs after any removals
		// above for this call.
		if (!(MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferFox)) {
			if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.TRIXX_TRANSFER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				if (_enchantments.containsKey(MiraculerRingsMonarchModEnchantments.TRIXX_TRANSFER.get())) {
					_enchantments.remove(MiraculerRingsMonarchModEnchantments.TRIXX_TRANSFER.get());
					EnchantmentHelper.m_44865_(_enchantments, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				}
			} else if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.TRIXX_TRANSFER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
				if (_enchantments.containsKey(MiraculerRingsMonarchModEnchantments.TRIXX_TRANSFER.get())) {
					_enchantments.remove(MiraculerRingsMonarchModEnchantments.TRIXX_TRANSFER.get());
					EnchantmentHelper.m_44865_(_enchantments, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
				}
			}
		}
	}
}
