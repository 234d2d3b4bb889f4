/*
 * Consumable item that gives its user four status effects at once and plays a sound when used. The
 * effects, the sound and the stack shrink all sit behind a check that world.method_8608() is
 * false. The method_22427 result wraps the held stack either way.
 */
package com.pelvovik.moonjester.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class FadedDeckItem extends class_1792 {

    public FadedDeckItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        if (!world.method_8608()) {
            // All four effects pass 2400 and 0 as their remaining constructor arguments. Changing
            // one line does not change the others.
            user.method_6092(new class_1293(class_1294.field_5924, 2400, 0));
            user.method_6092(new class_1293(class_1294.field_5917, 2400, 0));
            user.method_6092(new class_1293(class_1294.field_5907, 2400, 0));
            user.method_6092(new class_1293(class_1294.field_5910, 2400, 0));

            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_26965, class_3419.field_15248, 1.0F, 1.0F);

            // One item is removed per use unless user.method_7337() is true, in which case the
            // stack stays as it is.
            if (!user.method_7337()) {
                itemStack.method_7934(1);
            }
        }

        // The same stack is returned whether or not anything was applied, so a call with
        // method_8608() true still yields method_22427.
        return class_1271.method_22427(itemStack);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world,
                              List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.moonjester.faded_deck.flavor")
                .method_27695(class_124.field_1080, class_124.field_1056));
        super.method_7851(stack, world, tooltip, context);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}
