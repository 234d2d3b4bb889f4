// Stand-in: a simple inventory of a fixed size.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1277 implements class_1263 {
    private final List<class_1799> stacks;

    public class_1277(int size) { stacks = new ArrayList<>(Collections.nCopies(size, class_1799.field_8037)); }

    @Override public int method_5439() { return stacks.size(); }
    /**
     * Out-of-range slots throw here; the game gives the empty stack.
     */
    @Override public class_1799 method_5438(int slot) { return stacks.get(slot); }
    @Override public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); }
}
