// Stand-in of the game itself: loads the mod, starts the server with its overworld, logs players in (each with
// a client of its own) and plays the console's actions (README.md, "Start"). Every line it shows is printed and kept
// in the transcript.
package standin;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Host {
	private static Host current;
	private final StringBuilder transcript = new StringBuilder();
	private final List<Minecraft> clients = new ArrayList<>();
	private Loader loaded;
	private MinecraftServer server;
	private ServerPlayer acting;

	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	// Loads the mod, starts the server and logs in the player Dev.
	public static Host start() {
		Host host = new Host();
		current = host;
		try {
			host.loaded = Loader.load();
		} catch (Exception e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
		host.server = new MinecraftServer();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(host.server.m_129892_().m_82094_()));
		print("Server started");
		host.join("Dev");
		return host;
	}

	public static void print(String line) {
		System.out.println(line);
		if (current != null)
			current.transcript.append(line).append('\n');
	}

	public static List<Minecraft> clients() {
		return current == null ? List.of() : current.clients;
	}

	public String transcript() {
		return transcript.toString();
	}

	public Loader loaded() {
		return loaded;
	}

	public MinecraftServer server() {
		return server;
	}

	public ServerLevel level() {
		return server.m_129783_();
	}

	public ServerPlayer player() {
		return acting;
	}

	public ServerPlayer player(String name) {
		return server.players().stream().filter(player -> player.m_7755_().getString().equals(name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No player named " + name + " is online"));
	}

	public Minecraft client() {
		return acting.client;
	}

	// Plays one console line; see README.md, "Start", for the actions.
	public void run(String line) {
		line = line.strip();
		if (line.isEmpty())
			return;
		print("> " + line);
		String[] words = line.split("\\s+");
		String rest = words.length > 1 ? line.substring(words[0].length()).strip() : "";
		if (line.startsWith("/")) {
			server.m_129892_().m_82117_(acting.m_20203_(), line);
			return;
		}
		switch (words[0]) {
			case "join" -> join(rest);
			case "as" -> {
				acting = player(rest);
				Minecraft.setInstance(acting.client);
			}
			case "hold" -> acting.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
			case "use" -> use();
			case "useon" -> useOn(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
			case "attack" -> attack(rest);
			case "key" -> key(rest);
			case "put" -> put(Integer.parseInt(words[1]), item(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1);
			case "shift" -> menu().quickMove(acting, Integer.parseInt(words[1]));
			case "click" -> widget(Button.class, "button:" + rest).m_5691_();
			case "type" -> widget(EditBox.class, "text:" + words[1]).setValue(rest.substring(words[1].length()).strip());
			case "close" -> screen().m_7933_(256, 0, 0);
			case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			case "look" -> look();
			default -> say(line);
		}
	}

	public void join(String name) {
		ServerPlayer player = new ServerPlayer(server, level(), name);
		player.setPos(0.5, 64, 0.5);
		Minecraft client = new Minecraft(player);
		ClientLevel clientLevel = new ClientLevel();
		ClientPlayer clientPlayer = new ClientPlayer(clientLevel, name, client);
		clientPlayer.setPos(0.5, 64, 0.5);
		clientLevel.m_7967_(clientPlayer);
		client.f_91074_ = clientPlayer;
		player.client = client;
		clients.add(client);
		server.players().add(player);
		level().m_7967_(player);
		acting = player;
		Minecraft.setInstance(client);
		print(name + " joined the game");
	}

	public void say(String text) {
		// This is printed before the event is posted, so a listener cannot stop it, unlike the
		// game.
		print("<" + acting.m_7755_().getString() + "> " + text);
		MinecraftForge.EVENT_BUS.post(new ServerChatEvent(acting, text));
	}

	public void tick(int count) {
		for (int i = 0; i < count; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (ServerPlayer player : new ArrayList<>(server.players())) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			for (Minecraft client : clients) {
				Minecraft.setInstance(client);
				MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
				MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
				if (client.f_91080_ != null)
					client.f_91080_.m_96624_();
			}
			Minecraft.setInstance(acting.client);
		}
	}

	private void use() {
		ItemStack stack = acting.m_21205_();
		if (stack.m_41619_())
			throw new IllegalArgumentException("Nothing in the main hand");
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(acting.f_19853_, acting, InteractionHand.MAIN_HAND);
		if (result.m_19095_() != stack)
			acting.m_21008_(InteractionHand.MAIN_HAND, result.m_19095_());
	}

	// As the game does: the block's use first and, when it does not consume the click, the held item's useOn.
	private void useOn(BlockPos pos) {
		BlockState state = acting.f_19853_.m_8055_(pos);
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
		InteractionResult result = state.m_60734_().m_6227_(state, acting.f_19853_, pos, acting, InteractionHand.MAIN_HAND, hit);
		if (!result.m_19077_() && !acting.m_21205_().m_41619_())
			acting.m_21205_().m_41720_().m_6225_(new UseOnContext(acting, InteractionHand.MAIN_HAND, hit));
	}

	private void attack(String target) {
		Entity entity = server.players().stream().filter(player -> player.m_7755_().getString().equals(target)).findFirst().map(Entity.class::cast)
				.orElseGet(() -> level().entities().stream().filter(e -> target.equals(String.valueOf(ForgeRegistries.ENTITIES.getKey(e.m_6095_()))))
						.min(Comparator.comparingDouble(e -> Vanilla.distance(e, acting.m_20182_()))).orElse(null));
		if (!(entity instanceof LivingEntity living))
			throw new IllegalArgumentException("Nothing to attack: " + target);
		print(acting.m_7755_().getString() + " attacks " + describe(entity));
		// Only the event is posted; unlike the game, no damage follows.
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(living, DamageSource.m_19344_(acting), 1));
	}

	private void key(String key) {
		int code = key.equalsIgnoreCase("escape") ? 256 : Character.toUpperCase(key.charAt(0));
		if (client().f_91080_ != null) {
			client().f_91080_.m_7933_(code, 0, 0);
			return;
		}
		for (KeyMapping mapping : loaded.keyMappings) {
			if (mapping.keyCode() == code) {
				mapping.click();
				mapping.m_7249_(true);
				mapping.m_7249_(false);
			}
		}
	}

	// As a player does: takes the items from a slot of the open menu that shows the player's inventory.
	private void put(int slot, Item item, int count) {
		Slot target = menu().m_38853_(slot);
		if (!target.m_7993_().m_41619_())
			throw new IllegalArgumentException("Slot " + slot + " already holds " + target.m_7993_());
		Slot from = acting.f_36096_.f_38839_.stream().filter(shown -> shown.f_40218_ == acting.m_150109_() && shown.m_7993_().m_41720_() == item && shown.m_7993_().m_41613_() >= count)
				.findFirst().orElseThrow(() -> new IllegalArgumentException(acting.m_7755_().getString() + " has no " + ForgeRegistries.ITEMS.getKey(item) + " x" + count + " in the menu's inventory slots"));
		target.m_5852_(from.m_6201_(count));
	}

	private AbstractContainerMenu menu() {
		if (acting.f_36096_ == null)
			throw new IllegalArgumentException("No menu is open");
		return acting.f_36096_;
	}

	private Screen screen() {
		if (client().f_91080_ == null)
			throw new IllegalArgumentException("No screen is open");
		return client().f_91080_;
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> guistate() {
		if (!(screen() instanceof AbstractContainerScreen<?> screen))
			return Map.of();
		try {
			Field field = screen.m_6262_().getClass().getField("guistate");
			return (Map<String, Object>) field.get(null);
		} catch (ReflectiveOperationException e) {
			return Map.of();
		}
	}

	private <T extends AbstractWidget> T widget(Class<T> type, String name) {
		Object widget = guistate().get(name);
		if (!type.isInstance(widget) || !screen().children().contains(widget))
			throw new IllegalArgumentException("The screen has no " + name);
		return type.cast(widget);
	}

	private Item item(String id) {
		try {
			return Vanilla.item(id);
		} catch (CommandSyntaxException e) {
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	private static String describe(Entity entity) {
		String text = ForgeRegistries.ENTITIES.getKey(entity.m_6095_()) + " \"" + entity.m_7755_().getString() + "\"";
		text += String.format(" at %.2f %.2f %.2f", entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		if (entity instanceof Creature creature && creature.noAi)
			text += " NoAI";
		if (entity instanceof ItemSupplier supplier)
			text += " showing " + supplier.m_7846_();
		return text;
	}

	private void look() {
		print(describe(acting));
		print("  main hand: " + acting.m_21205_());
		print("  offhand: " + acting.m_21206_());
		for (int slot = 0; slot < acting.m_150109_().items.length; slot++)
			if (!acting.m_150109_().items[slot].m_41619_())
				print("  slot " + slot + ": " + acting.m_150109_().items[slot]);
		acting.m_21221_().values().forEach(effect -> print("  effect: " + effect));
		Screen screen = client().f_91080_;
		if (screen != null) {
			print("  screen: " + screen.getClass().getSimpleName() + " \"" + screen.m_96636_().getString() + "\"");
			for (Map.Entry<String, Object> entry : new TreeMap<>(guistate()).entrySet()) {
				if (entry.getValue() instanceof EditBox box && screen.children().contains(box))
					print("    " + entry.getKey() + " \"" + box.m_94155_() + "\"");
				else if (entry.getValue() instanceof AbstractWidget widget && screen.children().contains(widget))
					print("    " + entry.getKey() + " \"" + widget.m_6035_().getString() + "\"");
			}
		}
		AbstractContainerMenu menu = acting.f_36096_;
		if (menu != null) {
			print("  menu: " + menu.getClass().getSimpleName());
			for (Slot slot : menu.f_38839_)
				if (slot.f_40218_ != acting.m_150109_())
					print("    slot " + slot.f_40219_ + ": " + slot.m_7993_());
		}
		print("entities:");
		for (Entity entity : level().entities())
			if (!(entity instanceof Player))
				print("  " + describe(entity));
		Map<String, List<BlockPos>> blocks = new TreeMap<>();
		level().blocks().forEach((pos, state) -> blocks.computeIfAbsent(String.valueOf(state.m_60734_()), block -> new ArrayList<>()).add(pos));
		print("blocks:");
		blocks.forEach((block, positions) -> print("  " + block + " x" + positions.size() + (positions.size() == 1 ? " at " + positions.get(0) : "")));
	}
}
