// Stand-in: a mob's navigation: it moves the mob straight toward its target at speed times the mob's speed.
package net.minecraft;

public class class_1408 {
    protected final class_1308 entity;
    private class_243 target;
    private class_1297 targetEntity;
    private double speed;

    public class_1408(class_1308 entity, class_1937 world) { this.entity = entity; }

    public boolean method_6337(double x, double y, double z, double speed) {
        target = new class_243(x, y, z);
        targetEntity = null;
        this.speed = speed;
        // Always true; the game gives false when no path is found.
        return true;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        boolean started = method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
        targetEntity = entity;
        return started;
    }

    public void method_6340() { target = null; }
    public boolean method_23966() { return target != null; }

    protected class_1320 speedAttribute() { return class_5134.field_23719; }

    public void method_6360() {
        if (target == null) return;
        if (targetEntity != null) target = targetEntity.method_19538();
        class_243 d = target.method_1020(entity.method_19538());
        double step = speed * entity.method_5996(speedAttribute()).method_6201();
        // Straight line, through blocks and without gravity; the game follows a found path.
        class_243 to = d.method_1033() <= step ? target : entity.method_19538().method_1019(d.method_1021(step / d.method_1033()));
        entity.method_5814(to.field_1352, to.field_1351, to.field_1350);
        if (to == target) method_6340();
    }
}
