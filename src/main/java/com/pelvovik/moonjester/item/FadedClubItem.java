/*
 * Plain item subclass that only forwards its settings to the superclass.
 */
package com.pelvovik.moonjester.item;

import net.minecraft.class_1792;

public class FadedClubItem extends class_1792 {

    public FadedClubItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
