// Stand-in: the game's text; a translatable text keeps its key and the formatting added to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2561(String key, List<class_124> formatting) {
    public static class_2561 method_43471(String key) { return new class_2561(key, new ArrayList<>()); }
    public class_2561 method_27692(class_124 format) { formatting.add(format); return this; }
    public class_2561 method_27695(class_124... formats) { formatting.addAll(List.of(formats)); return this; }
}
