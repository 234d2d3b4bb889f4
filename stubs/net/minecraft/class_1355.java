// Stand-in: the goal selector. Each tick it stops goals that should not continue, starts by priority the
// goals that can start and whose controls no running goal of equal or better priority holds, then ticks them.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1355 {
    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    private final List<Entry> goals = new ArrayList<>();
    private final Map<class_1352.class_4134, Entry> held = new EnumMap<>(class_1352.class_4134.class);

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void method_35113(Predicate<class_1352> predicate) {
        for (Entry e : List.copyOf(goals)) {
            if (!predicate.test(e.goal)) continue;
            if (e.running) stop(e);
            goals.remove(e);
        }
    }

    private void stop(Entry e) {
        e.running = false;
        held.values().removeIf(h -> h == e);
        e.goal.method_6270();
    }

    public void method_6275() {
        for (Entry e : List.copyOf(goals)) if (e.running && !e.goal.method_6266()) stop(e);
        for (Entry e : List.copyOf(goals)) {
            if (e.running || !e.goal.method_6271().stream().allMatch(c -> held.get(c) == null || held.get(c).priority > e.priority)
                    || !e.goal.method_6264()) continue;
            for (class_1352.class_4134 c : e.goal.method_6271()) {
                // The held goal is stopped without asking it; the game only replaces a running
                // goal whose canStop gives true.
                if (held.get(c) != null) stop(held.get(c));
                held.put(c, e);
            }
            e.running = true;
            e.goal.method_6269();
        }
        for (Entry e : List.copyOf(goals)) if (e.running) e.goal.method_6268();
    }
}
