// Stand-in: an item loot entry builder: item, weight and quality.
package net.minecraft;

public class class_77 {
    public final class_1792 item;
    public int weight = 1;
    public int quality;

    private class_77(class_1792 item) { this.item = item; }

    public static class_77 method_411(class_1935 item) { return new class_77(item.method_8389()); }
    public class_77 method_437(int weight) { this.weight = weight; return this; }
    public class_77 method_436(int quality) { this.quality = quality; return this; }
}
