// Stand-in: the loader's and the game's start. It reads fabric.mod.json, creates each entrypoint by the name
// written there and calls it: main, then client, then fabric-datagen only in a datagen run ("datagen <folder>");
// otherwise it runs the stand-in server for the given number of ticks (default 20).
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        for (ModInitializer main : entrypoints("main", ModInitializer.class)) main.onInitialize();
        for (ClientModInitializer client : entrypoints("client", ClientModInitializer.class)) client.onInitializeClient();
        if (args.length > 1 && args[0].equals("datagen")) {
            for (DataGeneratorEntrypoint datagen : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
                datagen.onInitializeDataGenerator(new FabricDataGenerator(Path.of(args[1])));
            }
            return;
        }
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 20;
        MinecraftServer server = new MinecraftServer();
        for (int i = 0; i < ticks; i++) server.method_3748();
        System.out.println("Ran " + ticks + " server ticks");
    }

    /** Creates the entrypoints that fabric.mod.json lists under the key. */
    public static <T> List<T> entrypoints(String key, Class<T> type) throws IOException, ReflectiveOperationException {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        List<T> created = new ArrayList<>();
        for (JsonElement name : entrypoints.getAsJsonArray(key)) {
            created.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
        }
        return created;
    }
}
