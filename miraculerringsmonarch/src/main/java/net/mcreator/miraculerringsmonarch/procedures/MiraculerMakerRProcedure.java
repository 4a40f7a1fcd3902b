/*
 * Turns a powered miraculous item in the menu's input slot into its matching ring in the output
 * slot, for a server player whose open menu supplies its slots as a map. The single static method
 * first hands any item already in slot 1 back to the player. It then tests slot 0 against each
 * powered item in turn. On a match it takes one item from slot 0, puts a fresh one-count ring into
 * slot 1, and calls m_38946_ on the menu after each of those two slot changes. For the rabbit and
 * mouse rings it also writes two boolean flags, both false, onto the new ring.
 */
package net.mcreator.miraculerringsmonarch.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.miraculerringsmonarch.init.MiraculerRingsMonarchModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class MiraculerMakerRProcedure {
    /**
     * Slots are reached only when the entity is a ServerPlayer whose f_36096_ is a Supplier
     * returning a Map keyed 0 and 1. Otherwise slot reads fall back to ItemStack.f_41583_ and
     * every slot write is skipped.
     */
    public static void execute(Entity entity) {
        // A null entity returns at once, before any slot is read.
        if (entity == null)
            return;
        // Hand back whatever currently sits in the output slot
        if ((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                ? ((Slot) _slots.get(1)).m_7993_()
                : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
            // Only a Player can receive the item back. Slot 1 is emptied here, before any branch
            // below can place a new ring there.
            if (entity instanceof Player _player) {
                // m_6201_(1) takes one item out of slot 1, and that item becomes the stack handed
                // back.
                ItemStack _setstack = (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                        ? ((Slot) _slots.get(1)).m_6201_(1)
                        : ItemStack.f_41583_);
                // Forces the handed-back stack to a count of exactly 1 before it is given.
                _setstack.m_41764_(1);
                // This must run before the branches below, because they put a new stack into slot
                // 1 with m_5852_ and would replace whatever was left there. Example: slot 1 holds
                // a LADYBUG_RING from an earlier call and slot 0 holds BEE_MIRACULOUS_POWERED. The
                // ladybug ring goes to the player here, then the bee branch fills slot 1 with a
                // BEE_RING.
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
        }
        // Nine separate if blocks follow, not an else-if chain, so all of them are tested. Each
        // compares the item in slot 0 against a different powered item.
        if ((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                ? ((Slot) _slots.get(0)).m_7993_()
                : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.LADYBUG_MIRACULOUS_POWERED.get()) {
            // Consumes the powered input by taking one item from slot 0 with m_6201_(1).
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                ((Slot) _slots.get(0)).m_6201_(1);
                // m_38946_ is called on the open menu after each slot change, here and in every
                // branch below.
                _ent.f_36096_.m_38946_();
            }
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                // The ring is built as a new stack, so nothing from the consumed input item
                // carries over to it.
                ItemStack _setstack = new ItemStack(MiraculerRingsMonarchModItems.LADYBUG_RING.get());
                _setstack.m_41764_(1);
                ((Slot) _slots.get(1)).m_5852_(_setstack);
                // Called again after the ring is placed, so the menu sees the output change as
                // well as the input change.
                _ent.f_36096_.m_38946_();
            }
        }
        // Same two steps as the ladybug branch: consume one BLACK_CAT_MIRACULOUS_POWERED from slot
        // 0, then place a BLACK_CAT_RING in slot 1.
        if ((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                ? ((Slot) _slots.get(0)).m_7993_()
                : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BLACK_CAT_MIRACULOUS_POWERED.get()) {
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                ((Slot) _slots.get(0)).m_6201_(1);
                _ent.f_36096_.m_38946_();
            }
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                ItemStack _setstack = new ItemStack(MiraculerRingsMonarchModItems.BLACK_CAT_RING.get());
                _setstack.m_41764_(1);
                ((Slot) _slots.get(1)).m_5852_(_setstack);
                _ent.f_36096_.m_38946_();
            }
        }
        // Same pattern, mapping BUTTERFLY_MIRACULOUS_POWERED to BUTTERFLY_RING.
        if ((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                ? ((Slot) _slots.get(0)).m_7993_()
                : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BUTTERFLY_MIRACULOUS_POWERED.get()) {
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                ((Slot) _slots.get(0)).m_6201_(1);
                _ent.f_36096_.m_38946_();
            }
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                ItemStack _setstack = new ItemStack(MiraculerRingsMonarchModItems.BUTTERFLY_RING.get());
                _setstack.m_41764_(1);
                ((Slot) _slots.get(1)).m_5852_(_setstack);
                _ent.f_36096_.m_38946_();
            }
        }
        // Same pattern, mapping PEACOCK_MIRACULOUS_POWERED to PEACOCK_RING.
        if ((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                ? ((Slot) _slots.get(0)).m_7993_()
                : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.PEACOCK_MIRACULOUS_POWERED.get()) {
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                ((Slot) _slots.get(0)).m_6201_(1);
                _ent.f_36096_.m_38946_();
            }
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                ItemStack _setstack = new ItemStack(MiraculerRingsMonarchModItems.PEACOCK_RING.get());
                _setstack.m_41764_(1);
                ((Slot) _slots.get(1)).m_5852_(_setstack);
                _ent.f_36096_.m_38946_();
            }
        }
        // Same pattern, mapping BEE_MIRACULOUS_POWERED to BEE_RING.
        if ((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                ? ((Slot) _slots.get(0)).m_7993_()
                : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.BEE_MIRACULOUS_POWERED.get()) {
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                ((Slot) _slots.get(0)).m_6201_(1);
                _ent.f_36096_.m_38946_();
            }
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                ItemStack _setstack = new ItemStack(MiraculerRingsMonarchModItems.BEE_RING.get());
                _setstack.m_41764_(1);
                ((Slot) _slots.get(1)).m_5852_(_setstack);
                _ent.f_36096_.m_38946_();
            }
        }
        // The input constant is TURTLE_MIRACULOUS_POWERWED, matched exactly as spelled; a match
        // yields TURTLE_RING.
        if ((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                ? ((Slot) _slots.get(0)).m_7993_()
                : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.TURTLE_MIRACULOUS_POWERWED.get()) {
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                ((Slot) _slots.get(0)).m_6201_(1);
                _ent.f_36096_.m_38946_();
            }
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                ItemStack _setstack = new ItemStack(MiraculerRingsMonarchModItems.TURTLE_RING.get());
                _setstack.m_41764_(1);
                ((Slot) _slots.get(1)).m_5852_(_setstack);
                _ent.f_36096_.m_38946_();
            }
        }
        // Same pattern for the fox input; the output constant is FOX_RINF, used as it stands.
        if ((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                ? ((Slot) _slots.get(0)).m_7993_()
                : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.FOX_MIRACULOUS_POWERED.get()) {
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                ((Slot) _slots.get(0)).m_6201_(1);
                _ent.f_36096_.m_38946_();
            }
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                ItemStack _setstack = new ItemStack(MiraculerRingsMonarchModItems.FOX_RINF.get());
                _setstack.m_41764_(1);
                ((Slot) _slots.get(1)).m_5852_(_setstack);
                _ent.f_36096_.m_38946_();
            }
        }
        // The rabbit branch differs in two ways. First, the ring comes from the Forge item
        // registry by id, not from MiraculerRingsMonarchModItems. Second, after placement, the
        // keys cankwami and usepower are written as false on the object returned by m_41784_ for
        // the stack now in slot 1.
        if ((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                ? ((Slot) _slots.get(0)).m_7993_()
                : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.RABBIT_MIRACULOUS_POWERED.get()) {
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                ((Slot) _slots.get(0)).m_6201_(1);
                _ent.f_36096_.m_38946_();
            }
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                // The id uses the miraculer namespace, so the ring is whatever item the registry
                // holds under miraculer:rabbitmiraculousring when this runs.
                ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:rabbitmiraculousring")));
                _setstack.m_41764_(1);
                ((Slot) _slots.get(1)).m_5852_(_setstack);
                // The two flag writes that follow come after this last m_38946_ call. Each write
                // re-reads slot 1, so it targets the ring just placed.
                _ent.f_36096_.m_38946_();
            }
            (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                    ? ((Slot) _slots.get(1)).m_7993_()
                    : ItemStack.f_41583_).m_41784_().m_128379_("cankwami", false);
            (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                    ? ((Slot) _slots.get(1)).m_7993_()
                    : ItemStack.f_41583_).m_41784_().m_128379_("usepower", false);
        }
        // The mouse branch mirrors the rabbit branch. Its input is MOUSE_POWERED, its ring is
        // looked up by registry id, and after placement the same two flags are set false on the
        // stack in slot 1.
        if ((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                ? ((Slot) _slots.get(0)).m_7993_()
                : ItemStack.f_41583_).m_41720_() == MiraculerRingsMonarchModItems.MOUSE_POWERED.get()) {
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                ((Slot) _slots.get(0)).m_6201_(1);
                _ent.f_36096_.m_38946_();
            }
            if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current
                    && _current.get() instanceof Map _slots) {
                // The ring is resolved by the id miraculer:mousemiraculousring through
                // ForgeRegistries.ITEMS, in the same way as the rabbit ring.
                ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mousemiraculousring")));
                _setstack.m_41764_(1);
                ((Slot) _slots.get(1)).m_5852_(_setstack);
                _ent.f_36096_.m_38946_();
            }
            (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                    ? ((Slot) _slots.get(1)).m_7993_()
                    : ItemStack.f_41583_).m_41784_().m_128379_("cankwami", false);
            (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                    ? ((Slot) _slots.get(1)).m_7993_()
                    : ItemStack.f_41583_).m_41784_().m_128379_("usepower", false);
        }
    }
}
