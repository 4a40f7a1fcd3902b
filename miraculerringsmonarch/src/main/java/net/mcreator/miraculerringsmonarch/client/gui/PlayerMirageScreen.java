/*
 * Builds a screen with two text fields and three buttons over one background image. Each button
 * sends its index, 0 to 2, with the menu's x, y, z to the server through the mod's packet handler,
 * and runs PlayerMirageButtonMessage.handleButtonAction locally; the messages carry no field text.
 * The fields are kept in the menu's static guistate map under "text:player" and "text:seconds",
 * beside the buttons' "button:" entries. The fields receive the screen's m_6305_, key and
 * m_181908_ calls explicitly. Because the fields are created in m_7856_, the other overrides
 * depend on it having run first.
 */
package net.mcreator.miraculerringsmonarch.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.miraculerringsmonarch.MiraculerRingsMonarchMod;
import net.mcreator.miraculerringsmonarch.network.PlayerMirageButtonMessage;
import net.mcreator.miraculerringsmonarch.world.inventory.PlayerMirageMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

public class PlayerMirageScreen extends AbstractContainerScreen<PlayerMirageMenu> {
	/**
	 * Shared static alias of PlayerMirageMenu.guistate; each rebuild replaces the stored field and
	 * button objects under the same keys.
	 */
	private final static HashMap<String, Object> guistate = PlayerMirageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Both fields are null until m_7856_ runs, and m_6305_, m_7933_ and m_181908_ use them without
	 * a check.
	 */
	EditBox player;
	EditBox seconds;
	Button button_apply_mausea;
	Button button_apply_blindness;
	Button button_apply_invisibility;

	public PlayerMirageScreen(PlayerMirageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The fields are registered with m_7787_, not m_142416_ like the buttons, and are called
		// here after the parent and m_7025_, so they come after everything those calls do.
		player.m_6305_(ms, mouseX, mouseY, partialTicks);
		seconds.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("miraculer_rings_monarch:textures/screens/sketch1650049456543.png"));
		// The 210-square sketch image is offset 23 left and 23 up, so it extends 210 - 23 - 176 =
		// 11 past the right edge and 210 - 23 - 166 = 21 below.
		m_93133_(ms, this.f_97735_ - 23, this.f_97736_ - 23, 0, 0, 210, 210, 210, 210);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is checked before the fields, so it reaches m_6915_ even while a field has
		// m_93696_ set.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A field whose m_93696_ is true gets the key alone and its result is returned, so the
		// parent never sees it; player is asked before seconds.
		if (player.m_93696_())
			return player.m_7933_(key, b, c);
		if (seconds.m_93696_())
			return seconds.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Each m_181908_ call is passed on to both fields through m_94120_.
		player.m_94120_();
		seconds.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// the hint text is shown only while the box is empty
		player = new EditBox(this.f_96547_, this.f_97735_ + 28, this.f_97736_ + 35, 120, 20, new TranslatableComponent("gui.miraculer_rings_monarch.player_mirage.player")) {
			{
				// Runs at construction, while the field is still empty, so the hint is present
				// before any text is set.
				m_94167_(new TranslatableComponent("gui.miraculer_rings_monarch.player_mirage.player").getString());
			}

			@Override
			public void m_94164_(String text) {
				// super runs first, so the emptiness check below sees the value just set.
				super.m_94164_(text);
				// Example: setting "" restores the translated hint, while setting "abc" clears the
				// hint to null.
				if (m_94155_().isEmpty())
					m_94167_(new TranslatableComponent("gui.miraculer_rings_monarch.player_mirage.player").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				// The same empty test follows this override too, again only after super has run.
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(new TranslatableComponent("gui.miraculer_rings_monarch.player_mirage.player").getString());
				else
					m_94167_(null);
			}
		};
		player.m_94199_(32767);
		guistate.put("text:player", player);
		this.m_7787_(this.player);
		// The second field sits at offset 29, 64, one pixel right of the first field's 28 and 29
		// lower. It has the same 120 by 20 size and the same hint handling, tied to its own
		// translation key.
		seconds = new EditBox(this.f_96547_, this.f_97735_ + 29, this.f_97736_ + 64, 120, 20, new TranslatableComponent("gui.miraculer_rings_monarch.player_mirage.seconds")) {
			{
				m_94167_(new TranslatableComponent("gui.miraculer_rings_monarch.player_mirage.seconds").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(new TranslatableComponent("gui.miraculer_rings_monarch.player_mirage.seconds").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(new TranslatableComponent("gui.miraculer_rings_monarch.player_mirage.seconds").getString());
				else
					m_94167_(null);
			}
		};
		seconds.m_94199_(32767);
		guistate.put("text:seconds", seconds);
		this.m_7787_(this.seconds);
		// Index 0 here, 1 for blindness, 2 for invisibility. These must match how
		// PlayerMirageButtonMessage reads them, and the same index is applied locally right after
		// the send.
		button_apply_mausea = new Button(this.f_97735_ + 45, this.f_97736_ + 91, 87, 20, new TranslatableComponent("gui.miraculer_rings_monarch.player_mirage.button_apply_mausea"), e -> {
			MiraculerRingsMonarchMod.PACKET_HANDLER.sendToServer(new PlayerMirageButtonMessage(0, x, y, z));
			PlayerMirageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_apply_mausea", button_apply_mausea);
		this.m_142416_(button_apply_mausea);
		button_apply_blindness = new Button(this.f_97735_ + 39, this.f_97736_ + 113, 103, 20, new TranslatableComponent("gui.miraculer_rings_monarch.player_mirage.button_apply_blindness"),
				e -> {
					MiraculerRingsMonarchMod.PACKET_HANDLER.sendToServer(new PlayerMirageButtonMessage(1, x, y, z));
					PlayerMirageButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_apply_blindness", button_apply_blindness);
		this.m_142416_(button_apply_blindness);
		// The three buttons are stacked at y offsets 91, 113 and 136, so 22 and then 23 pixels
		// apart; this widest one spans 32 to 151.
		button_apply_invisibility = new Button(this.f_97735_ + 32, this.f_97736_ + 136, 119, 20, new TranslatableComponent("gui.miraculer_rings_monarch.player_mirage.button_apply_invisibility"),
				e -> {
					MiraculerRingsMonarchMod.PACKET_HANDLER.sendToServer(new PlayerMirageButtonMessage(2, x, y, z));
					PlayerMirageButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_apply_invisibility", button_apply_invisibility);
		this.m_142416_(button_apply_invisibility);
	}
}
