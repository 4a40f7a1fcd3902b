/*
 * Registers seven enchantments under the miraculer_rings_monarch namespace through one Forge
 * DeferredRegister. Each constructor runs only when the enchantment registry fires. The returned
 * RegistryObject handles let other code reach the live enchantment afterwards.
 */
package net.mcreator.miraculerringsmonarch.init;

import net.mcreator.miraculerringsmonarch.enchantment.DuusuTransferEnchantment;
import net.mcreator.miraculerringsmonarch.enchantment.NoorooTransferEnchantment;
import net.mcreator.miraculerringsmonarch.enchantment.PlaggTransferEnchantment;
import net.mcreator.miraculerringsmonarch.enchantment.PollenTransfeEnchantment;
import net.mcreator.miraculerringsmonarch.enchantment.TikkiTransferEnchantment;
import net.mcreator.miraculerringsmonarch.enchantment.TrixxTransferEnchantment;
import net.mcreator.miraculerringsmonarch.enchantment.WayzzTransferEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MiraculerRingsMonarchModEnchantments {
    /**
     * This must stay above the entries, since static fields initialise top to bottom and
     * register() on a null field would throw while the class loads. None of the entries take
     * effect until this register is attached to the mod event bus.
     */
    public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "miraculer_rings_monarch");
    /**
     * The supplier makes its instance only when the registry fires, so calling get() on a handle
     * before then fails. A repeated id string is rejected at register time.
     */
    public static final RegistryObject<Enchantment> TIKKI_TRANSFER = REGISTRY.register("tikki_transfer", () -> new TikkiTransferEnchantment());
    public static final RegistryObject<Enchantment> PLAGG_TRANSFER = REGISTRY.register("plagg_transfer", () -> new PlaggTransferEnchantment());
    public static final RegistryObject<Enchantment> NOOROO_TRANSFER = REGISTRY.register("nooroo_transfer", () -> new NoorooTransferEnchantment());
    public static final RegistryObject<Enchantment> DUUSU_TRANSFER = REGISTRY.register("duusu_transfer", () -> new DuusuTransferEnchantment());
    public static final RegistryObject<Enchantment> POLLEN_TRANSFER = REGISTRY.register("pollen_transfer", () -> new PollenTransfeEnchantment());
    public static final RegistryObject<Enchantment> WAYZZ_TRANSFER = REGISTRY.register("wayzz_transfer", () -> new WayzzTransferEnchantment());
    public static final RegistryObject<Enchantment> TRIXX_TRANSFER = REGISTRY.register("trixx_transfer", () -> new TrixxTransferEnchantment());
}
