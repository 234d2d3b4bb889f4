// Stand-in: the client's handled screens, a provider per screen-handler type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    /** Opens a screen: the type makes the handler, the registered provider the screen. */
    @SuppressWarnings("unchecked")
    public static <M extends class_1703> class_465<M> method_17541(class_3917<M> type, int syncId, class_1661 inventory, class_2561 title) {
        return ((class_3930<M, ?>) PROVIDERS.get(type)).create(type.method_17787(syncId, inventory), inventory, title);
    }

    public interface class_3930<T extends class_1703, U extends class_465<T>> {
        U create(T handler, class_1661 inventory, class_2561 title);
    }
}
