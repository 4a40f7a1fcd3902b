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
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((((entity instanceof ServerPlayer _plr9 && _plr9.f_36096_ instanceof Supplier _ms
				&& _ms.get() instanceof Map _slots10) ? ((Slot) _slots10.get((1))).m_7993_() : ItemStack.f_41583_)).m_41720_() != Blocks.f_50016_.m_5456_()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity instanceof ServerPlayer _plr11 && _plr11.f_36096_ instanceof Supplier _ms && _ms.get() instanceof Map _slots12 ? ((Slot) _slots12.get((1))).m_7993_()
						: ItemStack.f_41583_);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if ((MiraculerRingsMonarchModVariables.MapVariables.get(world).ladybugRingActive) == false) {
			if ((((entity instanceof ServerPlayer _plr13 && _plr13.f_36096_ instanceof Supplier _ms && _ms.get() instanceof Map _slots14) ? ((Slot) _slots14.get((0))).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_miraculous"))) {
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _ms && _ms.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _ms && _ms.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(MiraculerRingsMonarchModItems.LADYBUG_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			} else if ((((entity instanceof ServerPlayer _plr15 && _plr15.f_36096_ instanceof Supplier _ms && _ms.get() instanceof Map _slots16) ? ((Slot) _slots16.get((0))).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == MiraculerRingsMonarchModItems.LADYBUG_RING.get()) {
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _ms && _ms.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _ms && _ms.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(MiraculerRingsMonarchModItems.LADYBUG_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
		}
		if ((MiraculerRingsMonarchModVariables.MapVariables.get(world).blackCatRingActive) == false) {
			if ((((entity instanceof ServerPlayer _plr17 && _plr17.f_36096_ instanceof Supplier _ms && _ms.get() instanceof Map _slots18) ? ((Slot) _slots18.get((0))).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:black_cat_miraculous"))) {
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _ms && _ms.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _ms && _ms.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(MiraculerRingsMonarchModItems.BLACK_CAT_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			} else if ((((entity instanceof ServerPlayer _plr19 && _plr19.f_36096_ instanceof Supplier _ms && _ms.get() instanceof Map _slots20) ? ((Slot) _slots20.get((0))).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == MiraculerRingsMonarchModItems.BLACK_CAT_RING.get()) {
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _ms && _ms.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _ms && _ms.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(MiraculerRingsMonarchModItems.BLACK_CAT_MIRACULOUS_POWERED.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
		}
	}
}
