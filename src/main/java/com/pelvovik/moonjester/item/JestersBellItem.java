/*
 * Swaps the positions of the user and an entity they aim at within MAX_DISTANCE, and plays a sound
 * at both spots. method_7836 first takes a look ray cast; if that hits an entity, that entity is
 * the target. Otherwise an entity ray cast along the look direction tries to find one. The swap,
 * the sounds, the stack shrink and the method_7906 call run only when a target was found and
 * world.method_8608() is false. A CardlyEntity target is refused and the unchanged stack is
 * returned.
 */
package com.pelvovik.moonjester.item;

import com.pelvovik.moonjester.entity.custom.CardlyEntity;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

public class JestersBellItem extends class_1792 {

    /**
     * Reach used by both casts. The entity search segment, its box and its squared-distance limit
     * are all derived from this value.
     */
    private static final double MAX_DISTANCE = 20.0;

    public JestersBellItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // This result may supply the target directly, and it also bounds how far the later entity
        // search can reach.
        class_239 hitResult = user.method_5745(MAX_DISTANCE, 1.0F, false);
        class_1297 targetEntity = null;

        // When method_5745 already reports an entity, the fallback search is skipped.
        if (hitResult.method_17783() == class_239.class_240.field_1331) {
            targetEntity = ((class_3966) hitResult).method_17782();
        } else {
            // Search for an entity along the look direction
            class_243 eyePos = user.method_33571();
            // lookVec is the look direction scaled by MAX_DISTANCE, so eyePos plus lookVec is the
            // far end of the search segment.
            class_243 lookVec = user.method_5720().method_1021(MAX_DISTANCE);
            // The user's box is stretched along lookVec and grown by 1 on each axis, giving the
            // region the entity cast checks.
            class_238 searchBox = user.method_5829().method_18804(lookVec).method_1009(1.0, 1.0, 1.0);
            // Spectators and entities that fail method_5863 are skipped. The last argument is the
            // squared distance to where the block ray cast stopped, so nothing behind a block is
            // reached; with no block in the way it is 20 × 20 = 400, matching MAX_DISTANCE.
            class_3966 entityHitResult = class_1675.method_18075(
                    user, eyePos, eyePos.method_1019(lookVec), searchBox,
                    entity -> !entity.method_7325() && entity.method_5863(),
                    hitResult.method_17784().method_1025(eyePos)
            );
            // A null result leaves targetEntity null, so the method ends with method_22431 and
            // nothing changes.
            if (entityHitResult != null) {
                targetEntity = entityHitResult.method_17782();
            }
        }

        if (targetEntity != null && !world.method_8608()) {
            if (targetEntity instanceof CardlyEntity) {
                return class_1271.method_22431(itemStack);
            }

            // Both positions are read before either entity moves. Reading targetPos after the user
            // had moved would send the target to where the user already stands.
            class_243 userPos = user.method_19538();
            class_243 targetPos = targetEntity.method_19538();

            world.method_43128(null, userPos.method_10216(), userPos.method_10214(), userPos.method_10215(),
                    class_3417.field_19167, class_3419.field_15248, 1.0F, 1.0F);
            world.method_43128(null, targetPos.method_10216(), targetPos.method_10214(), targetPos.method_10215(),
                    class_3417.field_19167, class_3419.field_15248, 1.0F, 1.0F);

            // The user goes to the saved targetPos first, then the target goes to the saved
            // userPos, so the two places are exchanged.
            user.method_20620(targetPos.method_10216(), targetPos.method_10214(), targetPos.method_10215());
            targetEntity.method_20620(userPos.method_10216(), userPos.method_10214(), userPos.method_10215());

            if (!user.method_7337()) {
                itemStack.method_7934(1);
            }

            // This is reached only on a successful swap. A refused or missed use neither shrinks
            // the stack nor calls method_7906.
            user.method_7357().method_7906(this, 100);
            return class_1271.method_29237(itemStack, world.method_8608());
        }

        return class_1271.method_22431(itemStack);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world,
                              List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.moonjester.jesters_bell.flavor")
                .method_27695(class_124.field_1080, class_124.field_1056));
        tooltip.add(class_2561.method_43471("tooltip.moonjester.jesters_bell.use")
                .method_27692(class_124.field_1063));
        super.method_7851(stack, world, tooltip, context);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}
