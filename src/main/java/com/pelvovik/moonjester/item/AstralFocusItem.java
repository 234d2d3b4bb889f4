/*
 * Defines an item whose tooltip gets two translated lines ahead of the base class's own lines, and
 * whose method_7886 answers true for any stack.
 */
package com.pelvovik.moonjester.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class AstralFocusItem extends class_1792 {

    public AstralFocusItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world,
                              List<class_2561> tooltip, class_1836 context) {
        // Both strings are keys passed to method_43471. The flavor line takes two formats through
        // method_27695 and the use line takes one through method_27692.
        tooltip.add(class_2561.method_43471("tooltip.moonjester.astral_focus.flavor")
                .method_27695(class_124.field_1075, class_124.field_1056));
        tooltip.add(class_2561.method_43471("tooltip.moonjester.astral_focus.use")
                .method_27692(class_124.field_1080));
        super.method_7851(stack, world, tooltip, context);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // This returns true for every stack, whatever its contents.
        return true;
    }
}
