package net.mcreator.miraculerringsmonarch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.minecraft.world.item.ItemStack;
import standin.Host;

class AlliancePowerTest {
	private static long yoyos(Host host) {
		int count = 0;
		for (ItemStack stack : host.player().m_150109_().items)
			if (stack.m_41720_() == MiraculerRingsMonarchModItems.YOYO.get())
				count += stack.m_41613_();
		return count;
	}

	@Test
	void anAllyGivenTheLadybugsPowerGetsTheYoyoWithK() {
		Host host = Host.start();
		host.run("join Ally");
		host.run("hold miraculer:lucky_charm_sword");
		host.run("as Dev");
		host.run("/transfer ladybug Ally give");
		host.run("as Ally");
		host.run("key k");
		assertEquals(1, yoyos(host));
	}

	@Test
	void withoutTheTransferKGivesNothing() {
		Host host = Host.start();
		host.run("join Ally");
		host.run("hold miraculer:lucky_charm_sword");
		host.run("key k");
		assertEquals(0, yoyos(host));
	}
}
