/*
 * Command procedure that clears the butterfly transfer. It resolves the "player" argument, then
 * turns off the world-wide TransferButterfly flag and the target's TransferNooroo flag, syncing
 * each change to clients.
 */
package net.mcreator.miraculerringsmonarch.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RemoveButterflyProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Wraps the checked CommandSyntaxException so that an invalid player argument yields null
		// and the procedure stops before changing anything.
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
		MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferButterfly = false;
		MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
		// If the target has no player-variables capability, its flag is left alone, although the
		// map flag has already been cleared by then.
		target.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.TransferNooroo = false;
			capability.syncPlayerVariables(target);
		});
	}
}
