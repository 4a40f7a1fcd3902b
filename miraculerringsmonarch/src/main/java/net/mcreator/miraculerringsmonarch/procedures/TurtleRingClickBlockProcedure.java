/*
 * Activates the turtle ring once per world. The clicked block must be a kwami cage resting on a
 * magic iron block, and the map flag TurtleRingActive must still be false. It then sets and syncs
 * the flag and, on a server level, summons a Wayzz entity with AI off at the cage.
 */
package net.mcreator.miraculerringsmonarch.procedures;

import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TurtleRingClickBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Blocks are looked up by id on every call; the y - 1 check reads the block directly
		// beneath the clicked one.
		if ((ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:kwami_cage")) == world.m_8055_(new BlockPos(x, y, z)).m_60734_())
				&& (ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:magic_iron_block")) == world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_())
				&& (!(MiraculerRingsMonarchModVariables.MapVariables.get(world).TurtleRingActive))) {
			// The flag is set before the summon, so every later click is a no-op while the flag
			// stays true.
			MiraculerRingsMonarchModVariables.MapVariables.get(world).TurtleRingActive = true;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			if (world instanceof ServerLevel _level) {
				// The ~ offsets are relative to the cage position, and the +.5 on x and z centres
				// the entity on the block; the command runs silently at permission level 4.
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"summon miraculer:wayzz ~.5 ~.314159265358979323846264388 ~.5 {NoAI:1b}");
			}
		}
	}
}
