// Stand-in: the game's loot table ids that the mod changes.
package net.minecraft;

public class class_39 {
    public static final class_2960 field_356 = new class_2960("minecraft", "chests/simple_dungeon");
    public static final class_2960 field_472 = new class_2960("minecraft", "chests/abandoned_mineshaft");
    public static final class_2960 field_665 = new class_2960("minecraft", "chests/shipwreck_treasure");
    public static final class_2960 field_885 = new class_2960("minecraft", "chests/desert_pyramid");
    public static final class_2960 field_854 = new class_2960("minecraft", "gameplay/fishing");
}
