/*
 * Yoyo item in the rings creative tab. Using it on the server spawns a yoyo projectile from the
 * player, and the held stack is kept.
 */
package net.mcreator.miraculerringsmonarch.item;

import net.mcreator.miraculerringsmonarch.entity.YoyoEntity;
import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModTabs;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class YoyoItem extends Item {
	public YoyoItem() {
		super(new Item.Properties().m_41491_(MiraculerRingsMonarchModTabs.TAB_RINGS));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// Only the server creates and adds the projectile; the client does nothing here.
		if (!world.m_5776_()) {
			YoyoEntity projectile = new YoyoEntity(entity, world);
			projectile.m_37446_(itemstack);
			// Aims along the player's pitch and yaw, with speed 1.5 and inaccuracy 1.
			projectile.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0, 1.5f, 1);
			world.m_7967_(projectile);
		}
		// The held stack is returned without being shrunk, so throwing does not consume it.
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
