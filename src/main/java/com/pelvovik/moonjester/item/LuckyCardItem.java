/*
 * Single-use card that gives its user one status effect, field_18980 with 4800 and 0, and plays a
 * sound. The work happens only when world.method_8608() is false; in that case it returns
 * method_29237 with the held stack, and otherwise it returns method_22430.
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

public class LuckyCardItem extends class_1792 {

    public LuckyCardItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        if (!world.method_8608()) {
            class_1293 heroEffect = new class_1293(
                    class_1294.field_18980, 4800, 0);
            // Only this one effect is applied; the card adds nothing else to the user.
            user.method_6092(heroEffect);

            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_26966, class_3419.field_15248, 1.0F, 1.0F);

            // Users for whom method_7337() is true keep the card; everyone else loses one from the
            // stack.
            if (!user.method_7337()) {
                itemStack.method_7934(1);
            }

            // world.method_8608() is always false at this point, because the branch is entered
            // only in that case.
            return class_1271.method_29237(itemStack, world.method_8608());
        }

        return class_1271.method_22430(itemStack);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world,
                              List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.moonjester.lucky_card.flavor")
                .method_27695(class_124.field_1080, class_124.field_1056));
        tooltip.add(class_2561.method_43471("tooltip.moonjester.lucky_card.effect")
                .method_27692(class_124.field_1063));
        super.method_7851(stack, world, tooltip, context);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack.
        return true;
    }
}
