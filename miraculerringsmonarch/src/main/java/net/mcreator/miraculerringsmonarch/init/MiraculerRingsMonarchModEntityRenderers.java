/*
 * Tells the client to draw three of the mod's projectile entity types with the vanilla
 * ThrownItemRenderer. The subscriber is limited to the client side, where rendering classes exist.
 */
package net.mcreator.miraculerringsmonarch.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MiraculerRingsMonarchModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() works here because renderer registration fires after entity types are registered.
        // ThrownItemRenderer draws each entity as a flat item sprite.
        event.registerEntityRenderer(MiraculerRingsMonarchModEntities.YOYO.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(MiraculerRingsMonarchModEntities.SPINNING_TOP.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(MiraculerRingsMonarchModEntities.FOX_FLUTE_MIRAGE.get(), ThrownItemRenderer::new);
    }
}
