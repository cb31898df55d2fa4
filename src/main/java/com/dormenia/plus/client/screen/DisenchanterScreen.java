/*
 * Client screen for the disenchanter, built with the owo UI library. A panel holds the title, then
 * a row made of the input slot, an arrow, a scrollable list of enchantment buttons, another arrow
 * and the output slot. Below that sit a label for the hovered cost and the player's inventory
 * grid. refreshEnchantments rebuilds the list from the handler's getAvailableEnchantments at the
 * end of build and after each method_37432 call, but only when that map or the output slot state
 * has changed. A button press sends the block position and enchantment id through
 * DisenchantPlusClientNetworking.
 */
package com.dormenia.plus.client.screen;

import com.dormenia.plus.block.entity.DisenchanterBlockEntity;
import com.dormenia.plus.network.DisenchantPlusClientNetworking;
import com.dormenia.plus.screen.DisenchanterScreenHandler;

import io.wispforest.owo.ui.base.BaseOwoHandledScreen;
import io.wispforest.owo.ui.component.ButtonComponent;
import io.wispforest.owo.ui.component.Components;
import io.wispforest.owo.ui.component.LabelComponent;
import io.wispforest.owo.ui.container.Containers;
import io.wispforest.owo.ui.container.FlowLayout;
import io.wispforest.owo.ui.container.ScrollContainer;
import io.wispforest.owo.ui.container.StackLayout;
import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.HorizontalAlignment;
import io.wispforest.owo.ui.core.Insets;
import io.wispforest.owo.ui.core.OwoUIAdapter;
import io.wispforest.owo.ui.core.Sizing;
import io.wispforest.owo.ui.core.Surface;
import io.wispforest.owo.ui.core.VerticalAlignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_5250;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class DisenchanterScreen extends BaseOwoHandledScreen<FlowLayout, DisenchanterScreenHandler> {
	private static final int SLOT_COLUMN_VERTICAL_OFFSET = -6; // Raises the item columns slightly above the enchantment box.
	private static final int SLOT_FRAME_SIZE = 20;
	private static final int SLOT_GAP = 2;
	/**
	 * 20 * 9 + 2 * 8 = 196: nine 20-pixel frames separated by eight 2-pixel gaps.
	 */
	private static final int PLAYER_ROW_WIDTH = SLOT_FRAME_SIZE * 9 + SLOT_GAP * 8;

	private FlowLayout enchantmentList;
	/**
	 * The entries currently shown as buttons; List.equals compares them, so both their order and
	 * their levels count.
	 */
	private final List<Map.Entry<class_2960, Integer>> cachedEnchantments = new ArrayList<>();
	/**
	 * Buttons capture this flag when they are created, so any change to it must force a rebuild.
	 */
	private boolean lastOutputFilled = false;
	private LabelComponent hoverLabel;
	private boolean enchantmentScrollHovered = false;

	public DisenchanterScreen(DisenchanterScreenHandler handler, class_1661 inventory, class_2561 title) {
		super(handler, inventory, title);
		// The card below is sized from field_2792 minus 16, so 350 gives 334.
		this.field_2792 = 350;
		this.field_2779 = 210;
	}

	@Override
	protected @NotNull OwoUIAdapter<FlowLayout> createAdapter() {
		// The root fills the whole screen, and build adds all content into it.
		return OwoUIAdapter.create(this, (horizontal, vertical) -> Containers.verticalFlow(Sizing.fill(100), Sizing.fill(100)));
	}

	@Override
	protected void build(FlowLayout rootComponent) {
		rootComponent.surface(Surface.VANILLA_TRANSLUCENT);
		rootComponent.padding(Insets.of(8));
		rootComponent.alignment(HorizontalAlignment.CENTER, VerticalAlignment.CENTER);
		rootComponent.allowOverflow(true);

		FlowLayout card = Containers.verticalFlow(Sizing.fixed(this.field_2792 - 16), Sizing.content());
		card.surface(Surface.PANEL);
		card.padding(Insets.of(8));
		card.gap(8);
		card.horizontalAlignment(HorizontalAlignment.CENTER);
		rootComponent.child(card);

		card.child(
				Components.label(this.field_22785)
						.shadow(true)
						.horizontalTextAlignment(HorizontalAlignment.CENTER)
						.horizontalSizing(Sizing.fill(100))
		);

		FlowLayout workstation = Containers.horizontalFlow(Sizing.fill(100), Sizing.content());
		workstation.gap(12);
		workstation.verticalAlignment(VerticalAlignment.CENTER);
		workstation.horizontalAlignment(HorizontalAlignment.CENTER);
		card.child(workstation);

		// Input slot, arrow, enchantment list, arrow, output slot
		workstation.child(buildSlotColumn(framedSlot(0)));
		workstation.child(slotArrow());
		workstation.child(buildEnchantColumn());
		workstation.child(slotArrow());
		workstation.child(buildSlotColumn(framedSlot(1)));
		
		// Label for showing enchantment cost on hover
		hoverLabel = Components.label(class_2561.method_43470(" "));
		hoverLabel.shadow(false);
		hoverLabel.horizontalSizing(Sizing.content());
		hoverLabel.verticalSizing(Sizing.fixed(20));
		hoverLabel.horizontalTextAlignment(HorizontalAlignment.CENTER);
		card.child(hoverLabel);

		card.child(buildPlayerInventorySection());

		// Fills the list for the first time now that enchantmentList exists; later changes arrive
		// through method_37432.
		refreshEnchantments();
	}

	private FlowLayout buildSlotColumn(Component slotVisual) {
		FlowLayout column = Containers.verticalFlow(Sizing.content(), Sizing.content());
		column.gap(0);
		column.horizontalAlignment(HorizontalAlignment.CENTER);
		column.child(slotVisual);
		column.margins(Insets.of(SLOT_COLUMN_VERTICAL_OFFSET, 0, 0, 0));
		return column;
	}

	private FlowLayout buildEnchantColumn() {
		FlowLayout column = Containers.verticalFlow(Sizing.content(), Sizing.content());
		column.gap(6);
		column.horizontalAlignment(HorizontalAlignment.CENTER);

		this.enchantmentList = Containers.verticalFlow(Sizing.fill(100), Sizing.content());
		this.enchantmentList.gap(2);
		this.enchantmentList.horizontalAlignment(HorizontalAlignment.CENTER);

		// The 48-pixel height minus 6 of padding on each side leaves 36, so one 20-pixel row fits
		// and a second (20 + 2 + 20 = 42) already needs scrolling.
		ScrollContainer<FlowLayout> scroll = Containers.verticalScroll(Sizing.fixed(180), Sizing.fixed(48), this.enchantmentList);
		scroll.surface(Surface.PANEL_INSET);
		scroll.padding(Insets.of(6));
		
		// Track mouse enter/leave for hover label
		scroll.mouseEnter().subscribe(() -> {
			enchantmentScrollHovered = true;
		});
		scroll.mouseLeave().subscribe(() -> {
			enchantmentScrollHovered = false;
			if (hoverLabel != null) {
				hoverLabel.text(class_2561.method_43470(" "));
			}
		});
		
		column.child(scroll);

		return column;
	}

	private FlowLayout buildPlayerInventorySection() {
		FlowLayout wrapper = Containers.verticalFlow(Sizing.content(), Sizing.content());
		wrapper.gap(6);
		wrapper.surface(Surface.PANEL_INSET);
		wrapper.padding(Insets.of(4));
		wrapper.horizontalAlignment(HorizontalAlignment.CENTER);

		FlowLayout grid = Containers.verticalFlow(Sizing.fixed(PLAYER_ROW_WIDTH), Sizing.content());
		grid.gap(4);
		grid.horizontalAlignment(HorizontalAlignment.CENTER);

		for (int row = 0; row < 3; row++) {
			FlowLayout rowLayout = Containers.horizontalFlow(Sizing.content(), Sizing.content());
			rowLayout.gap(SLOT_GAP);
			for (int col = 0; col < 9; col++) {
				// Main inventory slots come after input and output: row 0, column 0 is 2 and row
				// 2, column 8 is 28; the hotbar then takes 29 to 37.
				rowLayout.child(framedSlot(2 + row * 9 + col));
			}
			grid.child(rowLayout);
		}

		FlowLayout hotbar = Containers.horizontalFlow(Sizing.content(), Sizing.content());
		hotbar.gap(SLOT_GAP);
		for (int slot = 0; slot < 9; slot++) {
			hotbar.child(framedSlot(29 + slot));
		}
		grid.child(hotbar);

		wrapper.child(grid);
		return wrapper;
	}

	private BaseOwoHandledScreen.SlotComponent slotComponent(int index) {
		BaseOwoHandledScreen.SlotComponent slot = this.slotAsComponent(index);
		slot.horizontalSizing(Sizing.fixed(16));
		slot.verticalSizing(Sizing.fixed(16));
		return slot;
	}

	private Component framedSlot(int index) {
		// A 20-pixel frame with padding 2 leaves exactly the 16 pixels that slotComponent gives
		// the slot.
		StackLayout slotFrame = Containers.stack(Sizing.fixed(SLOT_FRAME_SIZE), Sizing.fixed(SLOT_FRAME_SIZE));
		slotFrame.surface(Surface.PANEL_INSET);
		slotFrame.padding(Insets.of(2));
		slotFrame.alignment(HorizontalAlignment.CENTER, VerticalAlignment.CENTER);
		slotFrame.child(slotComponent(index));
		return slotFrame;
	}

	@Override
	protected void method_37432() {
		super.method_37432();
		refreshEnchantments();
	}

	private void refreshEnchantments() {
		// There is nothing to fill until build has created the list.
		if (this.enchantmentList == null) return;

		List<Map.Entry<class_2960, Integer>> available = new ArrayList<>(this.field_2797.getAvailableEnchantments().entrySet());
		// The output state is read from handler slot 1 through method_7681.
		boolean outputFull = this.field_2797.method_7611(1).method_7681();
		// When nothing has changed, the existing buttons and their hover subscriptions are kept
		// rather than recreated on every call.
		if (available.equals(this.cachedEnchantments) && outputFull == this.lastOutputFilled) {
			return;
		}

		this.cachedEnchantments.clear();
		this.cachedEnchantments.addAll(available);
		this.lastOutputFilled = outputFull;

		this.enchantmentList.clearChildren();
		// The cache already records the empty state, so this branch runs once per change.
		if (available.isEmpty()) {
			return;
		}

		for (Map.Entry<class_2960, Integer> entry : available) {
			this.enchantmentList.child(createEnchantButton(entry, outputFull));
		}
	}

	private Component createEnchantButton(Map.Entry<class_2960, Integer> entry, boolean outputBlocked) {
		class_2561 entryLabel = buildEntryText(entry);
		ButtonComponent button = Components.button(
				entryLabel,
				btn -> {
					// A button built while the output was occupied does nothing when clicked;
					// buttons are rebuilt as soon as that state changes.
					if (!outputBlocked) DisenchantPlusClientNetworking.sendSelectEnchant(this.field_2797.getBlockPos(), entry.getKey());
				}
		);
		button.horizontalSizing(Sizing.fill(100));
		button.verticalSizing(Sizing.fill(100));
		
		// The same cost that removeEnchantment takes for this enchantment and level.
		int costValue = DisenchanterBlockEntity.calculateCost(class_7923.field_41176.method_10223(entry.getKey()), entry.getValue());
		
		// Show cost in the static label below the scroll container (only when hovering over scroll area)
		button.mouseEnter().subscribe(() -> {
			if (enchantmentScrollHovered) {
				hoverLabel.text(class_2561.method_43470("Disenchantment Cost: " + costValue)
						.method_27692(class_124.field_1060)); // Green color
			}
		});
		
		button.mouseLeave().subscribe(() -> {
			hoverLabel.text(class_2561.method_43470(" "));
		});

		FlowLayout row = Containers.horizontalFlow(Sizing.fill(100), Sizing.fixed(SLOT_FRAME_SIZE));
		StackLayout buttonFrame = Containers.stack(Sizing.fill(100), Sizing.fixed(SLOT_FRAME_SIZE));
		buttonFrame.padding(Insets.of(0, 6, 0, 6));
		buttonFrame.child(button);
		row.child(buttonFrame);
		return row;
	}

	private Component slotArrow() {
		StackLayout stack = Containers.stack(Sizing.fixed(SLOT_FRAME_SIZE), Sizing.fixed(SLOT_FRAME_SIZE));
		stack.alignment(HorizontalAlignment.CENTER, VerticalAlignment.CENTER);
		stack.child(arrowGlyph());
		return stack;
	}

	private LabelComponent arrowGlyph() {
		LabelComponent arrow = Components.label(class_2561.method_43470("→"));
		arrow.shadow(true);
		arrow.horizontalTextAlignment(HorizontalAlignment.CENTER);
		arrow.verticalTextAlignment(VerticalAlignment.CENTER);
		arrow.verticalSizing(Sizing.fixed(16));
		arrow.horizontalSizing(Sizing.fixed(16));
		return arrow;
	}

	private class_2561 buildEntryText(Map.Entry<class_2960, Integer> entry) {
		class_1887 enchantment = class_7923.field_41176.method_10223(entry.getKey());
		int level = entry.getValue();

		// A known enchantment uses its translation key; an id missing from the registry falls back
		// to its raw identifier text.
		if (enchantment != null) {
			class_2561 name = class_2561.method_43471(enchantment.method_8184());
			// Level 1 shows the name alone, while level 3 adds a space and the translation of
			// "enchantment.level.3".
			if (level > 1) {
				return name.method_27661()
						.method_10852(class_2561.method_43470(" "))
						.method_10852(class_2561.method_43471("enchantment.level." + level));
			}
			return name;
		}

		class_5250 fallback = class_2561.method_43470(entry.getKey().toString());
		if (level > 1) {
			return fallback.method_27693(" ")
					.method_10852(class_2561.method_43471("enchantment.level." + level));
		}
		return fallback;
	}

	/**
	 * Both draw hooks are left empty; the owo surfaces and the title label from build draw this
	 * screen instead of the superclass methods.
	 */
	@Override
	protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {}

	@Override
	protected void method_2388(class_332 context, int mouseX, int mouseY) {}
}
