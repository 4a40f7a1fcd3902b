package net.mcreator.miraculerringsmonarch.procedures;

import javax.annotation.Nullable;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class KwamiRemoveProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((ForgeRegistries.ENTITIES.getKey(entity.m_6095_()).toString()).equals("miraculer:tikki")
				&& ((MiraculerRingsMonarchModVariables.MapVariables.get(world).ladybugRingActive) == true
						&& ((MiraculerRingsMonarchModVariables.MapVariables.get(world).transferTikki) == false))
				&& (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.LADYBUG_RING.get()) {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			MiraculerRingsMonarchModVariables.MapVariables.get(world).ladybugRingActive = false;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			MiraculerRingsMonarchModVariables.MapVariables.get(world).yoyoActive = false;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
		}
		if ((ForgeRegistries.ENTITIES.getKey(entity.m_6095_()).toString()).equals("miraculer:plagg")
				&& ((MiraculerRingsMonarchModVariables.MapVariables.get(world).blackCatRingActive) == true
						&& ((MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferPlagg) == false))
				&& (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BLACK_CAT_RING.get()) {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			MiraculerRingsMonarchModVariables.MapVariables.get(world).blackCatRingActive = false;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			MiraculerRingsMonarchModVariables.MapVariables.get(world).yoyoActive = false;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
