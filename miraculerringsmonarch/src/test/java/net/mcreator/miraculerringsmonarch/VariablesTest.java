package net.mcreator.miraculerringsmonarch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.mcreator.miraculerringsmonarch.Scene.*;

import org.junit.jupiter.api.Test;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables.MapVariables;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables.PlayerVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import standin.Host;

class VariablesTest {
	@Test
	void aWorldValueSetOnTheServerIsReadBackAlsoAfterSaving() {
		Host host = Host.start();
		MapVariables vars = MapVariables.get(host.level());
		vars.FoxActive = true;
		vars.MirageType = "blind";
		vars.mirageTick = 42;
		vars.syncData(host.level());
		assertSame(vars, MapVariables.get(host.level()));
		MapVariables loaded = MapVariables.load(vars.m_7176_(new CompoundTag()));
		assertTrue(loaded.FoxActive);
		assertFalse(loaded.beeActive);
		assertEquals("blind", loaded.MirageType);
		assertEquals(42, loaded.mirageTick);
	}

	@Test
	void aPlayersValuesStayWithThatPlayer() {
		Host host = Host.start();
		host.run("join Ally");
		vars(host.player("Dev")).akumatized = true;
		assertTrue(vars(host.player("Dev")).akumatized);
		assertFalse(vars(host.player("Ally")).akumatized);
	}

	@Test
	void aSyncReachesTheClientsCopy() {
		Host host = Host.start();
		host.run("join Ally");
		MapVariables vars = MapVariables.get(host.level());
		vars.TransferFox = true;
		vars.syncData(host.level());
		assertTrue(MapVariables.get(host.client().f_91073_).TransferFox);
		PlayerVariables dev = vars(host.player("Dev"));
		dev.TransferTrixx = true;
		dev.handItem = new ItemStack(MiraculerRingsMonarchModItems.BLACK_CAT_RING.get());
		dev.syncPlayerVariables(host.player("Dev"));
		PlayerVariables devClient = vars(host.player("Dev").client.f_91074_);
		assertTrue(devClient.TransferTrixx);
		assertSame(MiraculerRingsMonarchModItems.BLACK_CAT_RING.get(), devClient.handItem.m_41720_());
		assertFalse(vars(host.player("Ally").client.f_91074_).TransferTrixx);
	}
}
