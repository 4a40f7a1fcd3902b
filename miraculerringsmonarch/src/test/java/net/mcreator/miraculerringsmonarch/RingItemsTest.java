/*
 * Tests the ring items by driving Host with commands and reading back the world flags in
 * MapVariables, entities, inventories and the transcript. Each ring is used on a kwami cage
 * standing on a magic iron block and must set its flag and summon one kwami of its type. Wrong
 * setups must do neither. Each ring used in the air must toggle its power, and three weapon items
 * must be thrown as their entities. The summons table ties each ring to its kwami id and flag, so
 * both cage tests loop over the same seven rings.
 */
package net.mcreator.miraculerringsmonarch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.mcreator.miraculerringsmonarch.Scene.*;

import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables.MapVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class RingItemsTest {
	/**
	 * A ring's item path in the miraculer_rings_monarch namespace, the full id of the kwami entity
	 * it summons, and a reader for the world flag the ring turns on.
	 */
	private record Summon(String ring, String kwami, Predicate<MapVariables> active) {
	}

	/**
	 * Ring paths are used exactly as written, fox_rinf included, because they are joined into the
	 * item ids passed to hold.
	 */
	private static final List<Summon> summons = List.of(new Summon("ladybug_ring", "miraculer:tikki", vars -> vars.ladybugRingActive),
			new Summon("black_cat_ring", "miraculer:plagg", vars -> vars.blackCatRingActive), new Summon("butterfly_ring", "miraculer:nooroo", vars -> vars.ButterflyRingActive),
			new Summon("peacock_ring", "miraculer:duusu", vars -> vars.peacockringactive), new Summon("bee_ring", "miraculer:pollen", vars -> vars.beeActive),
			new Summon("turtle_ring", "miraculer:wayzz", vars -> vars.TurtleRingActive), new Summon("fox_rinf", "miraculer:trixx", vars -> vars.FoxActive));

	@Test
	void eachRingUsedOnACageOnMagicIronTurnsActiveAndSummonsItsKwami() {
		Host host = Host.start();
		// Ring i gets its own cage at 2*i on the first coordinate (0, 2, ... 12), and all seven
		// kwami ids differ, so entities() finds only this iteration's kwami even if earlier ones
		// are still in the level.
		for (int i = 0; i < summons.size(); i++) {
			Summon summon = summons.get(i);
			host.run("/setblock " + 2 * i + " 63 5 miraculer:magic_iron_block");
			host.run("/setblock " + 2 * i + " 64 5 miraculer:kwami_cage");
			host.run("hold miraculer_rings_monarch:" + summon.ring);
			host.run("useon " + 2 * i + " 64 5");
			assertTrue(summon.active.test(MapVariables.get(host.level())), summon.ring);
			List<Entity> kwamis = entities(host, summon.kwami);
			assertEquals(1, kwamis.size(), summon.kwami);
			// The expected values are the cage's block coordinates plus 0.5: for i = 3 the cage is
			// at 6 64 5, giving 6.5 and 5.5.
			assertEquals(2 * i + 0.5, kwamis.get(0).m_20185_());
			assertEquals(5.5, kwamis.get(0).m_20189_());
		}
	}

	@Test
	void aCageThatDoesNotStandOnMagicIronOrAnotherBlockOnItSummonsNothing() {
		Host host = Host.start();
		// Two broken setups are built once for all rings: at 0 a cage on stone, and at 2 stone on
		// magic iron with no cage.
		host.run("/setblock 0 63 5 minecraft:stone");
		host.run("/setblock 0 64 5 miraculer:kwami_cage");
		host.run("/setblock 2 63 5 miraculer:magic_iron_block");
		host.run("/setblock 2 64 5 minecraft:stone");
		for (Summon summon : summons) {
			host.run("hold miraculer_rings_monarch:" + summon.ring);
			host.run("useon 0 64 5");
			host.run("useon 2 64 5");
			// Both positions are used before the check, so a flag or a kwami from either one alone
			// fails the test.
			assertFalse(summon.active.test(MapVariables.get(host.level())), summon.ring);
			assertTrue(entities(host, summon.kwami).isEmpty(), summon.kwami);
		}
	}

	@Test
	void eachRingsPowerRunsOnRightClickInTheAir() {
		Host host = Host.start();
		ServerPlayer dev = host.player();
		MapVariables vars = MapVariables.get(host.level());
		MiraculerRingsMonarchModVariables.PlayerVariables devVars = vars(dev);
		var cataclysming = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("miraculer:cataclysming"));
		// The cat ring is used twice before its flag is set, and the effect must still turn on and
		// then off.
		host.run("hold miraculer_rings_monarch:black_cat_ring");
		host.run("use");
		assertTrue(dev.m_21023_(cataclysming));
		host.run("use");
		assertFalse(dev.m_21023_(cataclysming));
		// The test requires the held item to be BLACK_CAT_RING again within two ticks of holding
		// venom.
		host.run("hold miraculer_rings_monarch:venom");
		host.run("tick 2");
		assertSame(MiraculerRingsMonarchModItems.BLACK_CAT_RING.get(), dev.m_21205_().m_41720_());
		vars.blackCatRingActive = true;
		host.run("use");
		assertTrue(dev.m_21023_(cataclysming));
		host.run("use");
		assertFalse(dev.m_21023_(cataclysming));

		// The other six flags are set before their rings are used; each ring is then used twice,
		// and what it grants is checked to appear and then go.
		vars.ladybugRingActive = vars.ButterflyRingActive = vars.peacockringactive = vars.beeActive = vars.FoxActive = vars.TurtleRingActive = true;
		host.run("hold miraculer_rings_monarch:ladybug_ring");
		host.run("use");
		assertEquals(1, count(dev, MiraculerRingsMonarchModItems.YOYO.get()));
		host.run("use");
		assertEquals(0, count(dev, MiraculerRingsMonarchModItems.YOYO.get()));

		host.run("hold miraculer_rings_monarch:butterfly_ring");
		host.run("use");
		assertTrue(devVars.akumatized);
		// The transcript must end with this exact line, spelling included.
		assertTrue(host.transcript().endsWith("[Dev] akumatized actived\n"));
		host.run("use");
		assertFalse(devVars.akumatized);
		assertTrue(host.transcript().endsWith("[Dev] akumatized deactived\n"));

		host.run("hold miraculer_rings_monarch:peacock_ring");
		host.run("use");
		assertTrue(devVars.amoktized);
		assertTrue(host.transcript().endsWith("[Dev] Amoktized actived\n"));
		host.run("use");
		assertFalse(devVars.amoktized);

		host.run("hold miraculer_rings_monarch:bee_ring");
		host.run("use");
		// For the bee ring, only the flag is checked after the second use, not the item count.
		assertEquals(1, count(dev, MiraculerRingsMonarchModItems.SPINNING_TOP.get()));
		assertTrue(vars.spinningtopactive);
		host.run("use");
		assertFalse(vars.spinningtopactive);

		host.run("hold miraculer_rings_monarch:fox_rinf");
		host.run("use");
		assertEquals(1, count(dev, item("miraculer:fox_flute")));
		host.run("use");
		assertEquals(0, count(dev, item("miraculer:fox_flute")));

		host.run("hold miraculer_rings_monarch:turtle_ring");
		host.run("use");
		assertEquals(1, count(dev, item("miraculer:jade_shield")));
		host.run("use");
		assertEquals(0, count(dev, item("miraculer:jade_shield")));
		assertFalse(vars.Shieldactive);
	}

	@Test
	void eachThrownWeaponIsThrownAsItsEntityAndStaysInHand() {
		Host host = Host.start();
		// Earlier weapons' entities are not removed, but each weapon's entity id equals its item
		// id and the three differ, so the size check sees only the current throw.
		for (String weapon : List.of("yoyo", "spinning_top", "fox_flute_mirage")) {
			host.run("hold miraculer_rings_monarch:" + weapon);
			host.run("use");
			List<Entity> thrown = entities(host, "miraculer_rings_monarch:" + weapon);
			assertEquals(1, thrown.size(), weapon);
			ThrowableItemProjectile projectile = (ThrowableItemProjectile) thrown.get(0);
			assertSame(item("miraculer_rings_monarch:" + weapon), projectile.m_7846_().m_41720_());
			assertSame(host.player(), projectile.m_37282_());
			// The hand must still hold a stack of 1 of the same weapon, so the throw may not use
			// up the held item.
			assertEquals(1, host.player().m_21205_().m_41613_());
			assertSame(item("miraculer_rings_monarch:" + weapon), host.player().m_21205_().m_41720_());
		}
	}
}
