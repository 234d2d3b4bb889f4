/*
 * Moves a player to their respawn point when the card is used. If no respawn point is set, or its
 * world cannot be found, it falls back to the overworld spawn. method_7836 acts only when the
 * world is a class_3218 and the user is a class_3222; otherwise it returns the stack through
 * method_22430. After the move it plays a sound at the destination, shrinks the stack unless
 * method_7337() is true, and passes this item with 100 to the user's method_7357().
 */
package com.pelvovik.moonjester.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class GetawayCardItem extends class_1792 {

    public GetawayCardItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        if (world instanceof class_3218 && user instanceof class_3222 player) {
            class_2338 spawnPos = player.method_26280();
            // The target world is looked up on world.method_8503() by the key from method_26281.
            // This lookup can yield null, which the next check handles.
            class_3218 targetWorld = world.method_8503().method_3847(player.method_26281());

            // No usable respawn point: fall back to the overworld spawn
            if (spawnPos == null || targetWorld == null) {
                targetWorld = world.method_8503().method_30002();
                spawnPos = targetWorld.method_43126();
            }

            // method_26091 is asked for a spot near spawnPos. When its Optional is empty, the
            // position from spawnPos.method_46558() is used instead, so respawnVec is never null.
            class_243 respawnVec = class_1657.method_26091(
                    targetWorld, spawnPos, 0.0F, false, true
            ).orElse(spawnPos.method_46558());

            // The player's own method_36454() and method_36455() values are passed back in, so the
            // teleport leaves them unchanged.
            player.method_14251(targetWorld, respawnVec.method_10216(), respawnVec.method_10214(), respawnVec.method_10215(),
                    player.method_36454(), player.method_36455());

            // The position is read after the move, so the sound plays at the destination in
            // targetWorld.
            targetWorld.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_26965, class_3419.field_15248, 1.0F, 1.0F);

            if (!player.method_7337()) {
                itemStack.method_7934(1);
            }

            user.method_7357().method_7906(this, 100);
            return class_1271.method_29237(itemStack, world.method_8608());
        }

        return class_1271.method_22430(itemStack);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world,
                              List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.moonjester.getaway_card.flavor")
                .method_27695(class_124.field_1080, class_124.field_1056));
        tooltip.add(class_2561.method_43471("tooltip.moonjester.getaway_card.use")
                .method_27692(class_124.field_1063));
        super.method_7851(stack, world, tooltip, context);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}
