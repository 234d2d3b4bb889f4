// Stand-in: the server world: its server, particles spawned for clients (recorded), and its saved state.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    public class_26 persistentStates = new class_26(new class_2487());

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override public MinecraftServer method_8503() { return server; }
    public class_26 method_17983() { return persistentStates; }

    public int method_14199(class_2398 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(type, x, y, z));
        return count;
    }
}
