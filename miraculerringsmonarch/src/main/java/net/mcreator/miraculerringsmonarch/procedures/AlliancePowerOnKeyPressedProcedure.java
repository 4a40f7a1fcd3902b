/*
 * Handles the alliance power key: it always runs the alliance removal step first, then checks two
 * world-wide switches independently. For each switch that is on, the entity qualifies when either
 * of two item stacks read from it carries the matching transfer enchantment, or when its
 * player-variables capability has the matching transfer flag. A qualifying entity gets the
 * matching ring procedure, so one press can fire both.
 */
package net.mcreator.miraculerringsmonarch.procedures;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModEnchantments;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;

public class AlliancePowerOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Without an entity there are no stacks or capability to inspect, so nothing runs, not
		// even the removal.
		if (entity == null)
			return;
		// Runs before the ring checks on every press, whatever the switches say.
		AllianceRemoveProcedure.execute(world, entity);
		if (MiraculerRingsMonarchModVariables.MapVariables.get(world).transferTikki) {
			// Non-living entities are tested against ItemStack.f_41583_. A missing capability
			// falls back to a fresh PlayerVariables, so its default flag decides the third test.
			if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.TIKKI_TRANSFER.get(),
					entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0
					|| EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.TIKKI_TRANSFER.get(),
							entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_) != 0
					|| (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).tikkiTransfer) {
				LadybugRingRightclickedProcedure.execute(world, entity);
			}
		}
		// Checked even when the first branch fired, using PLAGG_TRANSFER and PlaggTransfer in the
		// same three-way test.
		if (MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferPlagg) {
			if (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER.get(),
					entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0
					|| EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER.get(),
							entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_) != 0
					|| (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).PlaggTransfer) {
				BlackCatRingRightclickedProcedure.execute(world, entity);
			}
		}
	}
}
