// Stand-in: the game's item stack: item, count and NBT; an empty stack's item is air.
package net.minecraft;

import java.util.Objects;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item.method_8389(); this.count = count; }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public int method_7947() { return count; }
    public void method_7934(int amount) { count -= amount; }
    public void method_7933(int amount) { count += amount; }
    public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public int method_7914() { return item.method_7882(); }

    public class_2487 method_7948() { if (nbt == null) nbt = new class_2487(); return nbt; }
    public class_2487 method_7969() { return nbt; }
    public boolean method_7985() { return nbt != null; }
    public void method_7980(class_2487 nbt) { this.nbt = nbt; }

    /** The enchantments as {id, lvl} compounds under "Enchantments". */
    public class_2499 method_7921() { return nbt == null ? new class_2499() : nbt.method_10554("Enchantments"); }

    public void method_7978(class_1887 enchantment, int level) {
        class_2499 list = method_7921();
        class_2487 entry = new class_2487();
        entry.method_10582("id", enchantment.id());
        // Stored as an int here; the game stores the level as a short.
        entry.method_10569("lvl", level);
        list.add(entry);
        method_7948().method_10566("Enchantments", list);
    }

    /** Same item and same NBT, so the two stacks could merge. */
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && Objects.equals(a.nbt, b.nbt);
    }
}
