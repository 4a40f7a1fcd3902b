/*
 * Static helpers the tests import to read a scene: an item by registry id, how many of an item a
 * player carries, a level's entities of one registered type, and an entity's player variables.
 */
package net.mcreator.miraculerringsmonarch;

import java.util.List;

import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

// What the tests read of a scene in the host.
final class Scene {
	static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	static int count(Player player, Item item) {
		int count = 0;
		// Stack sizes are summed and items compared by identity, so stacks of 3 and 2 of the item
		// give 5.
		for (ItemStack stack : player.m_150109_().items)
			if (stack.m_41720_() == item)
				count += stack.m_41613_();
		return count;
	}

	static List<Entity> entities(Host host, String type) {
		// String.valueOf turns an unregistered type's null key into "null" rather than throwing.
		return host.level().entities().stream().filter(entity -> type.equals(String.valueOf(ForgeRegistries.ENTITIES.getKey(entity.m_6095_())))).toList();
	}

	static MiraculerRingsMonarchModVariables.PlayerVariables vars(Entity entity) {
		// Gives null when the entity has no such capability.
		return entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
