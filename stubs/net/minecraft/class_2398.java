// Stand-in: the game's particle types that the mod spawns.
package net.minecraft;

public final class class_2398 {
    public static final class_2398 field_11220 = new class_2398(), field_29644 = new class_2398(),
            field_11215 = new class_2398(), field_11207 = new class_2398(), field_17909 = new class_2398(),
            field_38908 = new class_2398(), field_23190 = new class_2398(), field_11216 = new class_2398();
}
