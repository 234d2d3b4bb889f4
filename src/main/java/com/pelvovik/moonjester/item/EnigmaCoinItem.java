/*
 * Lets a player holding the coin in the main hand put an enchantment on the tool held in the off
 * hand, with the enchantment chosen by the tool's class. method_7836 checks the hand, inspects the
 * off-hand item and, when the tool lacks the chosen enchantment, adds it at level 3 and hands off
 * to enchantSuccess. enchantSuccess plays a sound, removes one coin unless method_7337() is true,
 * and swaps the two hands. Every other path returns the coin through method_22431 and changes
 * nothing.
 */
package com.pelvovik.moonjester.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1787;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1831;
import net.minecraft.class_1835;
import net.minecraft.class_1836;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class EnigmaCoinItem extends class_1792 {

    public EnigmaCoinItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Use from the off hand is refused at once with that hand's stack through method_22430, so
        // only main-hand use reaches the enchanting logic.
        if (hand != class_1268.field_5808) {
            return class_1271.method_22430(user.method_5998(hand));
        }

        // The coin is held in the main hand, the tool to enchant in the off hand
        class_1799 coinStack = user.method_6047();
        class_1799 toolStack = user.method_6079();
        class_1792 tool = toolStack.method_7909();

        // All changes happen only when world.method_8608() is false. Otherwise control falls
        // through to the unchanged method_22431 result.
        if (!world.method_8608()) {
            // The first matching branch wins. A class_1829 or class_1835 gets field_9110, a
            // class_1787 gets field_9114, and any other class_1831 gets field_9130. A tool that
            // already has the chosen enchantment at any level is left as it is.
            if (tool instanceof class_1829 || tool instanceof class_1835) {
                if (class_1890.method_8225(class_1893.field_9110, toolStack) == 0) {
                    toolStack.method_7978(class_1893.field_9110, 3);
                    return enchantSuccess(world, user, coinStack, toolStack);
                }
            } else if (tool instanceof class_1787) {
                if (class_1890.method_8225(class_1893.field_9114, toolStack) == 0) {
                    toolStack.method_7978(class_1893.field_9114, 3);
                    return enchantSuccess(world, user, coinStack, toolStack);
                }
            } else if (tool instanceof class_1831) {
                // A class_1831 that already carries field_9099 is refused before field_9130 is
                // checked at all.
                if (class_1890.method_8225(class_1893.field_9099, toolStack) > 0) {
                    return class_1271.method_22431(coinStack);
                }
                if (class_1890.method_8225(class_1893.field_9130, toolStack) == 0) {
                    toolStack.method_7978(class_1893.field_9130, 3);
                    return enchantSuccess(world, user, coinStack, toolStack);
                }
            }
        }

        return class_1271.method_22431(coinStack);
    }

    /**
     * Runs only after the enchantment has been added to toolStack. The coin is shrunk before the
     * swap, so when one coin is left the off hand receives the stack after it has gone down to
     * zero.
     */
    private class_1271<class_1799> enchantSuccess(class_1937 world, class_1657 user,
                                                         class_1799 coinStack, class_1799 toolStack) {
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_19197, class_3419.field_15248, 1.0F, 1.0F);
        if (!user.method_7337()) {
            coinStack.method_7934(1);
        }
        // Swap hands so the enchanted tool ends up in the main hand
        user.method_6122(class_1268.field_5808, toolStack);
        user.method_6122(class_1268.field_5810, coinStack);
        // The stack reported back is the tool, which now sits in the main hand.
        return class_1271.method_29237(toolStack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world,
                              List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.moonjester.enigma_coin.use")
                .method_27695(class_124.field_1080, class_124.field_1056));
        tooltip.add(class_2561.method_43471("tooltip.moonjester.enigma_coin.flavor")
                .method_27692(class_124.field_1063));
        super.method_7851(stack, world, tooltip, context);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}
