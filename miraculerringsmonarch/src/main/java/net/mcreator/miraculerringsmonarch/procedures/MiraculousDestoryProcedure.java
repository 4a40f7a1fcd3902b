/*
 * Turns the item a player has put in slot 0 of their open menu into a powered item in slot 1,
 * after first handing back whatever slot 1 already held. Every slot access goes through the
 * player's open menu, and only when that menu is a Supplier whose result is a Map from index to
 * Slot. For any other entity, reads fall back to the empty stack and every write is skipped, so
 * nothing changes. Seven kinds are gated by a flag in the world's saved MapVariables and two by a
 * boolean cankwami tag on the slot-0 stack. Each kind accepts either a registry item under the
 * miraculer namespace or a ring item, and both produce the same powered item.
 */
package net.mcreator.miraculerringsmonarch.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class MiraculousDestoryProcedure {
	/**
	 * Takes the world used to load MapVariables and the entity whose open menu is edited. The
	 * hand-back step runs first, then the kind blocks in a fixed order. Each kind block reads slot
	 * 0 again, so it sees whatever earlier blocks left there.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before any world variable is loaded. Every later step would
		// otherwise fail its instanceof checks and do nothing anyway.
		if (entity == null) 
			return;
		// take what sits in output slot 1 out and hand it back to the player
		if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_()
				: ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_() && entity instanceof Player _player) {
			// Slot 1 counts as occupied when its item is not the air item, which is what the empty
			// stack reports. One item is then removed from slot 1 as its own stack. This runs
			// before any conversion, so the later set on slot 1 lands on a slot the player's item
			// has already left. For example, a powered item sitting in slot 1 goes back to the
			// player, and then a ring in slot 0 can refill slot 1.
			ItemStack _setstack = entity instanceof ServerPlayer _plrSlotItem1
					&& _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
					? ((Slot) _slt1.get(1)).m_6201_(1) : ItemStack.f_41583_;
			// The count is pinned to one to match the single item removed, so at most one item is
			// handed back per call.
			_setstack.m_41764_(1);
			// Forge's helper puts the stack into the player's inventory and drops whatever does
			// not fit near the player. The Player pattern in the test above is what supplies this
			// argument.
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// for each inactive ring: consume the miraculous or ring in slot 0 and put its powered form into slot 1
		if (!MiraculerRingsMonarchModVariables.MapVariables.get(world).ladybugRingActive) {
			// The miraculer item is looked up in the Forge item registry by id on every call and
			// compared by identity with the slot-0 item. This form is tested first, and the ring
			// form is only reached through the else branch.
			if ((entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1
					&& _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
							.getValue(new ResourceLocation(
									"miraculer:ladybug_miraculous"))) {
				// The input is consumed first, by removing one item from slot 0, before slot 1 is
				// filled. If slot 0 holds a larger stack, the rest stays there.
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					// Broadcasting after the change pushes the new slot contents to the client, so
					// the menu shows the item gone without waiting for another sync.
					_player1.f_36096_.m_38946_();
				}
				// This step repeats the same menu checks on its own. Both steps need a
				// ServerPlayer with a slot-map menu, so whenever the removal above runs, this fill
				// runs too.
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					// A fresh stack of the powered item is built each time. Setting slot 1
					// replaces whatever stack is there rather than adding to it, which is why slot
					// 1 is emptied at the top.
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.LADYBUG_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			} else if ((entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2
					&& _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.LADYBUG_RING.get()) {
				// The ring branch runs the same consume-then-fill sequence. It is reached only
				// when slot 0 holds the ladybug ring, and it yields the same powered item as the
				// registry form.
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.LADYBUG_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			}
		}
		// Each gated kind reloads MapVariables from the world and acts only while its flag is
		// false. A true flag leaves slot 0 untouched for that kind, and later kinds are still
		// checked.
		if (!MiraculerRingsMonarchModVariables.MapVariables.get(world).blackCatRingActive) {
			// As with ladybug, the black cat registry id is tested before the black cat ring, and
			// both lead to BLACK_CAT_MIRACULOUS_POWERED.
			if ((entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1
					&& _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
							.getValue(new ResourceLocation(
									"miraculer:black_cat_miraculous"))) {
				// One black cat item is removed from slot 0 and synced before the powered item
				// goes into slot 1.
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.BLACK_CAT_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			} else if ((entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2
					&& _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BLACK_CAT_RING.get()) {
				// This is the black cat ring path, with the same two steps as the registry path
				// above it.
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.BLACK_CAT_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			}
		}
		// The butterfly block has the same shape, gated by ButterflyRingActive.
		if (!MiraculerRingsMonarchModVariables.MapVariables.get(world).ButterflyRingActive) {
			if ((entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1
					&& _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
							.getValue(new ResourceLocation(
									"miraculer:butterfly_miraculous"))) {
				// One butterfly item is consumed from slot 0 and the menu is synced.
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.BUTTERFLY_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			} else if ((entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2
					&& _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BUTTERFLY_RING.get()) {
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.BUTTERFLY_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			}
		}
		// The peacock block is gated by the peacockringactive field, spelled as it stands in the
		// variables class.
		if (!MiraculerRingsMonarchModVariables.MapVariables.get(world).peacockringactive) {
			if ((entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1
					&& _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
							.getValue(new ResourceLocation(
									"miraculer:peacock_miraculous"))) {
				// The peacock input is removed from slot 0 before PEACOCK_MIRACULOUS_POWERED is
				// placed in slot 1.
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.PEACOCK_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			} else if ((entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2
					&& _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.PEACOCK_RING.get()) {
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.PEACOCK_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			}
		}
		// The bee block is gated by beeActive and ends in BEE_MIRACULOUS_POWERED for either input.
		if (!MiraculerRingsMonarchModVariables.MapVariables.get(world).beeActive) {
			if ((entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1
					&& _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
							.getValue(new ResourceLocation(
									"miraculer:bee_miraculous"))) {
				// One bee item is consumed from slot 0, with a broadcast right after.
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.BEE_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			} else if ((entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2
					&& _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BEE_RING.get()) {
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.BEE_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			}
		}
		// The turtle block is gated by TurtleRingActive.
		if (!MiraculerRingsMonarchModVariables.MapVariables.get(world).TurtleRingActive) {
			// The registry id is matched exactly as written in this lookup.
			if ((entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1
					&& _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
							.getValue(new ResourceLocation(
									"miraculer:turle_miraculous"))) {
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					// Both turtle branches place the item from the TURTLE_MIRACULOUS_POWERWED
					// field, named as it stands in the items class.
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.TURTLE_MIRACULOUS_POWERWED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			} else if ((entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2
					&& _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.TURTLE_RING.get()) {
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.TURTLE_MIRACULOUS_POWERWED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			}
		}
		// The fox block is the last one gated by a world flag, FoxActive.
		if (!MiraculerRingsMonarchModVariables.MapVariables.get(world).FoxActive) {
			if ((entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1
					&& _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
							.getValue(new ResourceLocation(
									"miraculer:fox_miraculous"))) {
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.FOX_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			} else if ((entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2
					&& _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.FOX_RINF.get()) {
				// The fox ring branch is keyed on the FOX_RINF field of the items class, and it
				// still yields FOX_MIRACULOUS_POWERED.
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.FOX_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			}
		}
		// rabbit and mouse are gated by the item's own "cankwami" tag instead of a world variable
		if (!(entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1
				&& _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128471_("cankwami")) {
			// The cankwami tag is read from the current slot-0 stack. A missing key reads as
			// false, so an untagged rabbit item passes the gate, and only a stack whose tag is
			// true is skipped. Reading the tag this way also attaches an empty tag to a stack that
			// had none.
			if ((entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2
					&& _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
							.getValue(new ResourceLocation(
									"miraculer:rabbit_miraculous"))) {
				// One rabbit item is removed from slot 0 and synced to the client before slot 1 is
				// filled.
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.RABBIT_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			} else if ((entity instanceof ServerPlayer _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3
					&& _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
							.getValue(new ResourceLocation(
									"miraculer:rabbitmiraculousring"))) {
				// The second rabbit input is also looked up by registry id, rabbitmiraculousring,
				// rather than through a field of the items class as in the flag-gated kinds.
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.RABBIT_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			}
		}
		// The mouse gate reads slot 0 again instead of reusing the rabbit result, because the
		// rabbit block may already have changed what slot 0 holds.
		if (!(entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2
				&& _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41784_().m_128471_("cankwami")) {
			// The mouse registry item is tested first. The mouse ring id is only tested in the
			// else branch.
			if ((entity instanceof ServerPlayer _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3
					&& _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
							.getValue(new ResourceLocation(
									"miraculer:mouse_miraculous"))) {
				// One mouse item is consumed from slot 0, then the menu is broadcast.
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					// Both mouse inputs produce MOUSE_POWERED, set as a one-item stack in slot 1.
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.MOUSE_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			} else if ((entity instanceof ServerPlayer _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4
					&& _splr4.get() instanceof Map _slt4 ? ((Slot) _slt4.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
							.getValue(new ResourceLocation(
									"miraculer:mousemiraculousring"))) {
				// In the mouse ring branch, the same removal from slot 0 and the same sync happen
				// before the fill below.
				if (entity instanceof ServerPlayer _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _player2 && _player2.f_36096_ instanceof Supplier _current1
						&& _current1.get() instanceof Map _slots1) {
					// This is the last write of the call. Its broadcast is the final sync, and no
					// further changes follow it.
					ItemStack _setstack = new ItemStack(
							MiraculerRingsMonarchModItems.MOUSE_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots1.get(1)).m_5852_(_setstack);
					_player2.f_36096_.m_38946_();
				}
			}
		}
	}
}
