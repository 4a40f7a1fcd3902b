/*
 * Toggles the world FluteActive flag each time the entity uses the fox item. The first use gives a
 * player one fox flute; the next use runs two server commands that clear flute items from every
 * player. The gate pairs the world FoxActive flag with TransferWayzz read from the player
 * capability, not the world, with a WAYZZ_TRANSFER enchantment on either of two stacks as the
 * alternative. Each flag change is synced.
 */
package net.mcreator.miraculerringsmonarch.procedures;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModEnchantments;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class FoxClickItemProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// With the enchantment present, the toggle runs even if FoxActive is clear, since neither
		// branch below checks it.
		if ((MiraculerRingsMonarchModVariables.MapVariables.get(world).FoxActive
				&& !((entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferWayzz))
				|| (EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.WAYZZ_TRANSFER.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
						|| EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.WAYZZ_TRANSFER.get(),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0)) {
			if (!(MiraculerRingsMonarchModVariables.MapVariables.get(world).FluteActive)) {
				{
					Player entityToSpawn = (entity instanceof Player _plr ? _plr : null);
					if (entityToSpawn != null) {
						// The flute is looked up by registry name in the miraculer namespace.
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:fox_flute")));
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(entityToSpawn, _setstack);
					}
				}
				// The flag is set and synced even when the entity is not a player and gets no
				// flute.
				MiraculerRingsMonarchModVariables.MapVariables.get(world).FluteActive = true;
				MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			} else if (MiraculerRingsMonarchModVariables.MapVariables.get(world).FluteActive) {
				// The command uses @a, so flutes are removed from all online players, not just the
				// user, from a level-4 source at the click position.
				if (world instanceof ServerLevel _level) {
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("clear @a miraculer:fox_flute"));
				}
				// The second clear targets a flute item in this mod's own namespace.
				if (world instanceof ServerLevel _level) {
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("clear @a miraculer_rings_monarch:fox_flute_mirage"));
				}
				MiraculerRingsMonarchModVariables.MapVariables.get(world).FluteActive = false;
				MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
