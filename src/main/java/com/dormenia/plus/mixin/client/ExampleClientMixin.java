/*
 * Client-only mixin into class_310 that injects an empty handler at the head of method_1574, so it
 * runs on each call of that method without changing what the method does.
 */
package com.dormenia.plus.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class ExampleClientMixin {
    @Inject(at = @At("HEAD"), method = "method_1574()V")
    private void init(CallbackInfo info) {
        // Injected at the start of the target method; does nothing
    }
}
