/*
 * Checks, through scripted Host commands, that pressing k while holding lucky_charm_sword gives a
 * yoyo only after a /transfer ladybug aimed at that player. Without the transfer the yoyo count
 * stays 0.
 */
package net.mcreator.miraculerringsmonarch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static net.mcreator.miraculerringsmonarch.Scene.*;

import org.junit.jupiter.api.Test;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import standin.Host;

class AlliancePowerTest {
	@Test
	void anAllyGivenTheLadybugsPowerGetsTheYoyoWithK() {
		Host host = Host.start();
		host.run("join Ally");
		host.run("hold miraculer:lucky_charm_sword");
		// The transfer is issued as Dev, and control then returns to Ally for the key press.
		host.run("as Dev");
		host.run("/transfer ladybug Ally give");
		host.run("as Ally");
		host.run("key k");
		assertEquals(1, count(host.player(), MiraculerRingsMonarchModItems.YOYO.get()));
	}

	@Test
	void withoutTheTransferKGivesNothing() {
		Host host = Host.start();
		host.run("join Ally");
		host.run("hold miraculer:lucky_charm_sword");
		host.run("key k");
		assertEquals(0, count(host.player(), MiraculerRingsMonarchModItems.YOYO.get()));
	}
}
