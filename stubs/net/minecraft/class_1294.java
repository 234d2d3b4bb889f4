// Stand-in: the game's status effects that the mod grants.
package net.minecraft;

public class class_1294 {
    /**
     * Bare objects here, without the game's registration or effect logic.
     */
    public static final class_1291 field_18980 = new class_1291(), field_5924 = new class_1291(),
            field_5917 = new class_1291(), field_5907 = new class_1291(), field_5910 = new class_1291(),
            field_5904 = new class_1291(), field_5913 = new class_1291(), field_5905 = new class_1291(),
            field_5906 = new class_1291(), field_5925 = new class_1291(), field_5901 = new class_1291(),
            field_5909 = new class_1291(), field_5902 = new class_1291();
}
