// Stand-in: the look-around goal: now and then the mob turns its head to a random side.
package net.minecraft;

import java.util.EnumSet;

public class class_1376 extends class_1352 {
    private final class_1308 mob;

    public class_1376(class_1308 mob) {
        this.mob = mob;
        method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override public boolean method_6264() { return mob.method_6051().method_43057() < 0.02f; }
    @Override public boolean method_6266() { return false; }
    @Override public void method_6269() { mob.method_5847(mob.method_6051().method_43057() * 360); }
}
