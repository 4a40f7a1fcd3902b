// Stand-in of Minecraft 1.18's DamageSource.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
	@Nullable
	private final Entity entity;

	/**
	 * Drops the message id, which the game keeps.
	 */
	public DamageSource(String msgId, @Nullable Entity entity) {
		this.entity = entity;
	}

	public static DamageSource m_19344_(Player player) {
		return new DamageSource("player", player);
	}

	@Nullable
	public Entity m_7639_() {
		return entity;
	}
}
