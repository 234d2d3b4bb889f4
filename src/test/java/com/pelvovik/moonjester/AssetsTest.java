/*
 * Checks that the mod's resource files match what the code refers to. Every translation key that
 * the source literals or the registries imply must be in the English lang file. Every texture,
 * model, animation, sound and blockstate file the code names must be on the classpath. The game is
 * started once before the tests so the registries are filled. The json helper fails the test when
 * a file is missing, and exists asserts a resource for a namespaced id.
 */
package com.pelvovik.moonjester;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvovik.moonjester.block.client.DivinationTableRenderer;
import com.pelvovik.moonjester.entity.ModEntities;
import com.pelvovik.moonjester.entity.client.CardlyModel;
import com.pelvovik.moonjester.item.ModArmorMaterials;
import com.pelvovik.moonjester.item.ModItemGroups;
import com.pelvovik.moonjester.screen.CardlyScreen;
import com.pelvovik.moonjester.sound.ModSounds;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.class_1747;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AssetsTest {
    @BeforeAll
    static void start() throws Exception { GameStart.start(); }

    private static JsonObject json(String path) throws Exception {
        // Paths are relative to the mod's own asset folder, so callers pass something like
        // "lang/en_us.json".
        var stream = AssetsTest.class.getResourceAsStream("/assets/moonjester/" + path);
        // Fails with the path as the message, rather than letting the parser throw on a null
        // stream.
        assertNotNull(stream, path);
        try (var reader = new InputStreamReader(stream)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static void exists(class_2960 id) {
        // Joins the id's two parts into "/assets/<namespace>/<path>", so ids outside moonjester
        // resolve in their own folder.
        assertNotNull(AssetsTest.class.getResource("/assets/" + id.method_12836() + "/" + id.method_12832()), id.toString());
    }

    @Test
    void everyKeyTheCodeNamesIsTranslated() throws Exception {
        List<String> keys = new ArrayList<>();
        // Matches quoted literals such as "message.moonjester.magic_faded" in any main source
        // file. Group 1 is the key without its quotes, and only lowercase letters, underscores and
        // dots may follow the namespace.
        Pattern literal = Pattern.compile("\"((tooltip|message|error|lore)\\.moonjester\\.[a-z_.]+)\"");
        // This is a relative path, so the test must run with the project root as its working
        // directory.
        try (Stream<Path> files = Files.walk(Path.of("src/main/java"))) {
            for (Path file : files.filter(Files::isRegularFile).toList()) {
                Matcher m = literal.matcher(Files.readString(file));
                while (m.find()) keys.add(m.group(1));
            }
        }
        // Items that are class_1747 instances are skipped here, such as the table's item, which
        // DivinationTableTest casts to class_1747. Their names are covered by the block loop below
        // under the block prefix.
        class_7923.field_41178.method_10235().stream().filter(id -> !(class_7923.field_41178.method_10223(id) instanceof class_1747))
                .forEach(id -> keys.add("item.moonjester." + id.method_12832()));
        class_7923.field_41175.method_10235().forEach(id -> keys.add("block.moonjester." + id.method_12832()));
        // Creates a throwaway entity in a new world only to read the key of its name.
        keys.add(ModEntities.CARDLY_ENTITY.method_5883(new class_1937(false)).method_5476().key());
        keys.add(ModItemGroups.MOONJESTER_GROUP.method_7737().key());
        JsonObject lang = json("lang/en_us.json");
        // Guards against the scan silently finding nothing, for example when the source path is
        // wrong. 70 is a lower bound, not an exact count.
        assertTrue(keys.size() > 70);
        // The key is the failure message, so the missing entry is named in the report.
        for (String key : keys) assertTrue(lang.has(key), key);
    }

    @Test
    void everyResourceTheCodeNamesExists() throws Exception {
        CardlyModel model = new CardlyModel();
        for (class_2960 id : List.of(DivinationTableRenderer.TEX_SMALL, DivinationTableRenderer.TEX_MED, DivinationTableRenderer.TEX_LARGE,
                CardlyScreen.TEXTURE, model.getModelResource(null), model.getTextureResource(null), model.getAnimationResource(null))) {
            exists(id);
        }
        // The animation id's path is reused under the moonjester asset folder, which assumes that
        // id is in the moonjester namespace.
        JsonObject animations = json(model.getAnimationResource(null).method_12832()).getAsJsonObject("animations");
        for (String name : List.of("CoolSpin", "walk", "idle")) assertTrue(animations.has(name), name);
        // The armor material's name is split on ':'. A name "ns:x" maps to
        // assets/ns/textures/models/armor/x_layer_1.png, and only layer 1 is checked.
        String[] armor = ModArmorMaterials.JESTER.method_7694().split(":");
        exists(new class_2960(armor[0], "textures/models/armor/" + armor[1] + "_layer_1.png"));

        JsonObject sounds = json("sounds.json");
        for (var event : List.of(ModSounds.ENTITY_CARDLY_APPEAR, ModSounds.ENTITY_CARDLY_DISAPPEAR, ModSounds.ITEM_JESTERS_MASK_LAUGH)) {
            // Each sound event's path is its key in sounds.json. Every listed "ns:name" entry must
            // exist as sounds/name.ogg under ns.
            for (JsonElement sound : sounds.getAsJsonObject(event.method_14833().method_12832()).getAsJsonArray("sounds")) {
                String[] id = sound.getAsString().split(":");
                exists(new class_2960(id[0], "sounds/" + id[1] + ".ogg"));
            }
        }
        for (class_2960 item : class_7923.field_41178.method_10235()) {
            JsonObject itemModel = json("models/item/" + item.method_12832() + ".json");
            // A missing parent becomes "", which fails the prefix check and falls back to the item
            // model's own textures.
            String parent = itemModel.has("parent") ? itemModel.get("parent").getAsString() : "";
            // substring(11) strips the 11-character "moonjester:" prefix, so a parent
            // "moonjester:item/x" is read from models/item/x.json. Parents in other namespaces use
            // the item's own textures.
            JsonObject textures = parent.startsWith("moonjester:") ? json("models/" + parent.substring(11) + ".json").getAsJsonObject("textures")
                    : itemModel.getAsJsonObject("textures");
            for (var texture : textures.entrySet()) {
                String[] id = texture.getValue().getAsString().split(":");
                // A texture value "ns:item/foo" must exist as assets/ns/textures/item/foo.png.
                exists(new class_2960(id[0], "textures/" + id[1] + ".png"));
            }
        }
        // Only checks that the blockstate file exists and parses as a JSON object. Its variants
        // are not followed.
        json("blockstates/divination_table.json");
    }
}
