/*
 * Shows a background image and five text buttons labelled from translation keys. A press sends the
 * button's index, 0 to 4, plus the menu's x, y, z, to the server through the mod's packet handler.
 * It then runs StructureButtonMessage.handleButtonAction with the same values locally. World,
 * coordinates and player are copied once from StructureMenu, and each m_7856_ call builds new
 * buttons and stores them in the menu's static guistate map.
 */
package net.mcreator.miraculerringsmonarch.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.miraculerringsmonarch.MiraculerRingsMonarchMod;
import net.mcreator.miraculerringsmonarch.network.StructureButtonMessage;
import net.mcreator.miraculerringsmonarch.world.inventory.StructureMenu;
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

public class StructureScreen extends AbstractContainerScreen<StructureMenu> {
	/**
	 * Points at StructureMenu.guistate itself; being static, it is shared by every
	 * StructureScreen, and later rebuilds overwrite the same "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = StructureMenu.guistate;
	private final Level world;
	/**
	 * Copied once in the constructor and captured by every button lambda, so all presses report
	 * the values the menu held when this screen was made.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_cell;
	Button button_house;
	Button button_diamond_ore;
	Button button_emerald_ore;
	Button button_wall;

	public StructureScreen(StructureMenu container, Inventory inventory, Component text) {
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
		RenderSystem.m_157456_(0, new ResourceLocation("miraculer_rings_monarch:textures/screens/sketch1649785473844.png"));
		// The 210-square image is drawn 20 left of and 26 above the origin. It overhangs the 176
		// by 166 area by 210 - 20 - 176 = 14 on the right and 210 - 26 - 166 = 18 at the bottom.
		m_93133_(ms, this.f_97735_ - 20, this.f_97736_ - 26, 0, 0, 210, 210, 210, 210);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape ends here with the player's m_6915_ call and true; all other keys go to the
		// parent.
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
		// Reverses the m_90926_(true) from m_7856_ when this method runs.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The buttons form two columns: cell and wall on the left at x offset 11, and house,
		// diamond ore and emerald ore on the right at offsets 87 to 118.
		button_cell = new Button(this.f_97735_ + 11, this.f_97736_ + 9, 46, 20, new TranslatableComponent("gui.miraculer_rings_monarch.structure.button_cell"), e -> {
			MiraculerRingsMonarchMod.PACKET_HANDLER.sendToServer(new StructureButtonMessage(0, x, y, z));
			// Index 0. Indices 0 to 4 follow creation order, not screen layout, and must match
			// StructureButtonMessage's handling.
			StructureButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_cell", button_cell);
		this.m_142416_(button_cell);
		button_house = new Button(this.f_97735_ + 118, this.f_97736_ + 6, 51, 20, new TranslatableComponent("gui.miraculer_rings_monarch.structure.button_house"), e -> {
			MiraculerRingsMonarchMod.PACKET_HANDLER.sendToServer(new StructureButtonMessage(1, x, y, z));
			StructureButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_house", button_house);
		this.m_142416_(button_house);
		button_diamond_ore = new Button(this.f_97735_ + 87, this.f_97736_ + 54, 82, 20, new TranslatableComponent("gui.miraculer_rings_monarch.structure.button_diamond_ore"), e -> {
			MiraculerRingsMonarchMod.PACKET_HANDLER.sendToServer(new StructureButtonMessage(2, x, y, z));
			StructureButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_diamond_ore", button_diamond_ore);
		this.m_142416_(button_diamond_ore);
		button_emerald_ore = new Button(this.f_97735_ + 88, this.f_97736_ + 90, 82, 20, new TranslatableComponent("gui.miraculer_rings_monarch.structure.button_emerald_ore"), e -> {
			MiraculerRingsMonarchMod.PACKET_HANDLER.sendToServer(new StructureButtonMessage(3, x, y, z));
			StructureButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_emerald_ore", button_emerald_ore);
		this.m_142416_(button_emerald_ore);
		// Wall is index 4 even though it sits under cell, at offset 11, 55, below the cell
		// button's 9 to 29 span.
		button_wall = new Button(this.f_97735_ + 11, this.f_97736_ + 55, 46, 20, new TranslatableComponent("gui.miraculer_rings_monarch.structure.button_wall"), e -> {
			MiraculerRingsMonarchMod.PACKET_HANDLER.sendToServer(new StructureButtonMessage(4, x, y, z));
			StructureButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:button_wall", button_wall);
		this.m_142416_(button_wall);
	}
}
