// Stand-in: the player inventory: slots 0-35 main (0-8 the hotbar), 36-39 armor (39 the head), 40 the off hand.
package net.minecraft;

public class class_1661 extends class_1277 {
    private final class_1657 player;
    public int field_7545;

    public class_1661(class_1657 player) {
        super(41);
        this.player = player;
    }

    public class_1799 method_7372(int slot) { return method_5438(36 + slot); }

    /** Merges into stacks it can join, then fills empty main slots up to the maximum count each; true when all of it went in. */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            class_1799 slot = method_5438(i);
            if (!slot.method_7960() && class_1799.method_31577(slot, stack)) {
                int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                slot.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            if (method_5438(i).method_7960()) {
                int moved = Math.min(stack.method_7947(), stack.method_7914());
                method_5447(i, new class_1799(stack.method_7909(), moved));
                if (stack.method_7985()) method_5438(i).method_7980(stack.method_7969().method_10553());
                stack.method_7934(moved);
            }
        }
        return stack.method_7960();
    }

    /** Inserts, and drops at the player what does not fit. */
    public void method_7398(class_1799 stack) {
        if (!method_7394(stack)) class_2248.method_9577(player.method_37908(), player.method_24515(), stack);
    }

    /** Looks in every slot: main, armor and off hand. */
    public boolean method_7379(class_1799 stack) {
        for (int i = 0; i < method_5439(); i++) if (!method_5438(i).method_7960() && class_1799.method_31577(method_5438(i), stack)) return true;
        return false;
    }

    /** Main slots only; -1 when none holds it. */
    public int method_7395(class_1799 stack) {
        for (int i = 0; i < 36; i++) if (!method_5438(i).method_7960() && class_1799.method_31577(method_5438(i), stack)) return i;
        return -1;
    }
}
