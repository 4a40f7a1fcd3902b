/*
 * When a living entity is attacked, checks whether it is one of six kwami entity types and whether
 * the attacker is holding the matching ring in its main hand. If so, the matching world flag is
 * set and the matching transfer flag is clear, the kwami is removed on the server side. That
 * ring's world-level flags are then cleared and synced, and some branches also reset a flag in the
 * attacker's player capability. All shared state lives in MapVariables, fetched again through
 * get(world) at each access.
 */
package net.mcreator.miraculerringsmonarch.procedures;

import javax.annotation.Nullable;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class KwamiRemoveProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Guards against a missing event or target; the damage source itself is not checked here.
		if (event != null && event.getEntity() != null) {
			// The attacker taken from the damage source can be null, for example for damage with
			// no causing entity, and execute then returns at once.
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event to pass; it forwards a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both sides are needed, because every branch compares the attacker's held item and
		// several write to the attacker's capability.
		if (entity == null || sourceentity == null)
			return;
		// Each branch tests a different registry id, so at most one branch runs per call. A
		// non-living attacker is given the empty stack, so it cannot match a ring. The transfer
		// flag must be false, so a kwami marked for transfer is left alone.
		if (ForgeRegistries.ENTITIES.getKey(entity.m_6095_()).toString().equals("miraculer:tikki") && MiraculerRingsMonarchModVariables.MapVariables.get(world).ladybugRingActive
				&& MiraculerRingsMonarchModVariables.MapVariables.get(world).transferTikki == false
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.LADYBUG_RING.get()) {
			// Only the server removes the entity, while the flag updates below run on whichever
			// side calls this.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			// Each write is followed by syncData so clients see the new value; clearing the ring
			// flag also turns off the yoyo flag.
			MiraculerRingsMonarchModVariables.MapVariables.get(world).ladybugRingActive = false;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			MiraculerRingsMonarchModVariables.MapVariables.get(world).yoyoActive = false;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
		}
		// Same checks as the first branch; in addition, the attacker's cataclysm state is switched
		// off below.
		if (ForgeRegistries.ENTITIES.getKey(entity.m_6095_()).toString().equals("miraculer:plagg") && MiraculerRingsMonarchModVariables.MapVariables.get(world).blackCatRingActive
				&& MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferPlagg == false
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BLACK_CAT_RING.get()) {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			MiraculerRingsMonarchModVariables.MapVariables.get(world).blackCatRingActive = false;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			// ifPresent skips attackers without the player-variables capability, but the world
			// flag above is still cleared for them.
			sourceentity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.catacylsmActive = false;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// Defeating this kwami with the butterfly ring also clears the attacker's akumatized flag.
		if (ForgeRegistries.ENTITIES.getKey(entity.m_6095_()).toString().equals("miraculer:nooroo") && MiraculerRingsMonarchModVariables.MapVariables.get(world).ButterflyRingActive
				&& MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferButterfly == false
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BUTTERFLY_RING.get()) {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			MiraculerRingsMonarchModVariables.MapVariables.get(world).ButterflyRingActive = false;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			sourceentity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.akumatized = false;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// Same pattern, clearing the peacock ring flag and the attacker's amoktized flag.
		if (ForgeRegistries.ENTITIES.getKey(entity.m_6095_()).toString().equals("miraculer:duusu") && MiraculerRingsMonarchModVariables.MapVariables.get(world).peacockringactive
				&& MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferPeacock == false
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.PEACOCK_RING.get()) {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			MiraculerRingsMonarchModVariables.MapVariables.get(world).peacockringactive = false;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			sourceentity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.amoktized = false;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// Clears the bee flag together with the spinning-top flag, each followed by a sync.
		if (ForgeRegistries.ENTITIES.getKey(entity.m_6095_()).toString().equals("miraculer:pollen") && MiraculerRingsMonarchModVariables.MapVariables.get(world).beeActive
				&& MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferBee == false
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BEE_RING.get()) {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			MiraculerRingsMonarchModVariables.MapVariables.get(world).beeActive = false;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			MiraculerRingsMonarchModVariables.MapVariables.get(world).spinningtopactive = false;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
		}
		// This branch does the most cleanup: world flags, the attacker's TransferWayzz flag, the
		// shield flag, then three server commands.
		if (ForgeRegistries.ENTITIES.getKey(entity.m_6095_()).toString().equals("miraculer:wayzz") && MiraculerRingsMonarchModVariables.MapVariables.get(world).TurtleRingActive
				&& MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferTurtle == false
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.TURTLE_RING.get()) {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			MiraculerRingsMonarchModVariables.MapVariables.get(world).TurtleRingActive = false;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferTurtle = false;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			sourceentity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TransferWayzz = false;
				capability.syncPlayerVariables(sourceentity);
			});
			MiraculerRingsMonarchModVariables.MapVariables.get(world).Shieldactive = false;
			MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			// Commands run only on a ServerLevel, from the kwami's position with permission level
			// 4, and clear the shield item from every player.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"clear @a miraculer:jade_shield");
			// Also clears the blocking variant of the shield, so neither form stays in any
			// inventory.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"clear @a miraculer:jade_shield_blocking");
			// Removes every entity of the shell type in the world, not only those near the kwami.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"/kill @e[type=miraculer:shell_ter]");
		}
	}
}
