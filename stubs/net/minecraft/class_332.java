// Stand-in: the draw context; it records the textures and texts drawn, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<Object> drawn = new ArrayList<>();

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) { drawn.add(texture); }

    public void method_51439(class_2561 text, int x, int y, int color, boolean shadow) { drawn.add(text); }
}
