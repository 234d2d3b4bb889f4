// Stand-in: the game's armor item, its material and type.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_1741 material;
    private final class_8051 type;

    public class_1738(class_1741 material, class_8051 type, class_1793 settings) {
        super(settings);
        this.material = material;
        this.type = type;
    }

    public class_1741 method_7686() { return material; }
    public class_8051 method_48398() { return type; }

    /**
     * The game's armor type enum has four constants, not one.
     */
    public enum class_8051 { field_41934 }
}
