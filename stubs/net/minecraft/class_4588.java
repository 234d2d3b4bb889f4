// Stand-in: a vertex consumer; a vertex given with a matrix reaches method_22912 transformed.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public interface class_4588 {
    class_4588 method_22912(double x, double y, double z);

    default class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector4f v = matrix.transform(new Vector4f(x, y, z, 1));
        return method_22912(v.x, v.y, v.z);
    }

    /**
     * These defaults drop colour, texture, overlay, light and normal; the game's consumers write
     * them into the vertex.
     */
    default class_4588 method_1336(int red, int green, int blue, int alpha) { return this; }
    default class_4588 method_22913(float u, float v) { return this; }
    default class_4588 method_22922(int overlay) { return this; }
    default class_4588 method_22916(int light) { return this; }
    default class_4588 method_22914(float x, float y, float z) { return this; }
    default void method_1344() {}
}
