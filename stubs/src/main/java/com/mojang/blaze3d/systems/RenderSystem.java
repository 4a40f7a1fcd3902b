// Stand-in of Blaze3D's RenderSystem: nothing is drawn, but a bound texture is looked up on the class path
// (assets/<namespace>/<path>) and a missing one is reported once, as the game logs it.
package com.mojang.blaze3d.systems;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import standin.Host;

public class RenderSystem {
	private static final Set<ResourceLocation> MISSING = new HashSet<>();

	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}

	public static void m_157456_(int unit, ResourceLocation texture) {
		String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
		if (Thread.currentThread().getContextClassLoader().getResource(path) == null && MISSING.add(texture))
			Host.print("WARN Missing texture: " + texture);
	}
}
