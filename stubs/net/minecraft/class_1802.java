// Stand-in: the game's items that the mod names (air first); none of them is registered.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = item(), field_8687 = item(), field_8477 = item(), field_8880 = item(),
            field_8145 = item(), field_8797 = item(), field_27063 = item(), field_8543 = item(), field_8204 = item(),
            field_8695 = item(), field_8397 = item(), field_8634 = item(), field_8557 = item();

    private static class_1792 item() { return new class_1792(new class_1792.class_1793()); }
}
