/*
 * Creates and registers the mod's custom items in the item registry under the moonjester
 * namespace, each as a public static constant built through registerItem. The field initializers
 * run during static initialization in declaration order, so the first access to any field, or a
 * call to registerModItems, registers all of them at once. Most entries wrap a dedicated item
 * subclass with a rarity and a stack cap. The two waffles are plain items whose behavior comes
 * from food components in ModFoodComponents.
 */
package com.pelvovik.moonjester.item;

import com.pelvovik.moonjester.Moonjester;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    public static final class_1792 LORE_SCRAP = registerItem("lore_scrap", new LoreScrapItem(new FabricItemSettings().rarity(class_1814.field_8907)));
    /**
     * Stack caps differ per item: lucky cards stop at 4, the coin and mask at 1, and most others
     * at 16. Items built without maxCount, the lore scrap and astral focus, keep the library's
     * default cap.
     */
    public static final class_1792 LUCKY_CARD = registerItem("lucky_card", new LuckyCardItem(new FabricItemSettings().rarity(class_1814.field_8903).maxCount(4)));
    public static final class_1792 GETAWAY_CARD = registerItem("getaway_card", new GetawayCardItem(new FabricItemSettings().rarity(class_1814.field_8903).maxCount(16)));
    public static final class_1792 ENIGMA_COIN = registerItem("enigma_coin", new EnigmaCoinItem(new FabricItemSettings().rarity(class_1814.field_8903).maxCount(1)));
    public static final class_1792 JESTERS_BELL = registerItem("jesters_bell", new JestersBellItem(new FabricItemSettings().rarity(class_1814.field_8903).maxCount(16)));
    public static final class_1792 JESTERS_MASK = registerItem("jesters_mask", new JestersMaskItem(new FabricItemSettings().rarity(class_1814.field_8903).maxCount(1)));
    public static final class_1792 FADED_HEART = registerItem("faded_heart", new FadedHeartItem(new FabricItemSettings().rarity(class_1814.field_8907).maxCount(16)));
    public static final class_1792 FADED_DIAMOND = registerItem("faded_diamond", new FadedDiamondItem(new FabricItemSettings().rarity(class_1814.field_8907).maxCount(16)));
    public static final class_1792 FADED_SPADE = registerItem("faded_spade", new FadedSpadeItem(new FabricItemSettings().rarity(class_1814.field_8907).maxCount(16)));
    public static final class_1792 FADED_CLUB = registerItem("faded_club", new FadedClubItem(new FabricItemSettings().rarity(class_1814.field_8907).maxCount(16)));
    public static final class_1792 FADED_DECK = registerItem("faded_deck", new FadedDeckItem(new FabricItemSettings().rarity(class_1814.field_8903).maxCount(16)));
    public static final class_1792 ASTRAL_FOCUS = registerItem("astral_focus", new AstralFocusItem(new FabricItemSettings().rarity(class_1814.field_8903)));
    /**
     * No custom class is needed here, because the food component set on the settings is what makes
     * the item edible.
     */
    public static final class_1792 WAFFLE = registerItem("waffle", new class_1792(new FabricItemSettings().food(ModFoodComponents.WAFFLE).maxCount(16)));
    public static final class_1792 MOON_WAFFLE = registerItem("moon_waffle", new class_1792(new FabricItemSettings().food(ModFoodComponents.MOON_WAFFLE).maxCount(16).rarity(class_1814.field_8903)));

    /**
     * Returns the item it was given after registering it, so each field initializer can register
     * and store the item in one expression.
     */
    private static class_1792 registerItem(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("moonjester", id), item);
    }

    /**
     * Only logs; the call matters because it triggers the static field initializers above if
     * nothing has touched the class yet.
     */
    public static void registerModItems() {

        Moonjester.LOGGER.info("Registering Mod Items for moonjester");
    }
}
