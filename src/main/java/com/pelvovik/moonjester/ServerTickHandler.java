package com.pelvovik.moonjester;

import com.pelvovik.moonjester.util.RitualStateSaver;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public class ServerTickHandler implements ServerTickEvents.StartTick {

    // Whether the previous tick was night, to detect the change to a new day
    private boolean wasNight = false;

    @Override
    public void onStartTick(MinecraftServer server) {
        // We will check the time in the main overworld.
        class_3218 overworld = server.method_30002();
        if (overworld == null) {
            return; // Safety check
        }

        // Taking day time modulo 24000 gives the position within one day. For example, 42500
        // becomes 18500, which counts as night.
        long timeOfDay = overworld.method_8532() % 24000L;
        boolean isNight = timeOfDay >= 18000L; // Counted as night from midnight (18000 ticks) on

        // Check for the transition from night to day
        if (wasNight && !isNight) {
            // It's the start of a new day!
            RitualStateSaver state = RitualStateSaver.getServerState(overworld);
            // Reached only on the tick the time leaves the 18000–23999 band, including a jump from
            // sleeping. The flag is therefore cleared at most once per night.
            if (state.isRitualComplete()) {
                Moonjester.LOGGER.info("It's a new day. Resetting ritual flag.");
                state.setRitualComplete(false);
            }
        }

        // Update the state for the next tick comparison
        wasNight = isNight;
    }
}
