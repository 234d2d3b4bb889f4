// Stand-in: the game's NBT list.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    /**
     * An out-of-range index throws here, where the game returns an empty compound.
     */
    public class_2487 method_10602(int index) { return get(index) instanceof class_2487 c ? c : new class_2487(); }
}
