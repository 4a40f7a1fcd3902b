// Stand-in of the Miraculer mod's content that this mod looks up by name: plain blocks, items, mobs and an effect
// under the "miraculer" namespace. None of the Miraculer mod's behaviour is rebuilt.
package standin;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class MiraculerContent {
	static void register() {
		for (String name : List.of("kwami_cage", "magic_iron_block"))
			ForgeRegistries.BLOCKS.register(new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)).setRegistryName("miraculer:" + name));
		for (String name : List.of("ladybug_miraculous", "black_cat_miraculous", "butterfly_miraculous", "peacock_miraculous", "bee_miraculous", "turle_miraculous",
				"fox_miraculous", "rabbit_miraculous", "rabbitmiraculousring", "mouse_miraculous", "mousemiraculousring", "fox_flute", "jade_shield", "jade_shield_blocking",
				"shell_ter_amo", "lucky_charm_axe", "lucky_charm_bow", "lucky_charm_clock", "lucky_charm_pickaxe", "lucky_charm_sword"))
			ForgeRegistries.ITEMS.register(new Item(new Item.Properties().m_41487_(1)).setRegistryName("miraculer:" + name));
		for (String name : List.of("tikki", "plagg", "nooroo", "duusu", "pollen", "wayzz", "trixx", "shell_ter"))
			ForgeRegistries.ENTITIES.register(new EntityType<Creature>(Creature::new, MobCategory.CREATURE).setRegistryName("miraculer:" + name));
		ForgeRegistries.MOB_EFFECTS.register(new MobEffect().setRegistryName("miraculer:cataclysming"));
	}
}
