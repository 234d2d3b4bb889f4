// Stand-in: the game's NBT compound, values by key.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10556(String key, boolean value) { values.put(key, value); }
    public boolean method_10577(String key) { return values.get(key) instanceof Boolean b && b; }
    public void method_10569(String key, int value) { values.put(key, value); }
    /**
     * Only an Integer counts here; the game's getInt also reads other numeric tags.
     */
    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public void method_10582(String key, String value) { values.put(key, value); }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public void method_10566(String key, class_2520 value) { values.put(key, value); }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }
    public class_2499 method_10554(String key) { return values.get(key) instanceof class_2499 l ? l : new class_2499(); }
    public boolean method_10545(String key) { return values.containsKey(key); }

    /** A deep copy: nested compounds and lists are copied too. */
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        values.forEach((key, value) -> copy.values.put(key, copyOf(value)));
        return copy;
    }

    private static Object copyOf(Object value) {
        if (value instanceof class_2487 c) return c.method_10553();
        if (value instanceof class_2499 l) {
            class_2499 list = new class_2499();
            l.forEach(e -> list.add((class_2520) copyOf(e)));
            return list;
        }
        return value;
    }

    @Override public boolean equals(Object o) { return o instanceof class_2487 c && values.equals(c.values); }
    @Override public int hashCode() { return values.hashCode(); }
}
