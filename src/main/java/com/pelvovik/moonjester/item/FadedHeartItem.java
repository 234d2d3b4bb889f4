/*
 * Item subclass that passes its settings straight to the superclass.
 */
package com.pelvovik.moonjester.item;

import net.minecraft.class_1792;

public class FadedHeartItem extends class_1792 {

    public FadedHeartItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
