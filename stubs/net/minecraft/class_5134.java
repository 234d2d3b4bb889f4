// Stand-in: the game's attributes that the mod sets (movement speed, max health, flying speed, follow range).
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23719 = new class_1320(), field_23716 = new class_1320(),
            field_23720 = new class_1320(), field_23717 = new class_1320();
}
