// Stand-in of Minecraft 1.18's ResourceKey.
package net.minecraft.resources;

public class ResourceKey<T> {
	public ResourceKey(ResourceLocation location) {
	}
}
