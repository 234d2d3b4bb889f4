/*
 * Armor material with one shared instance, JESTER. Its methods return fixed values and ignore the
 * type argument, so every armor type made from it gets the same numbers.
 */
package com.pelvovik.moonjester.item;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public class ModArmorMaterials implements class_1741 {
    public static final ModArmorMaterials JESTER = new ModArmorMaterials();

    /**
     * Both per-type methods return the same constant for every type: 363 and 1.
     */
    @Override public int method_48402(class_1738.class_8051 type) { return 363; }
    @Override public int method_48403(class_1738.class_8051 type) { return 1; }
    @Override public int method_7699() { return 25; }
    @Override public class_3414 method_7698() { return class_3417.field_14966; }
    @Override public class_1856 method_7695() {
        // This ingredient accepts only the single item field_8162.
        return class_1856.method_8091(class_1802.field_8162);
    }
    /**
     * Namespaced id string for the material.
     */
    @Override public String method_7694() { return "moonjester:jester"; }
    @Override public float method_7700() { return 0; }
    @Override public float method_24355() { return 0; }
}
