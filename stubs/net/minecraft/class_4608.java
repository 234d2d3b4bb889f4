// Stand-in: the overlay texture's default value.
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 10 << 16;
}
