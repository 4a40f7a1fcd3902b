// Stand-in of Minecraft 1.18's Inventory: 36 slots, the offhand and the selected slot; a container of the 36 slots.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player f_35978_;
	public final ItemStack[] items = new ItemStack[36];
	public ItemStack offhand = ItemStack.f_41583_;
	public int f_35977_;

	public Inventory(Player player) {
		this.f_35978_ = player;
		Arrays.fill(items, ItemStack.f_41583_);
	}

	public ItemStack m_36056_() {
		return items[f_35977_];
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return items[slot];
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack taken = items[slot].m_41620_(amount);
		if (items[slot].m_41619_())
			items[slot] = ItemStack.f_41583_;
		return taken;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	@Override
	public void m_6596_() {
	}

	public boolean m_36063_(ItemStack stack) {
		if (!offhand.m_41619_() && offhand.m_41656_(stack))
			return true;
		for (ItemStack item : items)
			if (!item.m_41619_() && item.m_41656_(stack))
				return true;
		return false;
	}

	// Puts the stack where the game's item handler would: onto stacks of the same item and tag first, then into the
	// first empty slot; what does not fit stays in the stack.
	public boolean m_36054_(ItemStack stack) {
		for (ItemStack item : items) {
			if (stack.m_41619_())
				return true;
			if (!item.m_41619_() && item.m_41656_(stack) && Objects.equals(String.valueOf(item.m_41783_()), String.valueOf(stack.m_41783_()))) {
				int moved = Math.min(stack.m_41613_(), item.m_41741_() - item.m_41613_());
				if (moved > 0) {
					item.m_41769_(moved);
					stack.m_41774_(moved);
				}
			}
		}
		for (int slot = 0; slot < items.length && !stack.m_41619_(); slot++) {
			if (items[slot].m_41619_()) {
				items[slot] = stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_()));
			}
		}
		return stack.m_41619_();
	}
}
