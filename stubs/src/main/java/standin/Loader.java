// Stand-in of Forge's mod loader: finds each mod by its META-INF/mods.toml on the class path, builds its @Mod
// class with a MOD event bus, registers its @Mod.EventBusSubscriber classes (client ones too: the stand-in is client
// and server at once) and the Miraculer stand-in content, then runs registration and the setup events.
package standin;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class Loader {
	private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.ENTITIES,
			ForgeRegistries.ENCHANTMENTS, ForgeRegistries.BLOCK_ENTITIES, ForgeRegistries.CONTAINERS);
	private static final List<String> NAMESPACES = new ArrayList<>();
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();

	public static List<String> namespaces() {
		return NAMESPACES;
	}

	static Loader load() throws ReflectiveOperationException, IOException, URISyntaxException {
		((EventBus) MinecraftForge.EVENT_BUS).clear();
		REGISTRIES.forEach(registry -> ((ForgeRegistry<?>) registry).clear());
		MenuScreens.clear();
		Item.f_41373_.clear();
		NAMESPACES.clear();
		Lang.reset();
		NAMESPACES.addAll(List.of("minecraft", "miraculer"));
		Vanilla.register();
		MiraculerContent.register();
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		List<IEventBus> modBuses = new ArrayList<>();
		for (List<String> classes : modFiles(classLoader)) {
			EventBus modBus = new EventBus();
			for (String name : classes) {
				Mod mod = Class.forName(name, false, classLoader).getAnnotation(Mod.class);
				if (mod == null)
					continue;
				Host.print("Loading mod " + mod.value());
				NAMESPACES.add(mod.value());
				FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus, mod.value()));
				Class.forName(name, true, classLoader).getDeclaredConstructor().newInstance();
			}
			for (String name : classes) {
				Mod.EventBusSubscriber subscriber = Class.forName(name, false, classLoader).getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(name, true, classLoader));
			}
			modBuses.add(modBus);
		}
		FMLJavaModLoadingContext.set(null);
		Loader loader = new Loader();
		// Forge posts blocks first, items second, then the other registries sorted by name; here
		// they go in the list's order, which puts mob effects before entity types.
		for (IForgeRegistry<?> registry : REGISTRIES)
			modBuses.forEach(bus -> bus.post(new RegistryEvent.Register<>(registry)));
		// Forge dispatches the setup events to mods in parallel on worker threads; here each bus
		// gets them in turn on this thread.
		modBuses.forEach(bus -> bus.post(new FMLCommonSetupEvent()));
		modBuses.forEach(bus -> bus.post(new RegisterCapabilitiesEvent()));
		FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
		modBuses.forEach(bus -> bus.post(clientSetup));
		clientSetup.runEnqueuedWork();
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
		modBuses.forEach(bus -> bus.post(keys));
		loader.keyMappings.addAll(keys.keyMappings());
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBuses.forEach(bus -> bus.post(renderers));
		loader.renderers.putAll(renderers.renderers());
		return loader;
	}

	// The class names of each mod file (a directory or a jar) that holds a META-INF/mods.toml.
	private static List<List<String>> modFiles(ClassLoader classLoader) throws IOException, URISyntaxException {
		List<List<String>> mods = new ArrayList<>();
		Enumeration<URL> tomls = classLoader.getResources("META-INF/mods.toml");
		while (tomls.hasMoreElements()) {
			URL toml = tomls.nextElement();
			List<String> classes = new ArrayList<>();
			if (toml.getProtocol().equals("jar")) {
				String path = toml.getPath();
				try (JarFile jar = new JarFile(URLDecoder.decode(path.substring("file:".length(), path.indexOf("!/")), StandardCharsets.UTF_8))) {
					jar.stream().map(JarEntry::getName).filter(entry -> entry.endsWith(".class")).forEach(entry -> classes.add(className(entry)));
				}
			} else {
				Path root = Path.of(toml.toURI()).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					files.filter(file -> file.toString().endsWith(".class")).forEach(file -> classes.add(className(root.relativize(file).toString())));
				}
			}
			classes.removeIf(name -> name.endsWith("module-info") || name.endsWith("package-info"));
			classes.sort(null);
			mods.add(classes);
		}
		return mods;
	}

	private static String className(String file) {
		return file.substring(0, file.length() - ".class".length()).replace('/', '.').replace('\\', '.');
	}
}
