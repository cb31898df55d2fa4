/*
 * Holds a two-slot inventory for the disenchanter block, with slot 0 as input and slot 1 as
 * output, and removes one enchantment on the server. The screen handler built in createMenu works
 * on this entity. removeEnchantment writes a copy of the input without the chosen enchantment into
 * the output, clears the input and charges the levels that calculateCost gives. setInput,
 * setOutput and every inventory mutator except method_5448 go through markDirtyAndSync, which
 * sends the updated slots to clients. The renderer keeps its book animation state in the public
 * fields.
 */
package com.dormenia.plus.block.entity;

import com.dormenia.plus.registry.ModBlockEntities;
import com.dormenia.plus.screen.DisenchanterScreenHandler;

import java.util.Map;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;
import org.slf4j.LoggerFactory;

public class DisenchanterBlockEntity extends class_2586 implements class_1263, ExtendedScreenHandlerFactory {
	/**
	 * Upper bound for calculateCost: a rarity part of 10 plus a level part of 36 (level 12) sums
	 * to 46 and is returned as 42.
	 */
	private static final int MAX_COST = 42;
	/**
	 * Fixed size of 2, filled with the empty stack; index 0 and index 1 match getInputStack and
	 * getOutputStack and the screen's slots 0 and 1.
	 */
	private final class_2371<class_1799> items = class_2371.method_10213(2, class_1799.field_8037);
	
	// Client-side animation state (not saved to NBT, only used for rendering)
	public float bookIdleRotationOffset = 0.0f;
	/**
	 * DisenchanterBookRenderer writes these: the yaw it last used to face a nearby player, and
	 * whether a player was in range on the previous frame, so it can fix bookIdleRotationOffset
	 * once when the player leaves.
	 */
	public float bookLastPlayerRotation = 0.0f;
	public boolean bookWasPlayerClose = false;

	public DisenchanterBlockEntity(class_2338 pos, class_2680 state) {
		super(ModBlockEntities.DISENCHANTER, pos, state);
	}

	@Override
	public class_2561 method_5476() { return class_2561.method_43471("screen.disenchant-plus.disenchanter"); }

	@Override
	public @Nullable class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
		var logger = LoggerFactory.getLogger("disenchant-plus-be");
		logger.info("createMenu called on server? {} syncId={} player={}", player.method_37908().field_9236, syncId, player.method_5477().getString());
		return new DisenchanterScreenHandler(syncId, playerInventory, this);
	}

	@Override
	public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
		// Puts this block's position into the opening buffer, which the Fabric extended factory
		// sends to the client when the screen opens.
		buf.method_10807(this.method_11016());
		var logger = LoggerFactory.getLogger("disenchant-plus-be");
		logger.info("writeScreenOpeningData wrote pos {} for player={}", this.method_11016(), player.method_7334().getName());
	}

	public class_1799 getInputStack() { return items.get(0); }

	public class_1799 getOutputStack() { return items.get(1); }

	public void setInput(class_1799 stack) {
		items.set(0, stack);
		markDirtyAndSync();
	}

	public void setOutput(class_1799 stack) {
		items.set(1, stack);
		markDirtyAndSync();
	}

	/**
	 * The output must be empty, so one result waits in slot 1 until it is taken.
	 */
	public boolean canAcceptOutput() { return getOutputStack().method_7960(); }

	public boolean removeEnchantment(class_3222 player, class_2960 enchantmentId) {
		// Runs only on the server with a world attached; each early return leaves items, levels
		// and sounds untouched.
		if (this.field_11863 == null || this.field_11863.field_9236) return false;
		if (!canAcceptOutput()) return false;
		class_1799 input = getInputStack();
		if (input.method_7960()) return false;

		var registry = class_7923.field_41176;
		var enchantment = registry.method_10223(enchantmentId);
		if (enchantment == null) return false;
		Map<class_1887, Integer> map = class_1890.method_8222(input);
		if (!map.containsKey(enchantment)) return false;
		int level = map.get(enchantment);

		int cost = calculateCost(enchantment, level);
		// Players with the ability flag field_7477 skip both this check and the deduction below;
		// anyone else needs field_7520 of at least cost, or a sound plays and nothing changes.
		if (!player.method_31549().field_7477 && player.field_7520 < cost) {
			this.field_11863.method_8396(null, this.field_11867, class_3417.field_14624.comp_349(), class_3419.field_15245, 0.4F, 0.6F);
			return false;
		}

		map.remove(enchantment);
		// The entry is removed from the map, and the map is then written onto a copy of the input,
		// never onto the input itself.
		class_1799 output = input.method_7972();
		// With no enchantment left, the whole "Enchantments" tag is dropped rather than written
		// empty.
		if (map.isEmpty()) {
			output.method_7983("Enchantments");
		} else {
			class_1890.method_8214(map, output);
		}

		// Both setters call markDirtyAndSync, so clients receive the output and the cleared input.
		setOutput(output);
		setInput(class_1799.field_8037);

		if (!player.method_31549().field_7477) {
			player.method_7316(-cost);
		}

		this.field_11863.method_8396(null, this.field_11867, class_3417.field_16865, class_3419.field_15245, 0.7F, 1.0F);
		return true;
	}

	/**
	 * Rarity adds 4, 6, 8 or 10 for the four cases in order, and the level adds three per level
	 * with a floor of 2; the sum is capped at MAX_COST. For example, the 8 case at level 3 gives 8
	 * + 9 = 17, and level 0 still adds 2. The screen calls this method for its cost label.
	 */
	public static int calculateCost(class_1887 enchantment, int level) {
		int rarityComponent = switch (enchantment.method_8186()) {
			case field_9087 -> 4;
			case field_9090 -> 6;
			case field_9088 -> 8;
			case field_9091 -> 10;
		};
		int levelComponent = Math.max(2, level * 3);
		int total = rarityComponent + levelComponent;
		return Math.min(MAX_COST, total);
	}

	@Override
	protected void method_11007(class_2487 nbt) {
		super.method_11007(nbt);
		// Both slots go into the compound; method_11014 reads them back the same way, and
		// method_16887 reuses this for client data.
		class_1262.method_5426(nbt, this.items);
	}

	@Override
	public void method_11014(class_2487 nbt) {
		super.method_11014(nbt);
		class_1262.method_5429(nbt, this.items);
	}

	private void markDirtyAndSync() {
		if (this.field_11863 != null && !this.field_11863.field_9236) {
			// On the server, passing the unchanged state as both old and new with flags 3 triggers
			// the block update that carries method_38235's packet; the entity is then marked
			// changed on either side.
			this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 3);
		}
		this.method_5431();
	}

	@Override
	public class_2487 method_16887() {
		class_2487 nbt = new class_2487();
		this.method_11007(nbt);
		return nbt;
	}

	@Override
	public @Nullable class_2596<class_2602> method_38235() {
		return class_2622.method_38585(this);
	}

	// Inventory implementation
	@Override
	public int method_5439() {
		return items.size();
	}

	@Override
	public boolean method_5442() {
		for (class_1799 stack : items) {
			if (!stack.method_7960()) return false;
		}
		return true;
	}

	@Override
	public class_1799 method_5438(int slot) {
		return items.get(slot);
	}

	@Override
	public class_1799 method_5434(int slot, int amount) {
		class_1799 stack = class_1262.method_5430(items, slot, amount);
		if (!stack.method_7960()) {
			markDirtyAndSync();
		}
		return stack;
	}

	@Override
	public class_1799 method_5441(int slot) {
		class_1799 stack = class_1262.method_5428(items, slot);
		markDirtyAndSync();
		return stack;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		items.set(slot, stack);
		// The stack is stored first and then trimmed in place to method_5444, so the slot holds
		// the trimmed count.
		if (stack.method_7947() > this.method_5444()) {
			stack.method_7939(this.method_5444());
		}
		markDirtyAndSync();
	}

	@Override
	public void method_5431() {
		super.method_5431();
	}

	@Override
	public boolean method_5443(class_1657 player) {
		if (this.field_11863 == null) return false;
		// Squared distance to the block center of at most 64, which means within 8 blocks.
		return player.method_5649(this.field_11867.method_10263() + 0.5D, this.field_11867.method_10264() + 0.5D, this.field_11867.method_10260() + 0.5D) <= 64.0D;
	}

	@Override
	public void method_5448() {
		items.clear();
	}
}
