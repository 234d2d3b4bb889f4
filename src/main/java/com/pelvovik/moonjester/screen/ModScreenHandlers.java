/*
 * Registers the single screen-handler type for the Cardly menu under
 * moonjester:cardly_screen_handler in a static initializer, which registerScreenHandlers triggers
 * by being called. The type's factory resolves to the two-argument constructor, so handlers it
 * creates have no linked entity.
 */
package com.pelvovik.moonjester.screen;

import com.pelvovik.moonjester.Moonjester;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    public static final class_3917<CardlyScreenHandler> CARDLY_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187,
                    new class_2960("moonjester", "cardly_screen_handler"),
                    new class_3917<>(CardlyScreenHandler::new, class_7701.field_40182));

    public static void registerScreenHandlers() {
        Moonjester.LOGGER.info("Registering Screen Handlers for moonjester");
    }
}
