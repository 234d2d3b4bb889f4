// Stand-in: the game's enchantments that the mod adds or checks.
package net.minecraft;

public class class_1893 {
    public static final class_1887 field_9110 = new class_1887("minecraft:looting");
    public static final class_1887 field_9114 = new class_1887("minecraft:luck_of_the_sea");
    public static final class_1887 field_9099 = new class_1887("minecraft:silk_touch");
    public static final class_1887 field_9130 = new class_1887("minecraft:fortune");
}
