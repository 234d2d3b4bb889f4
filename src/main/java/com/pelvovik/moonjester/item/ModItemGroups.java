/*
 * Builds one creative-inventory item group for the mod and registers it under
 * moonjester:moonjester_group in a static field initializer, so registration runs when the class
 * is first initialized. The group's label comes from the translation key itemgroup.moonjester.main
 * and its icon is a Jesters Mask stack. Its entries lambda lists the mod's items and the
 * divination table block.
 */
package com.pelvovik.moonjester.item;

import com.pelvovik.moonjester.Moonjester;
import com.pelvovik.moonjester.block.ModBlocks;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    public static final class_1761 MOONJESTER_GROUP = class_2378.method_10230(class_7923.field_44687, new class_2960("moonjester", "moonjester_group"),
            FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup.moonjester.main"))
                    .method_47320(() -> new class_1799(ModItems.JESTERS_MASK)).method_47317((displayContext, entries) -> {
                        // Entries show up in the tab in the order they are added here, so
                        // reordering these lines reorders the tab.
                        entries.method_45421(ModItems.LORE_SCRAP);
                        entries.method_45421(ModItems.LUCKY_CARD);
                        entries.method_45421(ModItems.GETAWAY_CARD);
                        entries.method_45421(ModItems.ENIGMA_COIN);
                        entries.method_45421(ModItems.JESTERS_BELL);
                        entries.method_45421(ModItems.JESTERS_MASK);
                        entries.method_45421(ModItems.FADED_HEART);
                        entries.method_45421(ModItems.FADED_DIAMOND);
                        entries.method_45421(ModItems.FADED_SPADE);
                        entries.method_45421(ModItems.FADED_CLUB);
                        entries.method_45421(ModItems.FADED_DECK);
                        entries.method_45421(ModItems.ASTRAL_FOCUS);
                        entries.method_45421(ModBlocks.DIVINATION_TABLE);
                        entries.method_45421(ModItems.WAFFLE);
                        entries.method_45421(ModItems.MOON_WAFFLE);
                    }).method_47324());

    /**
     * Only logs; calling any static method initializes the class, which runs the registration in
     * the field initializer above.
     */
    public static void registerItemGroups() {
        Moonjester.LOGGER.info("Registering Item Groups for moonjester");
    }
}
