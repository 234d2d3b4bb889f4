// Stand-in: an entity hit result.
package net.minecraft;

public class class_3966 extends class_239 {
    private final class_1297 entity;

    public class_3966(class_1297 entity) { this.entity = entity; }

    public class_1297 method_17782() { return entity; }
    @Override public class_240 method_17783() { return class_240.field_1331; }
    /**
     * The position is read on each call; the game's result keeps the position taken at
     * construction.
     */
    @Override public class_243 method_17784() { return entity.method_19538(); }
}
