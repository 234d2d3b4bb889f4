/*
 * Keeps one per-world flag for whether the ritual is complete tonight, held by the world's
 * saved-data manager under moonjester_ritual_state. method_75 writes the flag and createFromNbt
 * reads it back under the same key.
 */
package com.pelvovik.moonjester.util;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_3218;

public class RitualStateSaver extends class_18 {
    private boolean isRitualCompleteTonight = false;

    @Override
    public class_2487 method_75(class_2487 nbt) {
        nbt.method_10556("isRitualCompleteTonight", isRitualCompleteTonight);
        return nbt;
    }

    public static RitualStateSaver createFromNbt(class_2487 nbt) {
        RitualStateSaver state = new RitualStateSaver();
        state.isRitualCompleteTonight = nbt.method_10577("isRitualCompleteTonight");
        return state;
    }

    /**
     * Passes createFromNbt for stored data and the no-argument constructor, whose flag starts
     * false, for a first lookup.
     */
    public static RitualStateSaver getServerState(class_3218 world) {
        class_26 stateManager = world.method_17983();
        RitualStateSaver state = stateManager.method_17924(
                RitualStateSaver::createFromNbt,
                RitualStateSaver::new,
                "moonjester_ritual_state");

        state.method_80();
        return state;
    }


    public boolean isRitualComplete() {
        return isRitualCompleteTonight;
    }

    /**
     * Calls method_80 after the change, the same call getServerState makes on every fetch.
     */
    public void setRitualComplete(boolean complete) {
        this.isRitualCompleteTonight = complete;
        method_80();
    }
}
