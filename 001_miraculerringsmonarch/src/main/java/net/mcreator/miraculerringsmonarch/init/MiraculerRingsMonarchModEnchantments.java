package net.mcreator.miraculerringsmonarch.init;

import net.mcreator.miraculerringsmonarch.enchantment.PlaggTransferEnchantment;
import net.mcreator.miraculerringsmonarch.enchantment.TikkiTransferEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MiraculerRingsMonarchModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS,
			"miraculer_rings_monarch");
	public static final RegistryObject<Enchantment> TIKKI_TRANSFER = REGISTRY.register("tikki_transfer", () -> new TikkiTransferEnchantment());
	public static final RegistryObject<Enchantment> PLAGG_TRANSFER = REGISTRY.register("plagg_transfer", () -> new PlaggTransferEnchantment());
}
