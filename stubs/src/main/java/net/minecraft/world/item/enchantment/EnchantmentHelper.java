// Stand-in of Minecraft 1.18's EnchantmentHelper: reads and writes the "Enchantments" list of an item's tag.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_())
			return 0;
		String id = String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment));
		for (Tag entry : stack.m_41785_())
			if (entry instanceof CompoundTag tag && tag.m_128461_("id").equals(id))
				return Math.max(0, Math.min(255, tag.m_128448_("lvl")));
		return 0;
	}

	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
		for (Tag entry : stack.m_41785_()) {
			if (entry instanceof CompoundTag tag && ForgeRegistries.ENCHANTMENTS.containsKey(new ResourceLocation(tag.m_128461_("id"))))
				enchantments.put(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(tag.m_128461_("id"))), (int) tag.m_128448_("lvl"));
		}
		return enchantments;
	}

	public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		ListTag list = new ListTag();
		for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
			CompoundTag tag = new CompoundTag();
			tag.m_128359_("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(entry.getKey())));
			tag.m_128376_("lvl", entry.getValue().shortValue());
			list.add(tag);
		}
		// Enchanted books get this list too; the game stores theirs under StoredEnchantments
		// instead.
		if (list.isEmpty()) {
			if (stack.m_41783_() != null)
				stack.m_41783_().m_128473_("Enchantments");
		} else {
			stack.m_41784_().m_128365_("Enchantments", list);
		}
	}
}
