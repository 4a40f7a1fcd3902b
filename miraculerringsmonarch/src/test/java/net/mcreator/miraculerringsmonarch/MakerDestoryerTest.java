/*
 * Drives the maker and destoryer blocks through Host commands. open places a block at 0 64 3 and
 * uses it; the tests then put items into menu slots, click buttons, and read slot contents back as
 * registry ids. The tests cover conversion in both directions, the maker's rabbit and mouse rings,
 * the destoryer refusing while FoxActive is set, buttons clicked with slot 0 empty, and shift
 * moves between the inventory and slot 0.
 */
package net.mcreator.miraculerringsmonarch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;

import org.junit.jupiter.api.Test;

import net.mcreator.miraculerringsmonarch.client.gui.DestoryerGuiScreen;
import net.mcreator.miraculerringsmonarch.client.gui.MakerGuiScreen;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables.MapVariables;
import net.mcreator.miraculerringsmonarch.world.inventory.DestoryerGuiMenu;
import net.mcreator.miraculerringsmonarch.world.inventory.MakerGuiMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class MakerDestoryerTest {
	/**
	 * Reads the item in the given slot of the open menu f_36096_ and returns its registry key as
	 * text; the assertions expect minecraft:air for an empty slot.
	 */
	private static String slot(Host host, int slot) {
		return String.valueOf(ForgeRegistries.ITEMS.getKey(host.player().f_36096_.m_38853_(slot).m_7993_().m_41720_()));
	}

	private static Host open(String block) {
		Host host = Host.start();
		// Every test's first block sits at 0 64 3, and the later tests add a second block at 0 64
		// 4.
		host.run("/setblock 0 64 3 miraculer_rings_monarch:" + block);
		host.run("useon 0 64 3");
		return host;
	}

	@Test
	void theMakerTurnsAPoweredMiraculousIntoJewelryOrARingAndHandsBackWhatSlotOneHeld() {
		Host host = open("miraculous_maker");
		assertInstanceOf(MakerGuiScreen.class, host.client().f_91080_);
		assertInstanceOf(MakerGuiMenu.class, host.player().f_36096_);
		host.run("hold miraculer_rings_monarch:ladybug_miraculous_powered");
		host.run("put 0 miraculer_rings_monarch:ladybug_miraculous_powered");
		// Putting the held item into slot 0 must leave the hand empty, so the item was moved, not
		// copied.
		assertTrue(host.player().m_21205_().m_41619_());
		host.run("click button_jewelry");
		assertEquals("minecraft:air", slot(host, 0));
		assertEquals("miraculer:ladybug_miraculous", slot(host, 1));
		host.run("hold miraculer_rings_monarch:black_cat_miraculous_powered");
		host.run("put 0 miraculer_rings_monarch:black_cat_miraculous_powered");
		// Slot 1 still holds ladybug_miraculous from the first click; after this click the last
		// assertion expects it at index 0 of m_150109_().items.
		host.run("click button_ring");
		assertEquals("minecraft:air", slot(host, 0));
		assertEquals("miraculer_rings_monarch:black_cat_ring", slot(host, 1));
		assertEquals("miraculer:ladybug_miraculous", String.valueOf(ForgeRegistries.ITEMS.getKey(host.player().m_150109_().items[0].m_41720_())));
	}

	@Test
	void theMakersRabbitAndMouseRingsCannotCallAKwamiNorUseThePower() {
		Host host = open("miraculous_maker");
		// Both kinds run in the same open menu, and slot 1 is read straight after each click, so
		// each round sees its own new ring.
		for (String kind : new String[] { "rabbit_miraculous_powered", "mouse_powered" }) {
			host.run("hold miraculer_rings_monarch:" + kind);
			host.run("put 0 miraculer_rings_monarch:" + kind);
			host.run("click button_ring");
			ItemStack ring = host.player().f_36096_.m_38853_(1).m_7993_();
			// For both cankwami and usepower, m_128441_ must report true and m_128471_ must report
			// false.
			assertTrue(ring.m_41783_().m_128441_("cankwami"), kind);
			assertFalse(ring.m_41783_().m_128471_("cankwami"), kind);
			assertTrue(ring.m_41783_().m_128441_("usepower"), kind);
			assertFalse(ring.m_41783_().m_128471_("usepower"), kind);
		}
	}

	@Test
	void theDestoryerTurnsJewelryOrARingIntoItsPoweredForm() {
		Host host = open("miraculous_destoryer");
		assertInstanceOf(DestoryerGuiScreen.class, host.client().f_91080_);
		assertInstanceOf(DestoryerGuiMenu.class, host.player().f_36096_);
		host.run("hold miraculer:fox_miraculous");
		host.run("put 0 miraculer:fox_miraculous");
		host.run("click button_destory");
		assertEquals("minecraft:air", slot(host, 0));
		assertEquals("miraculer_rings_monarch:fox_miraculous_powered", slot(host, 1));
		host.run("hold miraculer_rings_monarch:bee_ring");
		host.run("put 0 miraculer_rings_monarch:bee_ring");
		host.run("click button_destory");
		// The fox result from the first click must have left slot 1 for the player, where it is
		// counted exactly once.
		assertEquals("miraculer_rings_monarch:bee_miraculous_powered", slot(host, 1));
		assertEquals(1, Scene.count(host.player(), Scene.item("miraculer_rings_monarch:fox_miraculous_powered")));
	}

	@Test
	void theDestoryerLeavesSlotZeroAloneWhileThatRingIsActive() {
		Host host = open("miraculous_destoryer");
		// FoxActive is set directly on MapVariables before the click, without calling syncData.
		MapVariables.get(host.level()).FoxActive = true;
		host.run("hold miraculer:fox_miraculous");
		host.run("put 0 miraculer:fox_miraculous");
		host.run("click button_destory");
		assertEquals("miraculer:fox_miraculous", slot(host, 0));
		// Nothing is produced, and slot 0 keeps its item.
		assertEquals("minecraft:air", slot(host, 1));
	}

	@Test
	void aButtonWithNothingInSlotZeroHandsSlotOnesItemOverAndLeavesTheSlotEmpty() {
		Host host = open("miraculous_maker");
		// A destoryer at 0 64 4 gives the third button its own menu; the loop closes the maker and
		// opens this block just before button_destory.
		host.run("/setblock 0 64 4 miraculer_rings_monarch:miraculous_destoryer");
		for (String button : new String[] { "button_jewelry", "button_ring", "button_destory" }) {
			if (button.equals("button_destory")) {
				host.run("close");
				host.run("useon 0 64 4");
			}
			host.run("hold miraculer:fox_miraculous");
			host.run("put 1 miraculer:fox_miraculous");
			host.run("click " + button);
			assertEquals("minecraft:air", slot(host, 1), button);
			// Exactly one fox_miraculous on the player means slot 1's item was handed over,
			// neither lost nor duplicated.
			assertEquals(1, Scene.count(host.player(), Scene.item("miraculer:fox_miraculous")), button);
		}
	}

	@Test
	void aShiftClickMovesTheStackBetweenTheInventoryAndSlotZero() {
		Host host = open("miraculous_maker");
		host.run("/setblock 0 64 4 miraculer_rings_monarch:miraculous_destoryer");
		// The same shift sequence runs against the maker and then the destoryer, closing the open
		// screen first each time.
		for (String block : new String[] { "0 64 3", "0 64 4" }) {
			host.run("close");
			host.run("useon " + block);
			host.run("hold miraculer:fox_miraculous");
			int held = Scene.count(host.player(), Scene.item("miraculer:fox_miraculous"));
			// Menu index 29 is 2 block slots plus 27 grid slots, which is the first hotbar slot.
			// The 5-second preemptive timeout fails the test rather than letting a move that never
			// ends hang it.
			assertTimeoutPreemptively(Duration.ofSeconds(5), () -> host.run("shift 29"), block);
			assertEquals("miraculer:fox_miraculous", slot(host, 0), block);
			assertTrue(host.player().m_21205_().m_41619_(), block);
			// Index 0 is a block slot, so its stack goes back to the player's slots, and the
			// player's count must equal held again.
			assertTimeoutPreemptively(Duration.ofSeconds(5), () -> host.run("shift 0"), block);
			assertEquals("minecraft:air", slot(host, 0), block);
			assertEquals(held, Scene.count(host.player(), Scene.item("miraculer:fox_miraculous")), block);
		}
	}
}
