/*
 * Shows a two-layer background and four text buttons. A press sends the button's index (0
 * villager, 1 zombie, 2 herobrine, 3 creeper) with the menu's x, y, z to the server through the
 * mod's packet handler. It also runs MobMirageButtonMessage.handleButtonAction with the same
 * values on this side. Position and player are copied from MobMirageMenu in the constructor, and
 * every rebuild re-creates the buttons and re-registers them in the menu's static guistate map.
 */
package net.mcreator.miraculerringsmonarch.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.miraculerringsmonarch.MiraculerRingsMonarchMod;
import net.mcreator.miraculerringsmonarch.network.MobMirageButtonMessage;
import net.mcreator.miraculerringsmonarch.world.inventory.MobMirageMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

public class MobMirageScreen extends AbstractContainerScreen<MobMirageMenu> {
	/**
	 * Alias of MobMirageMenu.guistate; because it is static, all instances of this screen write
	 * into one map, keyed "button:" plus the field name.
	 */
	private final static HashMap<String, Object> guistate = MobMirageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_villager;
	Button button_zombie;
	Button button_herobrine;
	Button button_creeper;

	public MobMirageScreen(MobMirageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Built once and reused for every draw, unlike the sketch image below, which gets a new
	 * ResourceLocation on each call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("miraculer_rings_monarch:textures/screens/mob_mirage.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The first layer exactly fills the 176 by 166 area set in the constructor, using the
		// whole texture as its source.
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("miraculer_rings_monarch:textures/screens/sketch1650050590747.png"));
		// The second layer is drawn after the first, so it covers it. At 212 square, shifted 22
		// left and 26 up, it reaches 212 - 22 - 176 = 14 past the right edge and 212 - 26 - 166 =
		// 20 past the bottom.
		m_93133_(ms, this.f_97735_ - 22, this.f_97736_ - 26, 0, 0, 212, 212, 212, 212);
		// Follows both layers, so the setup done before the first bind also covers the second
		// draw.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is handled here whatever widget is active, and never reaches the parent handler.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Counterpart of the m_90926_(true) in m_7856_; this one reaches it through the
		// Minecraft.m_91087_() instance rather than the f_96541_ field.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set again on every rebuild, not only on first opening.
		this.f_96541_.f_91068_.m_90926_(true);
		// The villager button sits at offset 6, 12 from the origin and is 67 wide; all buttons
		// here are 20 high. Their offsets are read after super.m_7856_(), so they follow the
		// current origin.
		button_villager = new Button(this.f_97735_ + 6, this.f_97736_ + 12, 67, 20, new TranslatableComponent("gui.miraculer_rings_monarch.mob_mirage.button_villager"), e -> {
			// Index 0 is sent to the server and applied locally with identical arguments; indices
			// 0 to 3 must line up with how MobMirageButtonMessage interprets them.
			MiraculerRingsMonarchMod.PACKET_HANDLER.sendToServer(new MobMirageButtonMessage(0, x, y, z));
			MobMirageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_villager", button_villager);
		this.m_142416_(button_villager);
		button_zombie = new Button(this.f_97735_ + 111, this.f_97736_ + 12, 56, 20, new TranslatableComponent("gui.miraculer_rings_monarch.mob_mirage.button_zombie"), e -> {
			MiraculerRingsMonarchMod.PACKET_HANDLER.sendToServer(new MobMirageButtonMessage(1, x, y, z));
			MobMirageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_zombie", button_zombie);
		this.m_142416_(button_zombie);
		button_herobrine = new Button(this.f_97735_ + 2, this.f_97736_ + 45, 72, 20, new TranslatableComponent("gui.miraculer_rings_monarch.mob_mirage.button_herobrine"), e -> {
			MiraculerRingsMonarchMod.PACKET_HANDLER.sendToServer(new MobMirageButtonMessage(2, x, y, z));
			MobMirageButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_herobrine", button_herobrine);
		this.m_142416_(button_herobrine);
		button_creeper = new Button(this.f_97735_ + 107, this.f_97736_ + 52, 61, 20, new TranslatableComponent("gui.miraculer_rings_monarch.mob_mirage.button_creeper"), e -> {
			MiraculerRingsMonarchMod.PACKET_HANDLER.sendToServer(new MobMirageButtonMessage(3, x, y, z));
			MobMirageButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_creeper", button_creeper);
		this.m_142416_(button_creeper);
	}
}
