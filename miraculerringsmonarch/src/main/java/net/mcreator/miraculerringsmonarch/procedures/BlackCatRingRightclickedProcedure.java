/*
 * Toggles a per-player cataclysm state when the entity uses the black cat ring. The first use
 * gives the cataclysming effect through a server command and sets catacylsmActive. The next use
 * clears the effect, resets the flag and stores a fresh ring that is put back two server ticks
 * later by a one-shot listener on the Forge event bus. The world TransferPlagg flag blocks both
 * paths.
 */
package net.mcreator.miraculerringsmonarch.procedures;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BlackCatRingRightclickedProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == MiraculerRingsMonarchModItems.BLACK_CAT_RING.get() && !(MiraculerRingsMonarchModVariables.MapVariables.get(world).TransferPlagg)) {
			// If the capability is absent, a fresh PlayerVariables is read for this test, and the
			// ifPresent writes below do nothing.
			if ((entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).catacylsmActive) {
				// Inside this branch catacylsmActive is already true and the ring check repeats
				// the outer one, so this condition holds whenever it is reached.
				if ((MiraculerRingsMonarchModVariables.MapVariables.get(world).blackCatRingActive || (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).catacylsmActive)
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BLACK_CAT_RING.get()) {
					{
						// A new ring stack is stored in handItem, not the held one, so the delayed
						// restore writes a plain ring with no carried-over data.
						ItemStack _setval = new ItemStack(MiraculerRingsMonarchModItems.BLACK_CAT_RING.get());
						entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.handItem = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						Entity _ent = entity;
						// The command is skipped when this check fails or no server is returned,
						// yet the flag below is still reset.
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4),
									("effect clear @s miraculer:cataclysming"));
						}
					}
					{
						boolean _setval = false;
						entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.catacylsmActive = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Puts the stored hand item back into the main hand after 2 server ticks
					(new Object() {
						private int ticks = 0;
						// waitTicks is a float compared against the int count; with 2, run happens
						// on the second END phase.
						private float waitTicks;
						private LevelAccessor world;

						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Counting only the END phase makes each server tick add exactly one.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = (entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).handItem;
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							// Unregistering after run stops later ticks from restoring the item
							// again.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}).start(world, 2);
				}
			} else {
				{
					Entity _ent = entity;
					// 99999 is the effect duration in seconds passed to the command; the next use
					// clears the effect.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4),
								("effect give @s miraculer:cataclysming 99999"));
					}
				}
				{
					boolean _setval = true;
					entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.catacylsmActive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
