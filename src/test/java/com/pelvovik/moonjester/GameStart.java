package com.pelvovik.moonjester;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Starts the mod once per test run, as the loader does from fabric.mod.json, and makes a world with a player. */
public final class GameStart {
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        for (ModInitializer main : Launcher.entrypoints("main", ModInitializer.class)) main.onInitialize();
        for (ClientModInitializer client : Launcher.entrypoints("client", ClientModInitializer.class)) client.onInitializeClient();
    }

    public static class_2960 id(String path) { return new class_2960("moonjester", path); }

    /** A server player standing at the origin of a new server's overworld. */
    public static class_3222 player() throws Exception {
        start();
        class_3218 world = new MinecraftServer().method_30002();
        class_3222 player = new class_3222(world);
        world.method_8649(player);
        return player;
    }
}
