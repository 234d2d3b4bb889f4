/*
 * Armor piece built on the JESTER material. Through activateMask it gives the wearer one effect
 * picked at random from a fixed list. activateMask is static and takes only the player, so it is
 * triggered from outside this class. It plays the ModSounds laugh in the player's method_5634()
 * category, then passes the item in armor slot 3 and COOLDOWN to method_7906.
 */
package com.pelvovik.moonjester.item;

import com.pelvovik.moonjester.sound.ModSounds;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class JestersMaskItem extends class_1738 {
    /**
     * Twelve template effects. activateMask builds a new class_1293 from the chosen entry and
     * applies that new instance, not the list entry itself.
     */
    private static final List<class_1293> EFFECTS = List.of(
            new class_1293(class_1294.field_5904, 600, 1),
            new class_1293(class_1294.field_5913, 600, 3),
            new class_1293(class_1294.field_5917, 600, 0),
            new class_1293(class_1294.field_5924, 600, 1),
            new class_1293(class_1294.field_5907, 600, 1),
            new class_1293(class_1294.field_5910, 600, 1),
            new class_1293(class_1294.field_5905, 300, 0),
            new class_1293(class_1294.field_5906, 600, 0),
            new class_1293(class_1294.field_5925, 600, 0),
            new class_1293(class_1294.field_5901, 300, 0),
            new class_1293(class_1294.field_5909, 300, 1),
            new class_1293(class_1294.field_5902, 100, 0)
    );
    /**
     * Passed, together with the worn item, to method_7906 each time activateMask runs.
     */
    public static final int COOLDOWN = 900;

    public JestersMaskItem(class_1792.class_1793 settings) {
        // Material values come from ModArmorMaterials.JESTER, and field_41934 is passed as the
        // armor type.
        super(ModArmorMaterials.JESTER, class_1738.class_8051.field_41934, settings);
    }

    public static void activateMask(class_1657 player) {
        class_1937 world = player.method_37908();
        class_5819 random = world.method_8409();

        // The index is drawn from the world's random source with EFFECTS.size(), currently 12, as
        // the bound. For example, index 0 picks the first entry, with 600 and 1.
        class_1293 chosenEffect = EFFECTS.get(random.method_43048(EFFECTS.size()));
        player.method_6092(new class_1293(chosenEffect));

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                ModSounds.ITEM_JESTERS_MASK_LAUGH, player.method_5634(), 1.0F, 1.0F);

        // Armor slot 3 is the head slot where the mask is worn
        class_1799 mask = player.method_31548().method_7372(3);
        // The item passed is whatever sits in slot 3 at call time, so a caller must have the mask
        // there for it to be the item affected.
        player.method_7357().method_7906(mask.method_7909(), COOLDOWN);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.moonjester.jesters_mask.flavor")
                .method_27695(class_124.field_1080, class_124.field_1056));
        tooltip.add(class_2561.method_43471("tooltip.moonjester.jesters_mask.effect")
                .method_27692(class_124.field_1063));
        super.method_7851(stack, world, tooltip, context);
    }
}
