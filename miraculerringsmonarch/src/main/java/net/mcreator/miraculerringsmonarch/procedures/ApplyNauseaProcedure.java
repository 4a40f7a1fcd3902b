/*
 * Parses the seconds field of a guistate map into mirageTick. When that value falls between 1 and
 * 300, it marks a "Nausea" mirage against the name in the player field, syncing MapVariables after
 * every assignment.
 */
package net.mcreator.miraculerringsmonarch.procedures;

import java.util.HashMap;

import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.level.LevelAccessor;

public class ApplyNauseaProcedure {
	public static void execute(LevelAccessor world, HashMap guistate) {
		if (guistate == null)
			return;
		// Returns 0 on any exception, so "abc" or a missing "text:seconds" key gives 0, which then
		// fails the range test below.
		MiraculerRingsMonarchModVariables.MapVariables.get(world).mirageTick = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert((guistate.containsKey("text:seconds") ? ((EditBox) guistate.get("text:seconds")).m_94155_() : ""));
		MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
		if (MiraculerRingsMonarchModVariables.MapVariables.get(world).mirageTick >= 1 && 300 >= MiraculerRingsMonarchModVariables.MapVariables.get(world).mirageTick) {
			// Stored as "Nausea" with a capital N, unlike the lowercase "blind" and "invis"; a
			// case-sensitive comparison must match it exactly.
			MiraculerRingsMonarchModVariables.MapVariables.get(world).MirageType = "Nausea";
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			// An absent "text:player" entry still overwrites miragePlayer, setting it to "".
			MiraculerRingsMonarchModVariables.MapVariables.get(world).miragePlayer = (guistate.containsKey("text:player") ? ((EditBox) guistate.get("text:player")).m_94155_() : "");
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
