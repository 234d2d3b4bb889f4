// Stand-in: where a renderer gets a vertex consumer for a layer; the game, or a run, hands it back.
package net.minecraft;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);
}
