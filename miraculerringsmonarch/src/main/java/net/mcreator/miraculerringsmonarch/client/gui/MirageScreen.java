/*
 * Shows a fixed background picture with three image buttons. Each button reports its index, 0 to
 * 2, together with the menu's x, y, z in two ways: to the server through the mod's packet handler,
 * and to MirageButtonMessage.handleButtonAction on this side. World, coordinates and player are
 * taken from the MirageMenu at construction and stay fixed. Each button built is also stored in
 * the menu's static guistate map under a "button:" key.
 */
package net.mcreator.miraculerringsmonarch.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.miraculerringsmonarch.MiraculerRingsMonarchMod;
import net.mcreator.miraculerringsmonarch.network.MirageButtonMessage;
import net.mcreator.miraculerringsmonarch.world.inventory.MirageMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

public class MirageScreen extends AbstractContainerScreen<MirageMenu> {
	/**
	 * Same map object as MirageMenu.guistate, shared by all screens of this type; entries are
	 * overwritten by key on each rebuild, so it holds only the latest button instances.
	 */
	private final static HashMap<String, Object> guistate = MirageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_block_mirage;
	ImageButton imagebutton_creeper_mirage;
	ImageButton imagebutton_player_mirage;

	public MirageScreen(MirageMenu container, Inventory inventory, Component text) {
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
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("miraculer_rings_monarch:textures/screens/sketch1649029601564.png"));
		// The 212 by 212 sketch image is placed 23 left of and 32 above the f_97735_/f_97736_
		// origin, so against the 176 width set in the constructor it overhangs the right edge by
		// 212 - 23 - 176 = 13.
		m_93133_(ms, this.f_97735_ - 23, this.f_97736_ - 32, 0, 0, 212, 212, 212, 212);
		// Comes after the draw and pairs with the RenderSystem setup calls before the texture
		// bind; any extra drawing belongs between them.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed here and answered with the player's m_6915_ call; returning true
		// keeps it from reaching the parent handler.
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

	/**
	 * With no body, the parent's version of this method never runs for this screen.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) made in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The ImageButton atlas is 38 by 62: two frames, each 31 pixels tall, stacked, with the
		// second picked by the 31 vertical offset. The creeper button uses the same layout, while
		// the player button has 48-pixel frames in a 31 by 96 atlas.
		imagebutton_block_mirage = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 113, 38, 31, 0, 0, 31,
				new ResourceLocation("miraculer_rings_monarch:textures/screens/atlas/imagebutton_block_mirage.png"), 38, 62, e -> {
					// The index must match the numbering MirageButtonMessage handles: 0 here, 1
					// for creeper, 2 for player. The message goes to the server, and the same
					// action is then also run locally with identical arguments.
					MiraculerRingsMonarchMod.PACKET_HANDLER.sendToServer(new MirageButtonMessage(0, x, y, z));
					MirageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_block_mirage", imagebutton_block_mirage);
		this.m_142416_(imagebutton_block_mirage);
		imagebutton_creeper_mirage = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 41, 38, 31, 0, 0, 31,
				new ResourceLocation("miraculer_rings_monarch:textures/screens/atlas/imagebutton_creeper_mirage.png"), 38, 62, e -> {
					MiraculerRingsMonarchMod.PACKET_HANDLER.sendToServer(new MirageButtonMessage(1, x, y, z));
					MirageButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_creeper_mirage", imagebutton_creeper_mirage);
		this.m_142416_(imagebutton_creeper_mirage);
		imagebutton_player_mirage = new ImageButton(this.f_97735_ + 111, this.f_97736_ + 30, 31, 48, 0, 0, 48,
				new ResourceLocation("miraculer_rings_monarch:textures/screens/atlas/imagebutton_player_mirage.png"), 31, 96, e -> {
					MiraculerRingsMonarchMod.PACKET_HANDLER.sendToServer(new MirageButtonMessage(2, x, y, z));
					MirageButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_player_mirage", imagebutton_player_mirage);
		this.m_142416_(imagebutton_player_mirage);
	}
}
