/*
 * Creates the mod's sound events as static constants, each built from an id in the moonjester
 * namespace and added to the registry in class_7923.field_41172 when the class is first
 * initialized.
 */
package com.pelvovik.moonjester.sound;

import com.pelvovik.moonjester.Moonjester;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {

    public static final class_3414 ENTITY_CARDLY_APPEAR = registerSoundEvent("entity.cardly.appear");
    public static final class_3414 ENTITY_CARDLY_DISAPPEAR = registerSoundEvent("entity.cardly.disappear");
    public static final class_3414 ITEM_JESTERS_MASK_LAUGH = registerSoundEvent("item.jesters_mask.laugh");

    // Helper method to register sound events
    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = new class_2960("moonjester", name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * This only logs, but calling it forces class initialization, which runs the three static
     * registrations above in declaration order.
     */
    public static void registerSounds() {
        Moonjester.LOGGER.info("Registering Mod Sounds for moonjester");
    }
}
