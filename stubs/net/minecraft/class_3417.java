// Stand-in: the game's sound events that the mod plays, each named by its field.
package net.minecraft;

import java.util.Set;

public class class_3417 {
    public static final class_3414 field_19197 = of("field_19197");
    public static final class_3414 field_26965 = of("field_26965");
    public static final class_3414 field_26966 = of("field_26966");
    public static final class_3414 field_19167 = of("field_19167");
    public static final class_3414 field_14966 = of("field_14966");
    public static final class_3414 field_15193 = of("field_15193");
    public static final class_3414 field_15081 = of("field_15081");
    public static final class_3414 field_14701 = of("field_14701");
    public static final class_3414 field_14627 = of("field_14627");
    public static final class_6880<class_3414> field_14725 = new class_6880<>(of("field_14725"), Set.of());

    /**
     * Each id's path is the field's own name, not the game's sound id.
     */
    private static class_3414 of(String name) { return class_3414.method_47908(new class_2960("minecraft", name)); }
}
