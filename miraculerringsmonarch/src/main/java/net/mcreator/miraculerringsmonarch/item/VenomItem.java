package net.mcreator.miraculerringsmonarch.item;

import net.minecraft.world.item.Item;

/**
 * Plain item limited to one per stack, with no creative tab.
 */
public class VenomItem extends Item {
	public VenomItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
