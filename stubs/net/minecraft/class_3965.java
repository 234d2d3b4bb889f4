// Stand-in: a block hit result, or a miss, and the point where the ray stopped.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_243 location;
    private final class_2338 pos;
    private final boolean missed;

    public class_3965(class_243 location, class_2338 pos, boolean missed) {
        this.location = location;
        this.pos = pos;
        this.missed = missed;
    }

    public class_3965(class_2338 pos, boolean missed) {
        this(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), pos, missed);
    }

    @Override public class_240 method_17783() { return missed ? class_240.field_1333 : class_240.field_1332; }
    @Override public class_243 method_17784() { return location; }
}
