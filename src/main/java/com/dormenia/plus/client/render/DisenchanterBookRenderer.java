/*
 * Draws a book model above each disenchanter block on the client. The book bobs and spins slowly,
 * but turns toward the local player once that player is within 3 blocks horizontally. How far it
 * opens and how far it tilts both scale with that distance. The facing is stored in the block
 * entity's public fields, so when the player walks away the spin carries on from the last facing
 * instead of snapping back.
 */
package com.dormenia.plus.client.render;

import com.dormenia.plus.block.entity.DisenchanterBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_557;
import net.minecraft.class_5602;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_827;

/**
 * Renderer for the enchanting book in the disenchanting table.
 * Renders the vanilla enchanting table book model on top of our block.
 */
@Environment(EnvType.CLIENT)
public class DisenchanterBookRenderer implements class_827<DisenchanterBlockEntity> {
	private static final class_2960 BOOK_TEXTURE = new class_2960("disenchant-plus", "textures/entity/disenchanting_table_book.png");
	private final class_557 bookModel;

	public DisenchanterBookRenderer(class_5614.class_5615 context) {
		this.bookModel = new class_557(context.method_32140(class_5602.field_27685));
	}

	@Override
	public void method_3569(DisenchanterBlockEntity blockEntity, float tickDelta, class_4587 poseStack, 
					   class_4597 bufferSource, int packedLight, int packedOverlay) {
		if (blockEntity.method_10997() == null) return;

		// World time plus the partial tick gives a smooth clock, and every animation below derives
		// from it.
		float time = blockEntity.method_10997().method_8510() + tickDelta;
		float bookBobOffset = class_3532.method_15374(time * 0.1F) * 0.01F;

		poseStack.method_22903();
		// Moves to the block center, 0.92 up plus the bob; this push is balanced by the pop at the
		// end.
		poseStack.method_22904(0.5, 0.92 + bookBobOffset, 0.5);

		// Default rotation - slow spin
		float bookRotation = time * 0.02F;

		// Check for player proximity (within 3 blocks)
		float openProgress = 0.0f;
		float bookPitch = 0.0f;
		boolean playerClose = false;
		double distanceSq = Double.POSITIVE_INFINITY;

		class_1657 player = class_310.method_1551().field_1724;
		if (player != null) {
			double blockCenterX = blockEntity.method_11016().method_10263() + 0.5;
			double blockCenterY = blockEntity.method_11016().method_10264() + 1.2;
			double blockCenterZ = blockEntity.method_11016().method_10260() + 0.5;

			double dx = player.method_23317() - blockCenterX;
			double dz = player.method_23321() - blockCenterZ;
			distanceSq = dx * dx + dz * dz;
			// Horizontal distance only: 9 is 3 squared, so a player 2 blocks away (4) counts as
			// close and one 3.5 blocks away (12.25) does not.
			playerClose = distanceSq < 9.0D;

			if (playerClose) {
				bookRotation = (float) Math.atan2(dz, dx) + (float) Math.PI / 2.0f;
				blockEntity.bookLastPlayerRotation = bookRotation;
				blockEntity.bookWasPlayerClose = true;
			}

			double distance = Math.sqrt(distanceSq);
			// The open fraction falls linearly with distance: 0 blocks gives 1, 1.5 blocks gives
			// 0.5, and 3 or more gives 0.
			openProgress = 1.0f - class_3532.method_15363((float) (distance / 3.0), 0.0f, 1.0f);
			
			double dist = Math.max(distance, 0.0001D);
			double dy = player.method_23320() - blockCenterY;
			bookPitch = (float) Math.atan2(dy, dist);
			// Pitch is the angle toward the player's method_23320 height, measured from a point
			// 1.2 above the block base, and clamped to ±0.6 radians.
			bookPitch = class_3532.method_15363(bookPitch, -0.6f, 0.6f);
		}

		// Maintain rotation offset when player walks away
		if (!playerClose) {
			if (blockEntity.bookWasPlayerClose) {
				// Player just left - lock in current spot
				blockEntity.bookIdleRotationOffset = blockEntity.bookLastPlayerRotation - bookRotation;
				blockEntity.bookWasPlayerClose = false;
			}
			// Apply locked offset
			bookRotation = bookRotation + blockEntity.bookIdleRotationOffset;
		}

		class_3532.method_16439(openProgress, 0.0f, 0.2617994f);
		// Pitch fades with the open fraction, so the book flattens as the player leaves.
		float smoothedPitch = bookPitch * openProgress;

		// Apply transformations to face the book properly
		poseStack.method_22907(class_7833.field_40716.rotation(-bookRotation));
		poseStack.method_22907(class_7833.field_40714.rotation(-smoothedPitch));
		poseStack.method_22907(class_7833.field_40718.rotation((float) Math.PI / 2.0f));
		// Yaw and pitch are negated, and the two fixed quarter turns then reorient the book model.
		poseStack.method_22907(class_7833.field_40714.rotation((float) Math.PI / 2.0f));

		// Page flipping animation - normalized to 0-1 range
		float animationTime = time * 0.1F;
		float leftFlip = (float) (class_3532.method_22450(animationTime + 0.25F) * 2.0D - 1.0D);
		// The two arguments differ by 0.5, so the pages flip out of step; the *2-1 and the clamp
		// below turn the lower half of each cycle into 0.
		float rightFlip = (float) (class_3532.method_22450(animationTime + 0.75F) * 2.0D - 1.0D);
		leftFlip = class_3532.method_15363(leftFlip, 0.0F, 1.0F);
		rightFlip = class_3532.method_15363(rightFlip, 0.0F, 1.0F);

		float openAmount = class_3532.method_16439(openProgress, 0.0f, 1.0f);
		bookModel.method_17073(time, leftFlip, rightFlip, openAmount);

		// Get the vertex consumer and render with book texture
		class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23572(BOOK_TEXTURE));
		bookModel.method_24184(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);

		poseStack.method_22909();
	}
}
