/*
 * Tests the transfer command, which gives or takes a kwami's power from the player named Ally.
 * withAlly builds the shared setup and ends with as Dev, after which each test issues the transfer
 * commands. The checks cover the world flag in MapVariables, Ally's PlayerVariables on the server
 * and on Ally's client, the transfer enchantment on Ally's held item, the cataclysm effect,
 * clean-up when the turtle or fox is taken, and that an unknown player name changes nothing.
 */
package net.mcreator.miraculerringsmonarch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.mcreator.miraculerringsmonarch.Scene.*;

import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModEnchantments;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables.MapVariables;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables.PlayerVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import standin.Host;

class TransferCommandTest {
	/**
	 * Adds a player named Ally, runs hold with the lucky charm sword, then switches back to Dev
	 * before returning.
	 */
	private static Host withAlly() {
		Host host = Host.start();
		host.run("join Ally");
		host.run("hold miraculer:lucky_charm_sword");
		host.run("as Dev");
		return host;
	}

	@Test
	void anAllyGivenTheCatsPowerCastsCataclysmUntilItIsTakenBack() {
		Host host = withAlly();
		var cataclysming = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("miraculer:cataclysming"));
		host.run("/transfer cat Ally give");
		host.run("as Ally");
		host.run("Cataclysm");
		assertTrue(host.player().m_21023_(cataclysming));
		// The effect is cleared so the final check can only see a new cast made after the take.
		host.run("/effect clear @s");
		host.run("as Dev");
		host.run("/transfer cat Ally take");
		host.run("as Ally");
		host.run("Cataclysm");
		assertFalse(host.player().m_21023_(cataclysming));
	}

	/**
	 * A kwami's name as typed in the command, readers for its world and player flags, and the
	 * enchantment that give puts on Ally's held item.
	 */
	private record Kwami(String name, Predicate<MapVariables> world, Predicate<PlayerVariables> player, RegistryObject<Enchantment> enchantment) {
	}

	@Test
	void giveAndTakeOfEachKwamiSetItsFlagsAndEnchantment() {
		Host host = withAlly();
		ServerPlayer ally = host.player("Ally");
		MapVariables vars = MapVariables.get(host.level());
		List<Kwami> kwamis = List.of(new Kwami("ladybug", v -> v.transferTikki, p -> p.tikkiTransfer, MiraculerRingsMonarchModEnchantments.TIKKI_TRANSFER),
				new Kwami("cat", v -> v.TransferPlagg, p -> p.PlaggTransfer, MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER),
				new Kwami("butterfly", v -> v.TransferButterfly, p -> p.TransferNooroo, MiraculerRingsMonarchModEnchantments.NOOROO_TRANSFER),
				new Kwami("peacock", v -> v.TransferPeacock, p -> p.TransferDuusu, MiraculerRingsMonarchModEnchantments.DUUSU_TRANSFER),
				new Kwami("bee", v -> v.TransferBee, p -> p.TransferPollen, MiraculerRingsMonarchModEnchantments.POLLEN_TRANSFER),
				new Kwami("turtle", v -> v.TransferTurtle, p -> p.TransferWayzz, MiraculerRingsMonarchModEnchantments.WAYZZ_TRANSFER),
				new Kwami("fox", v -> v.TransferFox, p -> p.TransferTrixx, MiraculerRingsMonarchModEnchantments.TRIXX_TRANSFER));
		for (Kwami kwami : kwamis) {
			host.run("/transfer " + kwami.name + " Ally give");
			assertTrue(kwami.world.test(vars), kwami.name);
			// After give, the flag must be set on both the server player and the client-side
			// player of Ally's client; after take, only the server side is checked.
			assertTrue(kwami.player.test(vars(ally)), kwami.name);
			assertTrue(kwami.player.test(vars(ally.client.f_91074_)), kwami.name);
			assertEquals(1, EnchantmentHelper.m_44843_(kwami.enchantment.get(), ally.m_21205_()), kwami.name);
			host.run("/transfer " + kwami.name + " Ally take");
			assertFalse(kwami.world.test(vars), kwami.name);
			assertFalse(kwami.player.test(vars(ally)), kwami.name);
			// The flags are checked right after take, but the enchantment only after one tick, so
			// its removal is allowed to wait for a tick.
			host.run("tick");
			assertEquals(0, EnchantmentHelper.m_44843_(kwami.enchantment.get(), ally.m_21205_()), kwami.name);
		}
	}

	@Test
	void takingTheTurtleOrTheFoxAlsoClearsWhatTheirPowerGave() {
		Host host = withAlly();
		MapVariables vars = MapVariables.get(host.level());
		// Both power flags are set directly and the four items are given to every player, so the
		// takes must clear them without the powers having run.
		vars.Shieldactive = vars.FluteActive = true;
		host.run("/give @a miraculer:jade_shield");
		host.run("/give @a miraculer:jade_shield_blocking");
		host.run("/give @a miraculer:fox_flute");
		host.run("/give @a miraculer_rings_monarch:fox_flute_mirage");
		host.run("/summon miraculer:shell_ter ~ ~ ~");
		host.run("/transfer turtle Ally take");
		assertFalse(vars.Shieldactive);
		assertTrue(host.level().entities().stream().noneMatch(entity -> "miraculer:shell_ter".equals(String.valueOf(ForgeRegistries.ENTITIES.getKey(entity.m_6095_())))));
		// Taking the turtle must leave the fox's flag untouched.
		assertTrue(vars.FluteActive);
		host.run("/transfer fox Ally take");
		assertFalse(vars.FluteActive);
		// Every inventory stack of every player must pass m_41619_ or be the lucky charm sword, so
		// the two takes must remove all four given items everywhere.
		for (ServerPlayer player : host.server().players())
			for (var stack : player.m_150109_().items)
				assertTrue(stack.m_41619_() || stack.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_sword")), String.valueOf(stack));
	}

	@Test
	void aNameOfNobodyOnlineChangesNothing() {
		Host host = withAlly();
		host.run("hold miraculer:lucky_charm_axe");
		// Nobody has not joined, so the flag, both held items and Ally's PlaggTransfer must stay
		// unset.
		host.run("/transfer cat Nobody give");
		assertFalse(MapVariables.get(host.level()).TransferPlagg);
		assertEquals(0, EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER.get(), host.player().m_21205_()));
		assertEquals(0, EnchantmentHelper.m_44843_(MiraculerRingsMonarchModEnchantments.PLAGG_TRANSFER.get(), host.player("Ally").m_21205_()));
		assertFalse(vars(host.player("Ally")).PlaggTransfer);
	}
}
