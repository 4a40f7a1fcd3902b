/*
 * Tests the fox flute Mirage screens. castMirage sets FoxActive, holds the flute and says Mirage,
 * and later steps say Mirage again to reopen the screen before each sub-screen click. The tests
 * cover the navigation buttons, timed player effects and rejected inputs, still mob illusions, and
 * structure illusions, checked through effect durations, entity types and positions, and block ids
 * at fixed offsets.
 */
package net.mcreator.miraculerringsmonarch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.miraculerringsmonarch.client.gui.MirageScreen;
import net.mcreator.miraculerringsmonarch.client.gui.MobMirageScreen;
import net.mcreator.miraculerringsmonarch.client.gui.PlayerMirageScreen;
import net.mcreator.miraculerringsmonarch.client.gui.StructureScreen;
import net.mcreator.miraculerringsmonarch.network.MiraculerRingsMonarchModVariables.MapVariables;
import net.mcreator.miraculerringsmonarch.world.inventory.MirageMenu;
import net.mcreator.miraculerringsmonarch.world.inventory.StructureMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Creature;
import standin.Host;

class MirageTest {
	// Dev stands at 0.5 64 0.5, so the Mirage is cast at block 0 64 0.
	private static Host castMirage() {
		// FoxActive is written straight to MapVariables before the flute is held; Mirage cannot be
		// used without it.
		Host host = Host.start();
		MapVariables.get(host.level()).FoxActive = true;
		host.run("hold miraculer:fox_flute");
		host.run("Mirage");
		return host;
	}

	private static String block(Host host, int x, int y, int z) {
		// Returns the string form of the block at x y z, compared against ids such as
		// minecraft:air.
		return String.valueOf(host.level().m_8055_(new BlockPos(x, y, z)).m_60734_());
	}

	@Test
	void theMirageScreensButtonsOpenTheStructureMobAndPlayerMirageScreens() {
		Host host = castMirage();
		assertInstanceOf(MirageScreen.class, host.client().f_91080_);
		assertInstanceOf(MirageMenu.class, host.player().f_36096_);
		host.run("click imagebutton_block_mirage");
		assertInstanceOf(StructureScreen.class, host.client().f_91080_);
		assertInstanceOf(StructureMenu.class, host.player().f_36096_);
		// The structure screen has replaced the Mirage screen, so the phrase is said again before
		// the next button.
		host.run("Mirage");
		host.run("click imagebutton_creeper_mirage");
		assertInstanceOf(MobMirageScreen.class, host.client().f_91080_);
		host.run("Mirage");
		host.run("click imagebutton_player_mirage");
		assertInstanceOf(PlayerMirageScreen.class, host.client().f_91080_);
	}

	@Test
	void aPlayerMirageGivesThatPlayerTheEffectOnItsNextTick() {
		Host host = castMirage();
		List<MobEffect> effects = List.of(MobEffects.f_19604_, MobEffects.f_19610_, MobEffects.f_19609_);
		List<String> buttons = List.of("button_apply_mausea", "button_apply_blindness", "button_apply_invisibility");
		// The seconds typed are 100, 101 and 102, so each duration assertion can only pass with
		// the value typed in its own round.
		for (int i = 0; i < 3; i++) {
			host.run("Mirage");
			host.run("click imagebutton_player_mirage");
			host.run("type player Dev");
			host.run("type seconds " + (100 + i));
			host.run("click " + buttons.get(i));
			// The effect is not applied by the click itself, only by the next tick.
			assertFalse(host.player().m_21023_(effects.get(i)));
			host.run("tick");
			assertEquals(100 + i, host.player().m_21124_(effects.get(i)).m_19557_());
			assertEquals("", MapVariables.get(host.level()).MirageType);
		}
	}

	@Test
	void anEmptyOrOutOfRangeNumberOfSecondsGivesNothing() {
		Host host = castMirage();
		for (String button : new String[] { "button_apply_mausea", "button_apply_blindness", "button_apply_invisibility" }) {
			// An empty entry, 0 and 301 sit on both sides of the accepted values used above; each
			// of the nine button and input pairs must leave the player with no effect after a
			// tick.
			for (String seconds : new String[] { "", "0", "301" }) {
				host.run("Mirage");
				host.run("click imagebutton_player_mirage");
				host.run("type player Dev");
				host.run("type seconds " + seconds);
				host.run("click " + button);
				host.run("tick");
				assertTrue(host.player().m_21221_().isEmpty(), button + " " + seconds);
			}
		}
	}

	@Test
	void eachMobMiragePutsAStillIllusionOfThatMobWhereTheMirageWasCast() {
		Host host = castMirage();
		// All four mob buttons are clicked on the same mob screen without reopening it.
		host.run("click imagebutton_creeper_mirage");
		for (String button : new String[] { "button_villager", "button_zombie", "button_herobrine", "button_creeper" })
			host.run("click " + button);
		// Only Creature entities are kept, and their order is taken as spawn order, so index 2 is
		// the mob from button_herobrine.
		List<Entity> mobs = host.level().entities().stream().filter(entity -> entity instanceof Creature).toList();
		assertEquals(List.of("minecraft:villager", "minecraft:zombie", "minecraft:zombie", "minecraft:creeper"),
				mobs.stream().map(mob -> String.valueOf(ForgeRegistries.ENTITIES.getKey(mob.m_6095_()))).toList());
		// The herobrine button yields a zombie that is told apart only by this name.
		assertEquals("Herobrine", mobs.get(2).m_7755_().getString());
		for (Entity mob : mobs) {
			assertTrue(((Creature) mob).noAi);
			// Every illusion stands on the cast block, 0 64 0, with noAi set.
			assertEquals(new BlockPos(0, 64, 0), mob.m_142538_());
		}
	}

	@Test
	void eachStructureMiragePutsThatIllusionOfBlocksWhereTheMirageWasCast() {
		Host host = castMirage();
		host.run("click imagebutton_block_mirage");
		host.run("click button_cell");
		// The count is taken right after the cell, so 26 covers only that structure; later
		// structures are placed over it without clearing.
		assertEquals(26, host.level().blocks().size());
		assertEquals("minecraft:iron_bars", block(host, 1, 66, -1));
		// The block just above the cast point must stay air.
		assertEquals("minecraft:air", block(host, 0, 65, 0));
		host.run("click button_house");
		assertEquals("minecraft:oak_planks", block(host, 3, 67, 3));
		assertEquals("minecraft:air", block(host, 0, 65, 0));
		host.run("click button_diamond_ore");
		// The ore buttons replace the cast block itself, so the emerald click overwrites the
		// diamond ore at the same spot.
		assertEquals("minecraft:diamond_ore", block(host, 0, 64, 0));
		host.run("click button_emerald_ore");
		assertEquals("minecraft:emerald_ore", block(host, 0, 64, 0));
		host.run("click button_wall");
		// The two probes sit at opposite ends of the wall: x -2 at y 66 and x 2 at y 64, both at z
		// 0.
		assertEquals("minecraft:stone_bricks", block(host, -2, 66, 0));
		assertEquals("minecraft:stone_bricks", block(host, 2, 64, 0));
	}
}
