// Stand-in: the game's screen handler: its slots, and the default click (pick up swaps with the cursor,
// quick move calls method_7601, collect all fills the cursor from matching slots that method_7613 allows).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    private class_1799 cursor = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {}


    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    /**
     * Throw does nothing here, unlike the game.
     */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (actionType == class_1713.field_7794) {
            method_7601(player, slotIndex);
        } else if (actionType == class_1713.field_7790) {
            // Swaps for any button; the game also merges like stacks and checks the slot accepts
            // the item.
            class_1799 held = field_7761.get(slotIndex).method_7677();
            field_7761.get(slotIndex).method_7673(cursor);
            cursor = held;
        } else if (actionType == class_1713.field_7793) {
            for (class_1735 slot : field_7761) {
                class_1799 stack = slot.method_7677();
                if (!cursor.method_7960() && !stack.method_7960() && class_1799.method_31577(stack, cursor) && method_7613(cursor, slot)) {
                    int moved = Math.min(stack.method_7947(), cursor.method_7914() - cursor.method_7947());
                    cursor.method_7933(moved);
                    stack.method_7934(moved);
                }
            }
        }
    }

    public boolean method_7613(class_1799 stack, class_1735 slot) { return true; }

    public abstract class_1799 method_7601(class_1657 player, int slotIndex);
    public abstract boolean method_7597(class_1657 player);
}
