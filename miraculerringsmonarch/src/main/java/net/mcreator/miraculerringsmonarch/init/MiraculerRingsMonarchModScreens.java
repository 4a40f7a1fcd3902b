/*
 * On the client, links each of the mod's six menu types to the screen class that displays it. The
 * work is queued from the client setup event rather than done directly in the handler.
 */
package net.mcreator.miraculerringsmonarch.init;

import net.mcreator.miraculerringsmonarch.client.gui.DestoryerGuiScreen;
import net.mcreator.miraculerringsmonarch.client.gui.MakerGuiScreen;
import net.mcreator.miraculerringsmonarch.client.gui.MirageScreen;
import net.mcreator.miraculerringsmonarch.client.gui.MobMirageScreen;
import net.mcreator.miraculerringsmonarch.client.gui.PlayerMirageScreen;
import net.mcreator.miraculerringsmonarch.client.gui.StructureScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MiraculerRingsMonarchModScreens {
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        // enqueueWork defers the block to the main thread after parallel mod setup, so these calls
        // do not run concurrently with other mods' setup work. Each line passes a menu type from
        // MiraculerRingsMonarchModMenus together with its screen constructor to
        // MenuScreens.m_96206_. A menu type left out here would have no screen to show when it is
        // opened.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(MiraculerRingsMonarchModMenus.MAKER_GUI, MakerGuiScreen::new);
            MenuScreens.m_96206_(MiraculerRingsMonarchModMenus.DESTORYER_GUI, DestoryerGuiScreen::new);
            MenuScreens.m_96206_(MiraculerRingsMonarchModMenus.MIRAGE, MirageScreen::new);
            MenuScreens.m_96206_(MiraculerRingsMonarchModMenus.MOB_MIRAGE, MobMirageScreen::new);
            MenuScreens.m_96206_(MiraculerRingsMonarchModMenus.STRUCTURE, StructureScreen::new);
            MenuScreens.m_96206_(MiraculerRingsMonarchModMenus.PLAYER_MIRAGE, PlayerMirageScreen::new);
        });
    }
}
