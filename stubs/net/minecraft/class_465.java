// Stand-in: a handled screen: it centres its background, draws it, then its title.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    protected final T field_2797;
    protected final class_2561 field_22785;
    protected int field_2792 = 176, field_2779 = 166;
    protected int field_2776, field_2800;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        this.field_2797 = handler;
        this.field_22785 = title;
    }

    public void method_25423(class_310 client, int width, int height) {
        field_2776 = (width - field_2792) / 2;
        field_2800 = (height - field_2779) / 2;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        // Only the title follows the background here; the game's screen also draws slots, items
        // and the inventory title.
        context.method_51439(field_22785, field_2776 + 8, field_2800 + 6, 0x404040, false);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
}
