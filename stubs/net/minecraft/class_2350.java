// Stand-in: the game's directions (down, up, north, south, west, east).
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0, -1), field_11036(0, 1, 0, -1), field_11043(0, 0, -1, 2),
    field_11035(0, 0, 1, 0), field_11039(-1, 0, 0, 1), field_11034(1, 0, 0, 3);

    final int x, y, z;
    private final int horizontal;

    class_2350(int x, int y, int z, int horizontal) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.horizontal = horizontal;
    }

    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }
    /** Yaw of a horizontal direction: south 0, west 90, north 180, east 270. */
    public float method_10144() { return horizontal * 90; }

    public static class_2350 method_10150(double yaw) {
        int index = (int) Math.floor(yaw / 90.0 + 0.5) & 3;
        for (class_2350 d : values()) if (d.horizontal == index) return d;
        throw new IllegalStateException();
    }
}
