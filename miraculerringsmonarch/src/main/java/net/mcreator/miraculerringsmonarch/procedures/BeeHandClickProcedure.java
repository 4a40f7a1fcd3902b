/*
 * Toggles a world-wide spinning-top flag, held in the saved map variables, when the entity clicks,
 * and hands a spinning top item to a player the first time. The toggle runs only when the bee flag
 * is set and the bee transfer flag is clear, or when either of two stacks taken from the entity
 * carries the POLLEN_TRANSFER enchantment. Each change to the flag is followed by syncData.
 */
package net.mcreator.miraculerringsmonarch.procedures;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModEnchantments;
import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class BeeHandClickProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The enchantment only opens this gate, because both inner branches also need beeActive:
		// with the enchantment present but beeActive false, nothing changes.
		if ((MiraculerRingsMonarchModVariables.MapVariables.get(world).beeActive && !(MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferBee))
				|| (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.POLLEN_TRANSFER.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
						|| EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.POLLEN_TRANSFER.get(),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0)) {
			if (MiraculerRingsMonarchModVariables.MapVariables.get(world).beeActive
					&& !(MiraculerRingsMonarchModVariables.MapVariables.get(world).spinningtopactive)) {
				MiraculerRingsMonarchModVariables.MapVariables.get(world).spinningtopactive = true;
				// The flag is set and synced even when the entity is not a player, and in that
				// case no item is given.
				MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
				{
					Player entityToSpawn = entity instanceof Player _plr ? _plr : null;
					if (entityToSpawn != null) {
						ItemStack _setstack = new ItemStack((MiraculerRingsMonarchModItems.SPINNING_TOP.get()));
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(entityToSpawn, _setstack);
					}
				}
			} else if (MiraculerRingsMonarchModVariables.MapVariables.get(world).beeActive
					&& MiraculerRingsMonarchModVariables.MapVariables.get(world).spinningtopactive) {
				// Turning the flag off takes no spinning top away from the player.
				MiraculerRingsMonarchModVariables.MapVariables.get(world).spinningtopactive = false;
				MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
