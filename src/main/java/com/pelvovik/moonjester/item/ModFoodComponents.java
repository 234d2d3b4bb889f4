/*
 * Holds two food definitions built with the class_4175 builder: a plain WAFFLE and a richer
 * MOON_WAFFLE.
 */
package com.pelvovik.moonjester.item;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_4174;

public class ModFoodComponents {
    public static final class_4174 WAFFLE = new class_4174.class_4175()
            .method_19238(5)
            .method_19237(0.6f)
            .method_19242();

    /**
     * Adds method_19240 and two effects, each given 1.0f as its chance, on top of higher values
     * than WAFFLE.
     */
    public static final class_4174 MOON_WAFFLE = new class_4174.class_4175()
            .method_19238(8)
            .method_19237(1.2f)
            .method_19240()
            .method_19239(new class_1293(class_1294.field_5906, 600, 0), 1.0f)
            .method_19239(new class_1293(class_1294.field_5925, 600, 0), 1.0f)
            .method_19242();
}
