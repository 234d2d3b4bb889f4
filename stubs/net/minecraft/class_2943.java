// Stand-in: the tracked-data handlers that the mod uses (boolean).
package net.minecraft;

public final class class_2943<T> {
    public static final class_2943<Boolean> field_13323 = new class_2943<>();
}
