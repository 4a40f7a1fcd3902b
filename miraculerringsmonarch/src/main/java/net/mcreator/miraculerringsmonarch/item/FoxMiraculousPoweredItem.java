/*
 * Item limited to one per stack, fire resistant and of epic rarity, which is placed in no creative
 * tab.
 */
package net.mcreator.miraculerringsmonarch.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class FoxMiraculousPoweredItem extends Item {
	public FoxMiraculousPoweredItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}
}
