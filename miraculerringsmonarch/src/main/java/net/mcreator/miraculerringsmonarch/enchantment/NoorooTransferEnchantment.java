/*
 * Common enchantment for any damageable item, usable in whatever equipment slots the constructor
 * receives; it adds no behavior beyond these settings.
 */
package net.mcreator.miraculerringsmonarch.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class NoorooTransferEnchantment extends Enchantment {
	public NoorooTransferEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, slots);
	}
}
