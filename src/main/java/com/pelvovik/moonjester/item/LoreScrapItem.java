/*
 * Scrap item whose NBT holds a truth text and a lie text under LORE_KEY_TRUTH and LORE_KEY_LIE,
 * both taken from one ModLoreDatabase entry. createDecipheredScrap builds a single scrap that is
 * already filled. method_7836 fills a blank scrap held in the hand. The tooltip shows either the
 * two stored texts or the generic lines when the truth key is absent. A scrap whose NBT already
 * has the truth key is left unchanged on use.
 */
package com.pelvovik.moonjester.item;

import com.pelvovik.moonjester.util.ModLoreDatabase;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class LoreScrapItem extends class_1792 {
    /**
     * The truth key alone decides whether a scrap counts as deciphered, both on use and in the
     * tooltip.
     */
    public static final String LORE_KEY_TRUTH = "moonjester.lore_truth";
    public static final String LORE_KEY_LIE = "moonjester.lore_lie";

    public LoreScrapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public static class_1799 createDecipheredScrap() {
        class_1799 scrap = new class_1799(ModItems.LORE_SCRAP, 1);
        ModLoreDatabase.LoreEntry randomLore = ModLoreDatabase.getRandomLore();
        // method_7948 supplies the stack's compound for writing. Truth and lie come from the same
        // entry, so they always stay paired.
        class_2487 nbt = scrap.method_7948();
        nbt.method_10582(LORE_KEY_TRUTH, randomLore.getTruth());
        nbt.method_10582(LORE_KEY_LIE, randomLore.getLie());
        return scrap;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stackInHand = user.method_5998(hand);
        if (!world.method_8608()) {
            // Only the truth key is checked, so a tag that holds just LORE_KEY_LIE counts as blank
            // and gets overwritten.
            if (stackInHand.method_7985() && stackInHand.method_7969().method_10545(LORE_KEY_TRUTH)) {
                return class_1271.method_22431(stackInHand);
            }

            ModLoreDatabase.LoreEntry randomLore = ModLoreDatabase.getRandomLore();
            class_2487 newNbt = new class_2487();
            newNbt.method_10582(LORE_KEY_TRUTH, randomLore.getTruth());
            newNbt.method_10582(LORE_KEY_LIE, randomLore.getLie());

            // With a count of one, the tag is replaced in place through method_7980. With more,
            // one scrap is split off so the rest stay blank.
            if (stackInHand.method_7947() == 1) {
                stackInHand.method_7980(newNbt);
                return class_1271.method_29237(stackInHand, world.method_8608());
            } else {
                class_1799 decipheredScrap = new class_1799(this, 1);
                decipheredScrap.method_7980(newNbt);
                // The blank stack is shrunk before the new scrap goes to method_7398. For example,
                // a stack of 5 becomes 4 blank scraps plus 1 deciphered one.
                stackInHand.method_7934(1);
                user.method_31548().method_7398(decipheredScrap);
                return class_1271.method_29237(stackInHand, world.method_8608());
            }
        }
        return class_1271.method_22430(stackInHand);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        if (stack.method_7985() && stack.method_7969().method_10545(LORE_KEY_TRUTH)) {
            // The stored values are passed to method_43471 as keys rather than shown as literal
            // text.
            String truth = stack.method_7969().method_10558(LORE_KEY_TRUTH);
            String lie = stack.method_7969().method_10558(LORE_KEY_LIE);
            tooltip.add(class_2561.method_43471(truth).method_27695(class_124.field_1080, class_124.field_1056));
            tooltip.add(class_2561.method_43471(lie).method_27695(class_124.field_1080, class_124.field_1056));
        } else {
            tooltip.add(class_2561.method_43471("tooltip.moonjester.lore_scrap.flavor")
                    .method_27695(class_124.field_1080, class_124.field_1056));
            tooltip.add(class_2561.method_43471("tooltip.moonjester.lore_scrap.use")
                    .method_27692(class_124.field_1063));
        }
        super.method_7851(stack, world, tooltip, context);
    }
}
