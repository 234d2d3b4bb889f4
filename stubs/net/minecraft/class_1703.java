// Stand-in: the game's screen handler: its slots, and the default click (pick up swaps with the cursor,
// quick move calls method_7601).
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

    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (actionType == class_1713.field_7794) {
            method_7601(player, slotIndex);
        } else if (actionType == class_1713.field_7790) {
            class_1799 held = field_7761.get(slotIndex).method_7677();
            field_7761.get(slotIndex).method_7673(cursor);
            cursor = held;
        }
    }

    public abstract class_1799 method_7601(class_1657 player, int slotIndex);
    public abstract boolean method_7597(class_1657 player);
}
