// Stand-in of Minecraft 1.18's AbstractContainerMenu: its type, id and slots, and a shift-click's moves.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	@Nullable
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
	}

	public MenuType<?> m_6772_() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	public void m_38946_() {
	}

	// As the game's default: the slot's own stack, so a menu that does not override it never ends a shift-click.
	public ItemStack m_7648_(Player player, int index) {
		return f_38839_.get(index).m_7993_();
	}

	// As the game does: onto stacks of the same item and tag in slots start to end - 1 first, then into the first empty
	// one, backwards when asked; true when any of the stack moved.
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean backwards) {
		int before = stack.m_41613_();
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
				Slot slot = f_38839_.get(backwards ? end - 1 - i : start + i);
				ItemStack held = slot.m_7993_();
				if (pass == 0 && !held.m_41619_() && held.m_41656_(stack) && String.valueOf(held.m_41783_()).equals(String.valueOf(stack.m_41783_()))) {
					int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
					if (moved > 0) {
						held.m_41769_(moved);
						stack.m_41774_(moved);
						slot.m_6654_();
					}
				} else if (pass == 1 && held.m_41619_()) {
					// Unlike the game, slots are not asked mayPlace, and several empty slots can
					// fill; the game stops after one.
					slot.m_5852_(stack.m_41620_(stack.m_41741_()));
				}
			}
		return stack.m_41613_() != before;
	}

	// Host only: the game's shift-click on a slot, which quick-moves for as long as the same item comes back.
	public void quickMove(Player player, int index) {
		Slot slot = f_38839_.get(index);
		for (ItemStack moved = m_7648_(player, index); !moved.m_41619_() && moved.m_41656_(slot.m_7993_()); moved = m_7648_(player, index))
			;
	}

	public abstract boolean m_6875_(Player player);

	public void m_6877_(Player player) {
	}
}
