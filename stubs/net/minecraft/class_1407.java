// Stand-in: the flying (bird) navigation; it moves at the flying speed.
package net.minecraft;

public class class_1407 extends class_1408 {
    private boolean canPathThroughDoors, canSwim, canEnterOpenDoors;

    public class_1407(class_1308 entity, class_1937 world) { super(entity, world); }

    /**
     * These flags are stored only; nothing here reads them.
     */
    public void method_6332(boolean canPathThroughDoors) { this.canPathThroughDoors = canPathThroughDoors; }
    public void method_6354(boolean canSwim) { this.canSwim = canSwim; }
    public void method_6331(boolean canEnterOpenDoors) { this.canEnterOpenDoors = canEnterOpenDoors; }

    @Override protected class_1320 speedAttribute() { return class_5134.field_23720; }
}
