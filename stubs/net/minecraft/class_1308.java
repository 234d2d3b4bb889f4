// Stand-in: the game's mob: goals, navigation, look control; its tick runs them on the server.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected class_1335 field_6207;
    private final class_1333 lookControl;
    private final class_1408 navigation;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        field_6207 = new class_1335(this);
        lookControl = new class_1333(this);
        navigation = method_5965(world);
        if (!world.method_8608()) method_5959();
    }

    protected void method_5959() {}
    protected class_1408 method_5965(class_1937 world) { return new class_1408(this, world); }
    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    public boolean method_5931(class_1657 player) { return true; }
    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    /**
     * The game's mob has no default ambient sound (null); this gives the generic hurt sound.
     */
    protected class_3414 method_5994() { return GENERIC_SOUND; }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20).method_26868(class_5134.field_23717, 16);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!world.method_8608()) {
            field_6201.method_6275();
            navigation.method_6360();
            lookControl.method_6231();
        }
    }
}
