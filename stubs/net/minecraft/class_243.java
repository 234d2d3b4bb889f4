// Stand-in: a 3D vector.
package net.minecraft;

public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public double method_10216() { return field_1352; }
    public double method_10214() { return field_1351; }
    public double method_10215() { return field_1350; }
    public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }
    public class_243 method_1019(class_243 v) { return new class_243(field_1352 + v.field_1352, field_1351 + v.field_1351, field_1350 + v.field_1350); }
    public class_243 method_1020(class_243 v) { return method_1019(v.method_1021(-1)); }
    public double method_1033() { return Math.sqrt(method_1025(new class_243(0, 0, 0))); }

    public double method_1025(class_243 v) {
        double dx = field_1352 - v.field_1352, dy = field_1351 - v.field_1351, dz = field_1350 - v.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }
}
