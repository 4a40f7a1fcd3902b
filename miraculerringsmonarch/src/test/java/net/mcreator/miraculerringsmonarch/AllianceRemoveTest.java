/*
 * Checks seven transfer enchantments on a held stack, in each hand. Each one must survive a tick
 * while its world flag in MapVariables is true and must be gone after the first tick with the flag
 * false. The Transfer record pairs an enchantment with a setter for its flag, so one nested loop
 * covers 7 times 2 = 14 cases.
 */
package net.mcreator.miraculerringsmonarch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.function.BiConsumer;

import org.junit.jupiter.api.Test;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModEnchantments;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables.MapVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import standin.Host;

class AllianceRemoveTest {
	/**
	 * flag writes the given Boolean into the matching MapVariables field, such as transferTikki
	 * for TIKKI_TRANSFER.
	 */
	private record Transfer(RegistryObject<Enchantment> enchantment, BiConsumer<MapVariables, Boolean> flag) {
	}

	@Test
	void aHeldTransferEnchantmentStaysWhileItsTransferIsOnAndGoesTheTickAfterItIsOff() {
		Host host = Host.start();
		// vars is fetched once, and its fields are written directly without calling syncData.
		MapVariables vars = MapVariables.get(host.level());
		List<Transfer> transfers = List.of(new Transfer(MiraculerRingsMonarchModEnchantments.TIKKI_TRANSFER, (v, on) -> v.transferTikki = on),
				new Transfer(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER, (v, on) -> v.TransferPlagg = on),
				new Transfer(MiraculerRingsMonarchModEnchantments.NOOROO_TRANSFER, (v, on) -> v.TransferButterfly = on),
				new Transfer(MiraculerRingsMonarchModEnchantments.DUUSU_TRANSFER, (v, on) -> v.TransferPeacock = on),
				new Transfer(MiraculerRingsMonarchModEnchantments.POLLEN_TRANSFER, (v, on) -> v.TransferBee = on),
				new Transfer(MiraculerRingsMonarchModEnchantments.WAYZZ_TRANSFER, (v, on) -> v.TransferTurtle = on),
				new Transfer(MiraculerRingsMonarchModEnchantments.TRIXX_TRANSFER, (v, on) -> v.TransferFox = on));
		for (Transfer transfer : transfers) {
			for (InteractionHand hand : InteractionHand.values()) {
				ItemStack held = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_sword")));
				// The stack gets argument 1, which is the level the first assertion expects to
				// read back.
				held.m_41663_(transfer.enchantment.get(), 1);
				host.player().m_21008_(hand, held);
				transfer.flag.accept(vars, true);
				host.run("tick");
				// The message names the enchantment id and the hand, so a failure points to one of
				// the 14 cases.
				assertEquals(1, EnchantmentHelper.m_44843_(transfer.enchantment.get(), host.player().m_21120_(hand)), transfer.enchantment.getId() + " " + hand);
				transfer.flag.accept(vars, false);
				host.run("tick");
				assertEquals(0, EnchantmentHelper.m_44843_(transfer.enchantment.get(), host.player().m_21120_(hand)), transfer.enchantment.getId() + " " + hand);
				// Emptying the hand keeps this stack out of the next round, which uses the other
				// hand or the next enchantment.
				host.player().m_21008_(hand, ItemStack.f_41583_);
			}
		}
	}
}
