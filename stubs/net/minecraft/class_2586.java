// Stand-in: the game's block entity: world, position, cached state and NBT.
package net.minecraft;

public abstract class class_2586 {
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private final class_2591<?> type;
    private class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.cachedState = state;
    }

    protected void method_11007(class_2487 nbt) {}
    public void method_11014(class_2487 nbt) {}

    public final class_2487 method_38244() {
        class_2487 nbt = new class_2487();
        method_11007(nbt);
        return nbt;
    }

    public class_2487 method_16887() { return new class_2487(); }
    public class_2596<class_2602> method_38235() { return null; }
    /** The stand-in saves no chunks, so there is nothing to mark. */
    public void method_5431() {}

    public class_2591<?> method_11017() { return type; }
    public class_2338 method_11016() { return field_11867; }
    public class_2680 method_11010() { return cachedState; }
    public void method_31664(class_2680 state) { cachedState = state; }
    public void method_31662(class_1937 world) { field_11863 = world; }
}
