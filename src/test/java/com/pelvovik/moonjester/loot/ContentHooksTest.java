/*
 * Checks what the mod adds to loot tables, wandering trader trades and its creative tab once
 * start() has run. load fires the LootTableEvents.MODIFY invoker with an empty table builder for
 * one table id and returns the pools that the listeners added. entries checks that a pool rolls
 * once and turns each entry into item, weight and quality, so whole pools compare as string lists.
 */
package com.pelvovik.moonjester.loot;

import static org.junit.jupiter.api.Assertions.*;

import com.pelvovik.moonjester.GameStart;
import com.pelvovik.moonjester.block.ModBlocks;
import com.pelvovik.moonjester.item.ModItemGroups;
import com.pelvovik.moonjester.item.ModItems;

import java.util.List;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3853;
import net.minecraft.class_39;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_5819;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ContentHooksTest {
    @BeforeAll
    static void start() throws Exception { GameStart.start(); }

    private static List<class_55.class_56> load(class_2960 table) {
        class_52.class_53 builder = new class_52.class_53();
        // The resource manager, loot manager and source are null, so listeners may use only the id
        // and the builder.
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, table, builder, null);
        return builder.pools;
    }

    private static List<String> entries(class_55.class_56 pool) {
        assertEquals(1.0f, pool.rolls.value());
        // For example, an entry with weight 4 and quality 0 becomes the item's string followed by
        // "x4q0".
        return pool.entries.stream().map(e -> e.item + "x" + e.weight + "q" + e.quality).toList();
    }

    @Test
    void chestAndFishingTablesGetTheirCardPools() {
        List<String> chest = List.of(ModItems.FADED_HEART + "x4q0", ModItems.FADED_DIAMOND + "x4q0", ModItems.FADED_SPADE + "x4q0",
                ModItems.FADED_CLUB + "x4q0", ModItems.LORE_SCRAP + "x2q0");
        // Each of the four chest tables gains the same single pool. Each suit has weight 4 and the
        // scrap has weight 2, so one roll picks the scrap 2 times in 18.
        for (class_2960 table : List.of(class_39.field_356, class_39.field_472, class_39.field_665, class_39.field_885)) {
            List<class_55.class_56> pools = load(table);
            assertEquals(1, pools.size());
            assertEquals(chest, entries(pools.get(0)));
        }
        // Fishing gets only the four suits, each with weight 1 and quality 1, so one roll picks
        // each 1 time in 4.
        List<class_55.class_56> fishing = load(class_39.field_854);
        assertEquals(1, fishing.size());
        assertEquals(List.of(ModItems.FADED_HEART + "x1q1", ModItems.FADED_DIAMOND + "x1q1", ModItems.FADED_SPADE + "x1q1",
                ModItems.FADED_CLUB + "x1q1"), entries(fishing.get(0)));
        // A table outside these five stays without added pools.
        assertTrue(load(new class_2960("minecraft", "chests/village/village_weaponsmith")).isEmpty());
    }

    @Test
    void wanderingTraderSellsALoreScrapForFiveEmeralds() {
        List<class_3853.class_1652> factories = class_3853.field_17724.get(2);
        assertEquals(1, factories.size());
        // The factory is called with a null entity, so it may use only the random source.
        class_1914 offer = factories.get(0).method_7246(null, new class_5819());
        class_1914 second = factories.get(0).method_7246(null, new class_5819());
        assertSame(class_1802.field_8687, offer.method_8246().method_7909());
        assertEquals(5, offer.method_8246().method_7947());
        assertSame(ModItems.LORE_SCRAP, offer.method_8250().method_7909());
        assertEquals(1, offer.method_8250().method_7947());
        assertEquals(3, offer.method_8248());
        // Two calls must give distinct stack objects, so a change to one offer's stacks cannot
        // show up in another.
        assertNotSame(offer.method_8246(), second.method_8246());
        assertNotSame(offer.method_8250(), second.method_8250());
    }

    @Test
    void creativeTabShowsTheModsEntriesInOrder() {
        assertEquals(class_2561.method_43471("itemgroup.moonjester.main"), ModItemGroups.MOONJESTER_GROUP.method_7737());
        assertSame(ModItems.JESTERS_MASK, ModItemGroups.MOONJESTER_GROUP.method_7747().method_7909());
        List<class_1792> expected = List.of(ModItems.LORE_SCRAP, ModItems.LUCKY_CARD, ModItems.GETAWAY_CARD, ModItems.ENIGMA_COIN,
                ModItems.JESTERS_BELL, ModItems.JESTERS_MASK, ModItems.FADED_HEART, ModItems.FADED_DIAMOND, ModItems.FADED_SPADE,
                ModItems.FADED_CLUB, ModItems.FADED_DECK, ModItems.ASTRAL_FOCUS, ModBlocks.DIVINATION_TABLE.method_8389(),
                ModItems.WAFFLE, ModItems.MOON_WAFFLE);
        // The order must match exactly, with the divination table present as its block's item from
        // method_8389.
        assertEquals(expected, ModItemGroups.MOONJESTER_GROUP.method_47313().stream().map(class_1799::method_7909).toList());
    }
}
