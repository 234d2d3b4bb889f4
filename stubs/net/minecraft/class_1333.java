// Stand-in: a mob's look control: on its tick the head turns to the point it was told to look at.
package net.minecraft;

public class class_1333 {
    private final class_1308 entity;
    private class_243 target;

    public class_1333(class_1308 entity) { this.entity = entity; }

    public void method_6226(class_1297 target, float maxYawChange, float maxPitchChange) { this.target = target.method_33571(); }

    public void method_6231() {
        if (target == null) return;
        class_243 d = target.method_1020(entity.method_33571());
        entity.method_5847((float) Math.toDegrees(Math.atan2(d.field_1350, d.field_1352)) - 90);
        entity.method_36457((float) -Math.toDegrees(Math.atan2(d.field_1351, Math.hypot(d.field_1352, d.field_1350))));
        target = null;
    }
}
