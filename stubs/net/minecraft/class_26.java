// Stand-in: the saved-state manager over a compound that stands for the saved files.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final class_2487 saved;

    public class_26(class_2487 saved) { this.saved = saved; }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> reader, Supplier<T> creator, String id) {
        return (T) loaded.computeIfAbsent(id, key -> saved.method_10545(key) ? reader.apply(saved.method_10562(key)) : creator.get());
    }

    /** Writes the dirty states into the saved compound and hands it back. */
    public class_2487 method_125() {
        loaded.forEach((id, state) -> {
            if (state.method_79()) saved.method_10566(id, state.method_75(new class_2487()));
            state.method_78(false);
        });
        return saved;
    }
}
