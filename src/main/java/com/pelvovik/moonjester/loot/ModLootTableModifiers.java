/*
 * Adds extra loot pools to vanilla loot tables through Fabric's loot-table modify event. When
 * modifyLootTables runs, it prepares two pool builders once and registers a callback that checks
 * each table id as tables load. The four tables held in the first four constants receive the
 * faded-card pool, and the table in FISHING_GAME_TABLE receives the fishing pool. Nothing is added
 * unless modifyLootTables is called during mod initialization.
 */
package com.pelvovik.moonjester.loot;

import com.pelvovik.moonjester.item.ModItems;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class ModLootTableModifiers {
    private static final class_2960 DUNGEON_CHEST = class_39.field_356;
    private static final class_2960 MINESHAFT_CHEST = class_39.field_472;
    private static final class_2960 SHIPWRECK_TREASURE_CHEST = class_39.field_665;
    private static final class_2960 DESERT_PYRAMID_CHEST = class_39.field_885;
    private static final class_2960 FISHING_GAME_TABLE = class_39.field_854;

    public static void modifyLootTables() {
        // One roll picks a single entry by weight: the four suits weigh 4 each and the lore scrap
        // 2, for a total of 18. Each suit therefore has 4/18, about 22%, and the scrap 2/18, about
        // 11%.
        final class_55.class_56 fadedCardPool = class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .method_351(class_77.method_411(ModItems.FADED_HEART).method_437(4))
                .method_351(class_77.method_411(ModItems.FADED_DIAMOND).method_437(4))
                .method_351(class_77.method_411(ModItems.FADED_SPADE).method_437(4))
                .method_351(class_77.method_411(ModItems.FADED_CLUB).method_437(4))
                .method_351(class_77.method_411(ModItems.LORE_SCRAP).method_437(2));

        // All four entries have weight 1 and quality 1, so each suit has an even 1 in 4 chance per
        // roll before luck adjusts the weights through quality.
        final class_55.class_56 fishingCardPool = class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .method_351(class_77.method_411(ModItems.FADED_HEART).method_437(1).method_436(1))
                .method_351(class_77.method_411(ModItems.FADED_DIAMOND).method_437(1).method_436(1))
                .method_351(class_77.method_411(ModItems.FADED_SPADE).method_437(1).method_436(1))
                .method_351(class_77.method_411(ModItems.FADED_CLUB).method_437(1).method_436(1));

        // Both builders are captured by the callback and shared by every matching table, so each
        // matching table that loads gets a pool built from the same definition.
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (DUNGEON_CHEST.equals(id) || MINESHAFT_CHEST.equals(id) || SHIPWRECK_TREASURE_CHEST.equals(id) || DESERT_PYRAMID_CHEST.equals(id)) {
                tableBuilder.method_336(fadedCardPool);
            }
            // This is a separate if rather than else-if, but the ids are fixed distinct tables, so
            // any given id matches at most one branch.
            if (FISHING_GAME_TABLE.equals(id)) {
                tableBuilder.method_336(fishingCardPool);
            }
        });
    }
}
