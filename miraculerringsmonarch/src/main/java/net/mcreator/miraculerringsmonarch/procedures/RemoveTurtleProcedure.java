/*
 * Command procedure that undoes the turtle transfer. After resolving the "player" argument it
 * clears the TransferTurtle and Shieldactive map flags and the target's TransferWayzz flag. Then,
 * on a server level, it runs three console commands at the given position that strip the jade
 * shield items from all players and kill shell entities.
 */
package net.mcreator.miraculerringsmonarch.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class RemoveTurtleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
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
		MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferTurtle = false;
		MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
		// If the target has no player-variables capability, its flag stays set while both map
		// flags are still cleared.
		target.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.TransferWayzz = false;
			capability.syncPlayerVariables(target);
		});
		// Synced separately, so clients receive two map updates: one with TransferTurtle off, then
		// one with Shieldactive also off.
		MiraculerRingsMonarchModVariables.MapVariables.get(world).Shieldactive = false;
		MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
		// Commands run only when the accessor is a ServerLevel, at permission level 4 with output
		// suppressed, so clear and kill report nothing in chat.
		if (world instanceof ServerLevel _level)
			_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
					_level.m_142572_(), null).m_81324_(), "clear @a miraculer:jade_shield");
		if (world instanceof ServerLevel _level)
			_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
					_level.m_142572_(), null).m_81324_(), "clear @a miraculer:jade_shield_blocking");
		// The leading slash is accepted, because the game's command runner skips a leading slash
		// before parsing.
		if (world instanceof ServerLevel _level)
			_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
					_level.m_142572_(), null).m_81324_(), "/kill @e[type=miraculer:shell_ter]");
	}
}
