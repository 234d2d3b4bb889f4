/*
 * Client-only mixin that adds an empty handler at the very start of class_310.method_1514, so it
 * leaves that method's behavior unchanged.
 */
package com.pelvovik.moonjester.mixin.client;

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
	@Inject(
		at = @At("HEAD"),
		method = "method_1514()V"
	)
	private void init(CallbackInfo info) {
		// Injected at the start of class_310.method_1514()V; does nothing
	}
}
