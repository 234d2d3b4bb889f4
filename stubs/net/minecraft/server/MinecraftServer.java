// Stand-in: the game's server: worlds by key, the overworld first; each tick fires the server-tick event.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

public class MinecraftServer {
    public static final class_2960 OVERWORLD = new class_2960("minecraft", "overworld");
    public final Map<class_2960, class_3218> worlds = new LinkedHashMap<>();

    public MinecraftServer() { worlds.put(OVERWORLD, new class_3218(this)); }

    public class_3218 method_30002() { return worlds.get(OVERWORLD); }
    public class_3218 method_3847(class_2960 key) { return worlds.get(key); }

    public void method_3748() {
        // Only the start event fires here; Fabric also fires END_SERVER_TICK after the worlds
        // tick.
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        worlds.values().forEach(class_3218::method_18765);
    }
}
