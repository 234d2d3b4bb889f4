// Stand-in: the game's food component and its builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public record class_4174(int method_19230, float method_19231, boolean method_19233,
                         List<Map.Entry<class_1293, Float>> method_19235) {
    public static class class_4175 {
        private int hunger;
        private float saturation;
        private boolean alwaysEdible;
        private final List<Map.Entry<class_1293, Float>> effects = new ArrayList<>();

        public class_4175 method_19238(int hunger) { this.hunger = hunger; return this; }
        public class_4175 method_19237(float saturation) { this.saturation = saturation; return this; }
        public class_4175 method_19240() { this.alwaysEdible = true; return this; }
        public class_4175 method_19239(class_1293 effect, float chance) { effects.add(Map.entry(effect, chance)); return this; }
        /**
         * Builds with no meat or snack flag, both of which the game's food component carries.
         */
        public class_4174 method_19242() { return new class_4174(hunger, saturation, alwaysEdible, List.copyOf(effects)); }
    }
}
