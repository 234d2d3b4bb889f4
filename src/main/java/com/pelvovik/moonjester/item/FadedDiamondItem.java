/*
 * Item subclass with no behaviour of its own beyond the superclass's.
 */
package com.pelvovik.moonjester.item;

import net.minecraft.class_1792;

public class FadedDiamondItem extends class_1792 {

    public FadedDiamondItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
