/*
 * Bare item subclass; its only code hands settings to the superclass.
 */
package com.pelvovik.moonjester.item;

import net.minecraft.class_1792;

public class FadedSpadeItem extends class_1792 {

    public FadedSpadeItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
