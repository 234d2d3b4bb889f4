// Stand-in: a hit result, where it lies, and its types (miss, block, entity).
package net.minecraft;

public abstract class class_239 {
    public abstract class_240 method_17783();
    public abstract class_243 method_17784();

    public enum class_240 { field_1333, field_1332, field_1331 }
}
