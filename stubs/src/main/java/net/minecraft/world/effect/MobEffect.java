// Stand-in of Minecraft 1.18's MobEffect.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class MobEffect extends ForgeRegistryEntry<MobEffect> {
	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
