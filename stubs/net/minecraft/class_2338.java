// Stand-in: a block position, and its mutable form.
package net.minecraft;

public class class_2338 {
    protected int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    public class_2338 method_10086(int n) { return new class_2338(x, y + n, z); }
    public class_243 method_46558() { return new class_243(x + 0.5, y + 0.5, z + 0.5); }
    public class_2339 method_25503() { return new class_2339(x, y, z); }
    /**
     * Always copies here; the game's immutable position returns itself.
     */
    public class_2338 method_10062() { return new class_2338(x, y, z); }

    @Override public boolean equals(Object o) { return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z; }
    @Override public int hashCode() { return (y * 31 + z) * 31 + x; }
    @Override public String toString() { return "BlockPos{" + x + ", " + y + ", " + z + "}"; }

    public static class class_2339 extends class_2338 {
        public class_2339(int x, int y, int z) { super(x, y, z); }

        public class_2339 method_10098(class_2350 direction) {
            x += direction.x;
            y += direction.y;
            z += direction.z;
            return this;
        }
    }
}
