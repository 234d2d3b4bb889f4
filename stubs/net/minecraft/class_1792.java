// Stand-in: the game's item and its settings (max count, rarity, food).
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    /** Each block's item, filled by the block items. */
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final class_1793 settings;

    /**
     * The rarity setting is kept but never read in this stub.
     */
    public class_1792(class_1793 settings) { this.settings = settings; }

    @Override public class_1792 method_8389() { return this; }
    public int method_7882() { return settings.maxCount; }
    public class_4174 method_19264() { return settings.food; }

    /**
     * Always passes, even for food; the game starts eating edible items here.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {}

    public boolean method_7886(class_1799 stack) { return !stack.method_7921().isEmpty(); }

    public static class class_1793 {
        int maxCount = 64;
        class_1814 rarity = class_1814.field_8906;
        class_4174 food;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 method_7894(class_1814 rarity) { this.rarity = rarity; return this; }
        public class_1793 method_19265(class_4174 food) { this.food = food; return this; }
    }
}
