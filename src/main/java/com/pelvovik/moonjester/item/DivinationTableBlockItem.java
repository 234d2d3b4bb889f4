/*
 * Block item for the block given at construction. It extends class_1747 only to put three
 * translated tooltip lines, feature, cost and hint, in front of whatever the base class adds.
 */
package com.pelvovik.moonjester.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class DivinationTableBlockItem extends class_1747 {

    public DivinationTableBlockItem(class_2248 block, class_1792.class_1793 settings) {
        // The block is not kept here; it goes straight to class_1747.
        super(block, settings);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world,
                              List<class_2561> tooltip, class_1836 context) {
        // Lines appear in the order they are added. All three are appended before super runs, so
        // any base-class lines come after them.
        tooltip.add(class_2561.method_43471("tooltip.moonjester.divination_table.feature")
                .method_27692(class_124.field_1054));
        tooltip.add(class_2561.method_43471("tooltip.moonjester.divination_table.cost")
                .method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.moonjester.divination_table.hint")
                .method_27695(class_124.field_1080, class_124.field_1056));
        super.method_7851(stack, world, tooltip, context);
    }
}
