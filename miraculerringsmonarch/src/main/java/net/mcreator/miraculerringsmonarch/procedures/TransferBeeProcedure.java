/*
 * Command procedure that grants the bee transfer. It sets the world-wide TransferBee flag and the
 * target player's TransferPollen flag and syncs both. It then adds the pollen transfer enchantment
 * at level 1 to the target's main-hand item.
 */
package net.mcreator.miraculerringsmonarch.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModEnchantments;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TransferBeeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Wraps the checked CommandSyntaxException so that an invalid player argument yields null
		// and the procedure stops with no changes.
		Entity target = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91474_(arguments, "player");
				} catch (CommandSyntaxException e) {
					return null;
				}
			}
		}.getEntity();
		if (target == null)
			return;
		MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferBee = true;
		MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
		// Without the player-variables capability the player flag is skipped, but the map flag is
		// already set and the item is still enchanted.
		target.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.TransferPollen = true;
			capability.syncPlayerVariables(target);
		});
		(target instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(MiraculerRingsMonarchModEnchantments.POLLEN_TRANSFER.get(), 1);
	}
}
