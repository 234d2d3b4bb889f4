/*
 * Pairs one texture id with a background-drawing override. AssetsTest checks that TEXTURE exists,
 * and ClientRenderTest expects it to be drawn before the title.
 */
package com.pelvovik.moonjester.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Client screen for CardlyScreenHandler: its background texture, with the title drawn by the base screen.
 */
@Environment(EnvType.CLIENT)
public class CardlyScreen extends class_465<CardlyScreenHandler> {
    public static final class_2960 TEXTURE = new class_2960("moonjester", "textures/gui/cardly_screen.png");

    public CardlyScreen(CardlyScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Passes the inherited position and size fields straight through, so where and how large
        // the background is drawn follows whatever the superclass set up before rendering.
        context.method_25302(TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779);
    }
}
