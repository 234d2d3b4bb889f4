// Stand-in: the server player: respawn point and dimension, and teleporting into another world.
package net.minecraft;

public class class_3222 extends class_1657 {
    private class_2338 spawnPoint;
    private class_2960 spawnDimension = net.minecraft.server.MinecraftServer.OVERWORLD;

    public class_3222(class_3218 world) { super(world); }

    public class_2338 method_26280() { return spawnPoint; }
    public class_2960 method_26281() { return spawnDimension; }

    public void method_26284(class_2960 dimension, class_2338 pos) {
        spawnDimension = dimension;
        spawnPoint = pos;
    }

    /**
     * Only moves the player between worlds' entity lists and sets its position; the game's
     * teleport also updates the client.
     */
    public void method_14251(class_3218 target, double x, double y, double z, float yaw, float pitch) {
        if (target != world) {
            world.entities.remove(this);
            target.method_8649(this);
        }
        method_5808(x, y, z, yaw, pitch);
    }
}
