/*
 * Applies a one-shot status effect to the player named in shared world data. At the end of each
 * player tick, the handler compares the world's saved MirageType and miragePlayer against the
 * ticking player. On a match it applies the effect tied to that type for mirageTick ticks, then
 * clears both values so the effect is not applied again. This file only reads and clears these
 * values.
 */
package net.mcreator.miraculerringsmonarch.procedures;

import javax.annotation.Nullable;

import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MirageEffectProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Running only in the END phase tests each player once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The target is matched by display-name string, case-sensitively, and the type must equal
		// Nausea exactly. An empty type, as left after clearing, matches no branch.
		if ((MiraculerRingsMonarchModVariables.MapVariables.get(world).MirageType).equals("Nausea")
				&& (MiraculerRingsMonarchModVariables.MapVariables.get(world).miragePlayer)
						.equals(entity.m_5446_().getString())) {
			// The duration is mirageTick truncated to an int, and amplifier 1 gives the effect's
			// second level. For example, a mirageTick of 200.0 yields 200 ticks.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_,
						(int) (MiraculerRingsMonarchModVariables.MapVariables.get(world).mirageTick), 1));
			// Clearing the type here makes later branches fail, so at most one branch fires per
			// call.
			MiraculerRingsMonarchModVariables.MapVariables.get(world).MirageType = "";
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			MiraculerRingsMonarchModVariables.MapVariables.get(world).miragePlayer = "";
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
		}
		if ((MiraculerRingsMonarchModVariables.MapVariables.get(world).MirageType).equals("blind")
				&& (MiraculerRingsMonarchModVariables.MapVariables.get(world).miragePlayer)
						.equals(entity.m_5446_().getString())) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_,
						(int) (MiraculerRingsMonarchModVariables.MapVariables.get(world).mirageTick), 1));
			MiraculerRingsMonarchModVariables.MapVariables.get(world).MirageType = "";
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			MiraculerRingsMonarchModVariables.MapVariables.get(world).miragePlayer = "";
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
		}
		if ((MiraculerRingsMonarchModVariables.MapVariables.get(world).MirageType).equals("invis")
				&& (MiraculerRingsMonarchModVariables.MapVariables.get(world).miragePlayer)
						.equals(entity.m_5446_().getString())) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_,
						(int) (MiraculerRingsMonarchModVariables.MapVariables.get(world).mirageTick), 1));
			MiraculerRingsMonarchModVariables.MapVariables.get(world).MirageType = "";
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			MiraculerRingsMonarchModVariables.MapVariables.get(world).miragePlayer = "";
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
