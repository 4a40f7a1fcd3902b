/*
 * Covers the chat-phrase powers and kwami removal through Host commands and direct MapVariables
 * writes. Each power needs both its held item and its ring flag. The tests check effects, toggled
 * player variables, given items and the lucky charm reroll window, then repeat the phrases with
 * the item or the flag missing. The kwami tests attack a kwami with the matching ring and check
 * that the ring flag and the grants tested for it are cleared, and the last test closes every
 * screen with close.
 */
package net.mcreator.miraculerringsmonarch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.mcreator.miraculerringsmonarch.Scene.*;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables.MapVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class PowersTest {
	@Test
	void theChatPowersWorkWithTheirItemAndActiveRing() {
		Host host = Host.start();
		MapVariables world = MapVariables.get(host.level());
		MobEffect cataclysming = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("miraculer:cataclysming"));
		// One chained assignment turns on six ring flags; FoxActive stays off because Mirage is
		// not tested here.
		world.ladybugRingActive = world.blackCatRingActive = world.ButterflyRingActive = world.peacockringactive = world.beeActive = world.TurtleRingActive = true;
		host.run("hold miraculer_rings_monarch:yoyo");
		host.run("Lucky Charm");
		assertTrue(world.lucky_charm_reroll);
		// Nineteen ticks keep lucky_charm_reroll set and the twentieth clears it, so the window is
		// 20 ticks counted from the phrase.
		host.run("tick 19");
		assertTrue(world.lucky_charm_reroll);
		host.run("tick");
		assertFalse(world.lucky_charm_reroll);
		List<Item> charms = List.of(item("miraculer:lucky_charm_axe"), item("miraculer:lucky_charm_bow"), item("miraculer:lucky_charm_clock"),
				item("miraculer:lucky_charm_pickaxe"), item("miraculer:lucky_charm_sword"));
		// Summed over the five charm items, the player must hold exactly one charm.
		assertEquals(1, charms.stream().mapToInt(charm -> count(host.player(), charm)).sum());

		host.run("hold miraculer_rings_monarch:black_cat_ring");
		host.run("Cataclysm");
		assertTrue(host.player().m_21023_(cataclysming));

		host.run("hold miraculer_rings_monarch:butterfly_ring");
		host.run("Akumatized");
		assertTrue(vars(host.player()).akumatized);
		// Saying the phrase again toggles akumatized back off; Amoktized below works the same way
		// on amoktized.
		host.run("Akumatized");
		assertFalse(vars(host.player()).akumatized);

		host.run("hold miraculer_rings_monarch:peacock_ring");
		host.run("Amoktized");
		assertTrue(vars(host.player()).amoktized);
		host.run("Amoktized");
		assertFalse(vars(host.player()).amoktized);

		host.run("hold miraculer_rings_monarch:spinning_top");
		host.run("Venom");
		// Venom must replace the held spinning_top with the VENOM item.
		assertSame(MiraculerRingsMonarchModItems.VENOM.get(), host.player().m_21205_().m_41720_());

		host.run("hold miraculer_rings_monarch:turtle_ring");
		host.run("Shell-ter");
		assertEquals(1, count(host.player(), item("miraculer:shell_ter_amo")));
		host.run("/summon miraculer:shell_ter ~ ~ ~");
		// Shell Off must remove the summoned shell_ter entity, so none of that type remain.
		host.run("Shell Off");
		assertEquals(0, entities(host, "miraculer:shell_ter").size());
	}

	@Test
	void aPhraseSaidWithoutItsItemOrItsActiveRingDoesNothing() {
		Host host = Host.start();
		MapVariables world = MapVariables.get(host.level());
		// First half: each power item is held, but every ring flag is still off.
		host.run("hold miraculer_rings_monarch:yoyo");
		host.run("Lucky Charm");
		host.run("hold miraculer_rings_monarch:black_cat_ring");
		host.run("Cataclysm");
		host.run("hold miraculer_rings_monarch:butterfly_ring");
		host.run("Akumatized");
		host.run("hold miraculer_rings_monarch:peacock_ring");
		host.run("Amoktized");
		host.run("hold miraculer_rings_monarch:turtle_ring");
		host.run("Shell-ter");
		host.run("hold miraculer:fox_flute");
		host.run("Mirage");
		host.run("hold miraculer_rings_monarch:spinning_top");
		host.run("Venom");
		// The spinning top is still held, which shows that Venom did nothing without its flag.
		assertSame(MiraculerRingsMonarchModItems.SPINNING_TOP.get(), host.player().m_21205_().m_41720_());
		// Second half: all seven flags are on, but only lucky_charm_sword is held, so no phrase
		// has its item.
		world.ladybugRingActive = world.blackCatRingActive = world.ButterflyRingActive = world.peacockringactive = world.beeActive = world.TurtleRingActive = world.FoxActive = true;
		host.run("hold miraculer:lucky_charm_sword");
		for (String phrase : new String[] { "Lucky Charm", "Cataclysm", "Akumatized", "Amoktized", "Venom", "Shell-ter", "Mirage" })
			host.run(phrase);
		host.run("tick 20");
		assertFalse(world.lucky_charm_reroll);
		// The count of 1 is the held lucky_charm_sword itself, so no second charm was added.
		assertEquals(1, List.of("axe", "bow", "clock", "pickaxe", "sword").stream().mapToInt(charm -> count(host.player(), item("miraculer:lucky_charm_" + charm))).sum());
		assertTrue(host.player().m_21221_().isEmpty());
		assertFalse(vars(host.player()).akumatized);
		assertFalse(vars(host.player()).amoktized);
		assertEquals(0, count(host.player(), item("miraculer:shell_ter_amo")));
		// No open screen means Mirage did not open its screen.
		assertNull(host.client().f_91080_);
	}

	/**
	 * activate sets a ring flag, active reads it back, and reset checks that what the ring granted
	 * is off after removal.
	 */
	private record Kwami(String ring, String kwami, Consumer<MapVariables> activate, Predicate<MapVariables> active, Predicate<Host> reset) {
	}

	@Test
	void attackingAnActiveRingsKwamiWithThatRingRemovesItAndTurnsTheRingOff() {
		Host host = Host.start();
		// The kwami cage stands on a magic iron block at 0 64 2; using it with the ladybug ring,
		// then using the ring, must set yoyoActive and leave one tikki to attack.
		host.run("/setblock 0 63 2 miraculer:magic_iron_block");
		host.run("/setblock 0 64 2 miraculer:kwami_cage");
		host.run("hold miraculer_rings_monarch:ladybug_ring");
		host.run("useon 0 64 2");
		host.run("use");
		assertTrue(MapVariables.get(host.level()).yoyoActive);
		host.run("hold miraculer_rings_monarch:black_cat_ring");
		// Attacking with the wrong ring must neither remove tikki nor change ladybugRingActive.
		host.run("attack miraculer:tikki");
		assertEquals(1, entities(host, "miraculer:tikki").size());
		assertTrue(MapVariables.get(host.level()).ladybugRingActive);
		host.run("hold miraculer_rings_monarch:ladybug_ring");
		host.run("attack miraculer:tikki");
		assertEquals(0, entities(host, "miraculer:tikki").size());
		// Removal with the right ring clears both the ring flag and yoyoActive.
		assertFalse(MapVariables.get(host.level()).ladybugRingActive);
		assertFalse(MapVariables.get(host.level()).yoyoActive);
	}

	@Test
	void eachKwamisRemovalResetsWhatItsRingGave() {
		Host host = Host.start();
		MapVariables world = MapVariables.get(host.level());
		List<Kwami> kwamis = List.of(
				new Kwami("black_cat_ring", "miraculer:plagg", v -> v.blackCatRingActive = true, v -> v.blackCatRingActive, h -> !vars(h.player()).catacylsmActive),
				new Kwami("butterfly_ring", "miraculer:nooroo", v -> v.ButterflyRingActive = true, v -> v.ButterflyRingActive, h -> !vars(h.player()).akumatized),
				new Kwami("peacock_ring", "miraculer:duusu", v -> v.peacockringactive = true, v -> v.peacockringactive, h -> !vars(h.player()).amoktized),
				new Kwami("bee_ring", "miraculer:pollen", v -> v.beeActive = true, v -> v.beeActive, h -> !world.spinningtopactive),
				new Kwami("turtle_ring", "miraculer:wayzz", v -> v.TurtleRingActive = true, v -> v.TurtleRingActive,
						h -> !world.Shieldactive && count(h.player(), item("miraculer:jade_shield")) == 0 && !vars(h.player()).TransferWayzz));
		// Each round sets every grant flag to true again, so a reset check can only pass if this
		// kwami's removal cleared its own grants.
		for (Kwami kwami : kwamis) {
			kwami.activate.accept(world);
			vars(host.player()).catacylsmActive = vars(host.player()).akumatized = vars(host.player()).amoktized = vars(host.player()).TransferWayzz = world.spinningtopactive = world.Shieldactive = true;
			// The shield is given every round; by the turtle round, the fifth, /give has run five
			// times, and its reset check needs zero jade_shield items left.
			host.run("/give @s miraculer:jade_shield");
			host.run("/summon " + kwami.kwami + " ~ ~ ~ {NoAI:1b}");
			host.run("hold miraculer_rings_monarch:" + kwami.ring);
			host.run("attack " + kwami.kwami);
			assertEquals(0, entities(host, kwami.kwami).size(), kwami.kwami);
			assertFalse(kwami.active.test(world), kwami.kwami);
			assertTrue(kwami.reset.test(host), kwami.kwami);
		}
	}

	@Test
	void everyScreenClosesWithEscape() {
		Host host = Host.start();
		MapVariables.get(host.level()).FoxActive = true;
		host.run("/setblock 0 64 3 miraculer_rings_monarch:miraculous_maker");
		host.run("/setblock 0 64 4 miraculer_rings_monarch:miraculous_destoryer");
		// The third opening holds the fox flute, and the three later openings rely on it when they
		// say Mirage.
		List<List<String>> openings = List.of(List.of("useon 0 64 3"), List.of("useon 0 64 4"), List.of("hold miraculer:fox_flute", "Mirage"),
				List.of("Mirage", "click imagebutton_block_mirage"), List.of("Mirage", "click imagebutton_creeper_mirage"), List.of("Mirage", "click imagebutton_player_mirage"));
		for (List<String> opening : openings) {
			opening.forEach(host::run);
			// The screen's class name is captured before closing and used as the failure message
			// for that opening.
			String screen = host.client().f_91080_.getClass().getSimpleName();
			host.run("close");
			assertNull(host.client().f_91080_, screen);
			assertNull(host.player().f_36096_, screen);
			assertFalse(host.client().f_91068_.sendsRepeatsToGui(), screen);
		}
	}
}
