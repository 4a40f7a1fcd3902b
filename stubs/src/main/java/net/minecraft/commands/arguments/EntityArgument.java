// Stand-in of Minecraft 1.18's EntityArgument: the argument keeps the selector or name, found when it is read.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import standin.Vanilla;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91466_() {
		return new EntityArgument();
	}

	@Override
	public String parse(String word) {
		return word;
	}

	/**
	 * Takes the first player among the targets, where the game fails unless exactly one player is
	 * found.
	 */
	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		for (Entity entity : Vanilla.targets(context.getSource(), context.getArgument(name, String.class)))
			if (entity instanceof ServerPlayer player)
				return player;
		throw new CommandSyntaxException("No player was found");
	}
}
