// Stand-in: the game's blocks that the mod names: air, and the block that replaces a spent table.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9637());
    public static final class_2248 field_22423 = new class_2248(class_4970.class_2251.method_9637());
}
