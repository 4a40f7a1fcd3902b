/*
 * Registers the mod's items with a Forge DeferredRegister in the miraculer_rings_monarch
 * namespace. Most entries construct a dedicated item class inside a supplier that runs only when
 * the item registry fires. Two entries come from the private block helper, which wraps an already
 * registered block in a plain BlockItem named after that block. The resulting RegistryObject
 * handles are how other code reaches these items once registration has happened.
 */
package net.mcreator.miraculerringsmonarch.init;

import net.mcreator.miraculerringsmonarch.item.BeeMiraculousPoweredItem;
import net.mcreator.miraculerringsmonarch.item.BeeRingItem;
import net.mcreator.miraculerringsmonarch.item.BlackCatMiraculousPoweredItem;
import net.mcreator.miraculerringsmonarch.item.BlackCatRingItem;
import net.mcreator.miraculerringsmonarch.item.ButterflyMiraculousPoweredItem;
import net.mcreator.miraculerringsmonarch.item.ButterflyRingItem;
import net.mcreator.miraculerringsmonarch.item.FoxFluteMirageItem;
import net.mcreator.miraculerringsmonarch.item.FoxMiraculousPoweredItem;
import net.mcreator.miraculerringsmonarch.item.FoxRinfItem;
import net.mcreator.miraculerringsmonarch.item.LadybugMiraculousPoweredItem;
import net.mcreator.miraculerringsmonarch.item.LadybugRingItem;
import net.mcreator.miraculerringsmonarch.item.MousePoweredItem;
import net.mcreator.miraculerringsmonarch.item.PeacockMiraculousPoweredItem;
import net.mcreator.miraculerringsmonarch.item.PeacockRingItem;
import net.mcreator.miraculerringsmonarch.item.RabbitMiraculousPoweredItem;
import net.mcreator.miraculerringsmonarch.item.SpinningTopItem;
import net.mcreator.miraculerringsmonarch.item.TurtleMiraculousPowerwedItem;
import net.mcreator.miraculerringsmonarch.item.TurtleRingItem;
import net.mcreator.miraculerringsmonarch.item.VenomItem;
import net.mcreator.miraculerringsmonarch.item.YoyoItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MiraculerRingsMonarchModItems {
    /**
     * REGISTRY is declared first because every field below, including those built by block(),
     * calls register() on it during static initialisation. Moving it lower would leave it null at
     * that point and break class loading.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "miraculer_rings_monarch");
    /**
     * The string is the item's registry id, so changing it gives the item a different id. Ids must
     * be unique within this register, and a duplicate is rejected when registered.
     */
    public static final RegistryObject<Item> LADYBUG_RING = REGISTRY.register("ladybug_ring", () -> new LadybugRingItem());
    public static final RegistryObject<Item> YOYO = REGISTRY.register("yoyo", () -> new YoyoItem());
    public static final RegistryObject<Item> LADYBUG_MIRACULOUS_POWERED = REGISTRY.register("ladybug_miraculous_powered", () -> new LadybugMiraculousPoweredItem());
    /**
     * The block entries are resolved through the block register's handles, not constructed here.
     * The block must therefore be declared in MiraculerRingsMonarchModBlocks, or this line fails
     * to compile.
     */
    public static final RegistryObject<Item> MIRACULOUS_MAKER = block(MiraculerRingsMonarchModBlocks.MIRACULOUS_MAKER, CreativeModeTab.f_40751_);
    public static final RegistryObject<Item> MIRACULOUS_DESTORYER = block(MiraculerRingsMonarchModBlocks.MIRACULOUS_DESTORYER, CreativeModeTab.f_40751_);
    public static final RegistryObject<Item> BLACK_CAT_RING = REGISTRY.register("black_cat_ring", () -> new BlackCatRingItem());
    public static final RegistryObject<Item> BLACK_CAT_MIRACULOUS_POWERED = REGISTRY.register("black_cat_miraculous_powered", () -> new BlackCatMiraculousPoweredItem());
    public static final RegistryObject<Item> BUTTERFLY_RING = REGISTRY.register("butterfly_ring", () -> new ButterflyRingItem());
    public static final RegistryObject<Item> BUTTERFLY_MIRACULOUS_POWERED = REGISTRY.register("butterfly_miraculous_powered", () -> new ButterflyMiraculousPoweredItem());
    public static final RegistryObject<Item> PEACOCK_RING = REGISTRY.register("peacock_ring", () -> new PeacockRingItem());
    public static final RegistryObject<Item> PEACOCK_MIRACULOUS_POWERED = REGISTRY.register("peacock_miraculous_powered", () -> new PeacockMiraculousPoweredItem());
    public static final RegistryObject<Item> BEE_RING = REGISTRY.register("bee_ring", () -> new BeeRingItem());
    public static final RegistryObject<Item> SPINNING_TOP = REGISTRY.register("spinning_top", () -> new SpinningTopItem());
    public static final RegistryObject<Item> VENOM = REGISTRY.register("venom", () -> new VenomItem());
    public static final RegistryObject<Item> BEE_MIRACULOUS_POWERED = REGISTRY.register("bee_miraculous_powered", () -> new BeeMiraculousPoweredItem());
    public static final RegistryObject<Item> TURTLE_RING = REGISTRY.register("turtle_ring", () -> new TurtleRingItem());
    public static final RegistryObject<Item> TURTLE_MIRACULOUS_POWERWED = REGISTRY.register("turtle_miraculous_powerwed", () -> new TurtleMiraculousPowerwedItem());
    public static final RegistryObject<Item> FOX_RINF = REGISTRY.register("fox_rinf", () -> new FoxRinfItem());
    public static final RegistryObject<Item> FOX_FLUTE_MIRAGE = REGISTRY.register("fox_flute_mirage", () -> new FoxFluteMirageItem());
    public static final RegistryObject<Item> FOX_MIRACULOUS_POWERED = REGISTRY.register("fox_miraculous_powered", () -> new FoxMiraculousPoweredItem());
    public static final RegistryObject<Item> RABBIT_MIRACULOUS_POWERED = REGISTRY.register("rabbit_miraculous_powered", () -> new RabbitMiraculousPoweredItem());
    public static final RegistryObject<Item> MOUSE_POWERED = REGISTRY.register("mouse_powered", () -> new MousePoweredItem());

    /**
     * Takes its id from the block handle's getId().m_135815_() value, so item and block stay named
     * alike without repeating the string. block.get() is called inside the supplier, not eagerly,
     * because the block exists only after block registration has run. Item properties are built
     * with m_41491_(tab), using the tab the caller passes in.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
    }
}
