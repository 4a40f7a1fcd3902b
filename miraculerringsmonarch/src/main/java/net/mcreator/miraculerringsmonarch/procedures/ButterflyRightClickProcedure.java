/*
 * Toggles the per-player akumatized flag when the entity uses the butterfly item, and sends a chat
 * message to a player on each change. Either branch needs the world flag ButterflyRingActive. The
 * call is gated on the world TransferButterfly flag being clear, or on a NOOROO_TRANSFER
 * enchantment on either of two stacks from the entity. The flag lives in the player-variables
 * capability, and each write is followed by syncPlayerVariables.
 */
package net.mcreator.miraculerringsmonarch.procedures;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModEnchantments;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;

public class ButterflyRightClickProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// An enchanted stack lets the call past this gate even when TransferButterfly is set, but
		// without ButterflyRingActive neither branch below runs.
		if ((MiraculerRingsMonarchModVariables.MapVariables.get(world).ButterflyRingActive && !(MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferButterfly))
				|| (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.NOOROO_TRANSFER.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
						|| EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.NOOROO_TRANSFER.get(),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0)) {
			if (MiraculerRingsMonarchModVariables.MapVariables.get(world).ButterflyRingActive
					&& !(entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerRingsMonarchModVariables.PlayerVariables()).akumatized)) {
				{
					boolean _setval = true;
					entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.akumatized = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Only players get the message, and only when this level check passes.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("akumatized actived"), false);
			} else if (MiraculerRingsMonarchModVariables.MapVariables.get(world).ButterflyRingActive
					&& (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).akumatized) {
				{
					// This branch is reached only when akumatized was already true, so each use
					// flips the flag one way exactly once.
					boolean _setval = false;
					entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.akumatized = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("akumatized deactived"), false);
			}
		}
	}
}
