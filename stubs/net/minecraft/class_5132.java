// Stand-in: a default attribute container, its builder, and the defaults per entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    /** The game's default attributes by entity type. */
    public static final Map<class_1299<?>, class_5132> field_23722 = new HashMap<>();
    final Map<class_1320, Double> values;

    private class_5132(Map<class_1320, Double> values) { this.values = values; }

    public double method_26864(class_1320 attribute) { return values.get(attribute); }

    public static class class_5133 {
        private final Map<class_1320, Double> values = new LinkedHashMap<>();

        public class_5133 method_26868(class_1320 attribute, double value) { values.put(attribute, value); return this; }
        public class_5132 method_26866() { return new class_5132(new LinkedHashMap<>(values)); }
    }
}
