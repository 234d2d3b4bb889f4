// Stand-in: the game's entity: type, world, position, rotation, velocity, tracked data and NBT.
package net.minecraft;

public abstract class class_1297 {
    private static int nextId;
    private final int id = ++nextId;
    private final class_1299<?> type;
    class_1937 world;
    double x, y, z;
    /** Position at the start of the current tick. */
    double prevX, prevZ;
    private float yaw, pitch;
    private class_243 velocity = new class_243(0, 0, 0);
    boolean removed;
    private boolean sneaking, noGravity;
    protected final class_2945 field_6011 = new class_2945();
    protected final class_5819 field_5974 = new class_5819();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693();
    }

    protected void method_5693() {}

    public int method_5628() { return id; }
    public class_1937 method_37908() { return world; }

    /**
     * Only the previous position is kept; the game's entity tick also runs its base tick, which
     * this skips.
     */
    public void method_5773() {
        prevX = x;
        prevZ = z;
    }

    public boolean method_5863() { return false; }
    public boolean method_7325() { return false; }
    public boolean method_5810() { return false; }
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) { return false; }
    public class_3419 method_5634() { return class_3419.field_15254; }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    /** True when the entity moved sideways in its last tick. */
    public boolean isMoving() { return x != prevX || z != prevZ; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_20620(double x, double y, double z) { method_5814(x, y, z); }

    /**
     * Unlike the game, the previous position is not reset, so isMoving reports a move after this
     * until the next tick.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        method_36456(yaw);
        method_36457(pitch);
    }

    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public float method_36455() { return pitch; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public class_2350 method_5735() { return class_2350.method_10150(yaw); }

    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public void method_5803(boolean noGravity) { this.noGravity = noGravity; }

    public double method_5858(class_1297 other) { return method_19538().method_1025(other.method_19538()); }
    public boolean method_5805() { return !removed; }
    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }

    public class_238 method_5829() {
        double w = type.method_18386().field_18067 / 2, h = type.method_18386().field_18068;
        return new class_238(x - w, y, z - w, x + w, y + h, z + w);
    }

    public float method_5751() { return type.method_18386().field_18068 * 0.85f; }
    public class_243 method_33571() { return new class_243(x, y + method_5751(), z); }

    public class_243 method_5720() {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    /** Steps along the look line from the eyes; the first block that is not air is hit, else a miss at the end. */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        // tickDelta and includeFluids are ignored; the game casts against block shapes from the
        // eye at tickDelta and can hit fluids.
        class_243 eye = method_33571(), step = method_5720().method_1021(0.01);
        for (class_243 at = eye; at.method_1025(eye) < maxDistance * maxDistance; at = at.method_1019(step)) {
            class_2338 pos = class_2338.method_49637(at.field_1352, at.field_1351, at.field_1350);
            if (!world.method_8320(pos).method_26215()) return new class_3965(at, pos, false);
        }
        class_243 end = eye.method_1019(method_5720().method_1021(maxDistance));
        return new class_3965(end, class_2338.method_49637(end.field_1352, end.field_1351, end.field_1350), true);
    }

    public double method_23322(double widthScale) { return x + (2 * field_5974.nextDouble() - 1) * type.method_18386().field_18067 * widthScale; }
    public double method_23319() { return y + type.method_18386().field_18068 * field_5974.nextDouble(); }
    public double method_23325(double widthScale) { return z + (2 * field_5974.nextDouble() - 1) * type.method_18386().field_18067 * widthScale; }

    public void method_5652(class_2487 nbt) {}
    public void method_5749(class_2487 nbt) {}

    /** Saves the position and rotation, then the entity's own data. */
    public class_2487 method_5647(class_2487 nbt) {
        // One comma-joined string here, read back by method_5651; the game stores Pos as a list of
        // doubles, Rotation apart, and more.
        nbt.method_10582("Pos", x + "," + y + "," + z + "," + yaw + "," + pitch);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        String[] pos = nbt.method_10558("Pos").split(",");
        method_5808(Double.parseDouble(pos[0]), Double.parseDouble(pos[1]), Double.parseDouble(pos[2]),
                Float.parseFloat(pos[3]), Float.parseFloat(pos[4]));
        method_5749(nbt);
    }
}
