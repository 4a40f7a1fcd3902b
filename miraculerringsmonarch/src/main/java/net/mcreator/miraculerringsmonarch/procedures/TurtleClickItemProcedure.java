/*
 * Toggles a world-wide jade shield state held in MapVariables.Shieldactive. When the flag is off,
 * the sender gets a jade_shield and the flag is set. When it is on, jade_shield and
 * jade_shield_blocking are cleared from every player, every shell_ter entity is killed and the
 * flag is reset. The flag is per world, not per player, so one player's toggle decides which
 * branch the next caller takes.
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

public class TurtleClickItemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Allowed when TurtleRingActive is set and the sender lacks TransferWayzz, or when the
		// m_21205_ or m_21206_ stack gives a nonzero EnchantmentHelper.m_44843_ result for
		// WAYZZ_TRANSFER. For example, a sender with TransferWayzz set can only pass through the
		// enchantment checks.
		if (MiraculerRingsMonarchModVariables.MapVariables.get(world).TurtleRingActive && !(entity.getCapability(MiraculerRingsMonarchModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculerRingsMonarchModVariables.PlayerVariables())).TransferWayzz
				|| EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.WAYZZ_TRANSFER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.WAYZZ_TRANSFER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
			if (!MiraculerRingsMonarchModVariables.MapVariables.get(world).Shieldactive) {
				{
					// Non-players receive no shield, but the flag below is still set, so the next
					// call takes the clearing branch.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jade_shield")));
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				MiraculerRingsMonarchModVariables.MapVariables.get(world).Shieldactive = true;
				MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			} else if (MiraculerRingsMonarchModVariables.MapVariables.get(world).Shieldactive) {
				// Each command runs only on a ServerLevel; elsewhere the commands are skipped but
				// the flag is still reset. The @a and @e selectors reach all players and all
				// shell_ter entities, not only the sender's.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
							_level.m_142572_(), null).m_81324_(),
							"clear @a miraculer:jade_shield");
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
							_level.m_142572_(), null).m_81324_(),
							"clear @a miraculer:jade_shield_blocking");
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
							_level.m_142572_(), null).m_81324_(),
							"/kill @e[ type= miraculer:shell_ter]");
				// Reset last and then synced, so the next allowed call hands out a new shield.
				MiraculerRingsMonarchModVariables.MapVariables.get(world).Shieldactive = false;
				MiraculerRingsMonarchModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
