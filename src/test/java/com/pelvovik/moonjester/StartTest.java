/*
 * Checks what the mod's entry points leave behind. The main entry point must register the items,
 * the block and its item, the block entity type, the Cardly entity with its default attributes,
 * the screen handler, the sounds and the item group, all under moonjester ids. The client entry
 * point must register both renderers and the screen. The datagen entry point must write no files,
 * and the mod metadata must name a client mixin class that loads. GameStart runs the entry points
 * once before all the tests, which then read the shared registries.
 */
package com.pelvovik.moonjester;

import static com.pelvovik.moonjester.GameStart.id;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvovik.moonjester.block.ModBlocks;
import com.pelvovik.moonjester.block.client.DivinationTableRenderer;
import com.pelvovik.moonjester.block.entity.DivinationTableBlockEntity;
import com.pelvovik.moonjester.block.entity.ModBlockEntities;
import com.pelvovik.moonjester.entity.ModEntities;
import com.pelvovik.moonjester.entity.client.CardlyEntityRenderer;
import com.pelvovik.moonjester.item.FadedClubItem;
import com.pelvovik.moonjester.item.FadedDiamondItem;
import com.pelvovik.moonjester.item.FadedHeartItem;
import com.pelvovik.moonjester.item.FadedSpadeItem;
import com.pelvovik.moonjester.item.ModItemGroups;
import com.pelvovik.moonjester.screen.CardlyScreen;
import com.pelvovik.moonjester.screen.ModScreenHandlers;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3929;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5614;
import net.minecraft.class_5617;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @BeforeAll
    static void start() throws Exception { GameStart.start(); }

    @Test
    void mainEntrypointRegistersEverything() {
        // Only presence is checked for these ids, not which class each item is.
        for (String item : List.of("lore_scrap", "lucky_card", "getaway_card", "enigma_coin", "jesters_bell", "jesters_mask",
                "faded_heart", "faded_diamond", "faded_spade", "faded_club", "faded_deck", "astral_focus", "waffle", "moon_waffle")) {
            assertNotNull(class_7923.field_41178.method_10223(id(item)), item);
        }
        assertSame(ModBlocks.DIVINATION_TABLE, class_7923.field_41175.method_10223(id("divination_table")));
        // The block's item and the registry's item must be the same instance. ModBlocks registers
        // both under one key, which makes this hold.
        assertSame(ModBlocks.DIVINATION_TABLE.method_8389(), class_7923.field_41178.method_10223(id("divination_table")));
        // Creating an instance from the registered block entity type at the origin must yield the
        // table's block entity class.
        assertInstanceOf(DivinationTableBlockEntity.class, class_7923.field_41181.method_10223(id("divination_table_be"))
                .method_11032(new class_2338(0, 0, 0), ModBlocks.DIVINATION_TABLE.method_9564()));
        assertSame(ModEntities.CARDLY_ENTITY, class_7923.field_41177.method_10223(id("cardly")));
        // Cardly's default attribute value for class_5134.field_23716 must be 20.0.
        // CardlyEntityTest reads the same 20 from method_6032 after a hit.
        assertEquals(20.0, class_5132.field_23722.get(ModEntities.CARDLY_ENTITY).method_26864(class_5134.field_23716));
        assertSame(ModScreenHandlers.CARDLY_SCREEN_HANDLER, class_7923.field_41187.method_10223(id("cardly_screen_handler")));
        for (String sound : List.of("entity.cardly.appear", "entity.cardly.disappear", "item.jesters_mask.laugh")) {
            // Compared by equals against a new instance with the same id, so the registered event
            // must carry exactly that id.
            assertEquals(new class_3414(id(sound)), class_7923.field_41172.method_10223(id(sound)));
        }
        assertSame(ModItemGroups.MOONJESTER_GROUP, class_7923.field_44687.method_10223(id("moonjester_group")));
    }

    @Test
    void fadedCardsArePlainItemsOfSixteen() throws Exception {
        // This list and ids are in the same order, so index i pairs a class with its registry id.
        List<Class<?>> classes = List.of(FadedHeartItem.class, FadedDiamondItem.class, FadedSpadeItem.class, FadedClubItem.class);
        List<String> ids = List.of("faded_heart", "faded_diamond", "faded_spade", "faded_club");
        for (int i = 0; i < 4; i++) {
            var item = class_7923.field_41178.method_10223(id(ids.get(i)));
            // Exact class comparison, not instanceof, so a subclass registered here would fail.
            assertSame(classes.get(i), item.getClass());
            // Each faded card must report 16 from method_7882.
            assertEquals(16, item.method_7882());
        }
        class_3222 player = GameStart.player();
        // Giving 21 to a fresh player should fill slot 0 to 16 and put the remaining 5 in slot 1,
        // which is what the next line checks.
        player.method_7270(new class_1799(class_7923.field_41178.method_10223(id("faded_heart")), 21));
        assertEquals(List.of(16, 5), List.of(player.method_31548().method_5438(0).method_7947(), player.method_31548().method_5438(1).method_7947()));
    }

    @Test
    void clientEntrypointRegistersRenderersAndScreen() {
        assertInstanceOf(CardlyEntityRenderer.class,
                EntityRendererRegistry.FACTORIES.get(ModEntities.CARDLY_ENTITY).create(new class_5617.class_5618()));
        assertInstanceOf(DivinationTableRenderer.class,
                BlockEntityRendererRegistry.FACTORIES.get(ModBlockEntities.DIVINATION_TABLE_ENTITY).create(new class_5614.class_5615()));
        // Builds the screen through the factory registered for the handler type, passing 1, a
        // class_1661 made with null and a translated title.
        assertInstanceOf(CardlyScreen.class, class_3929.method_17541(ModScreenHandlers.CARDLY_SCREEN_HANDLER, 1,
                new class_1661(null), class_2561.method_43471("entity.moonjester.cardly")));
    }

    @Test
    void datagenRunWritesNothing(@TempDir Path output) throws Exception {
        // Every datagen entry point is run against the same empty temporary directory.
        for (DataGeneratorEntrypoint datagen : Launcher.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            datagen.onInitializeDataGenerator(new FabricDataGenerator(output));
        }
        try (var files = Files.list(output)) {
            // Zero entries means no provider wrote output, so adding a provider that writes files
            // would break this test.
            assertEquals(0, files.count());
        }
    }

    @Test
    void clientMixinConfigListsTheMixin() throws Exception {
        JsonObject mod = read("/fabric.mod.json");
        // Only the first mixins entry is read, and it must be marked for the client environment.
        JsonObject mixin = mod.getAsJsonArray("mixins").get(0).getAsJsonObject();
        assertEquals("client", mixin.get("environment").getAsString());
        JsonObject config = read("/" + mixin.get("config").getAsString());
        // The class name is the config's package joined by a dot to its first client entry.
        String name = config.get("package").getAsString() + "." + config.getAsJsonArray("client").get(0).getAsString();
        // Class.forName throws, failing the test, if the named mixin class cannot be loaded.
        assertEquals("com.pelvovik.moonjester.mixin.client.ExampleClientMixin", Class.forName(name).getName());
    }

    private static JsonObject read(String resource) throws Exception {
        // A missing resource yields a null stream, and InputStreamReader then throws
        // NullPointerException with no resource name in the message.
        try (var reader = new InputStreamReader(StartTest.class.getResourceAsStream(resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
