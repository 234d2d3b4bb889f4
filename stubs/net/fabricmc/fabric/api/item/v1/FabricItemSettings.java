// Stand-in: Fabric API's item settings.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_4174;

public class FabricItemSettings extends class_1792.class_1793 {
    public FabricItemSettings maxCount(int maxCount) { method_7889(maxCount); return this; }
    public FabricItemSettings rarity(class_1814 rarity) { method_7894(rarity); return this; }
    public FabricItemSettings food(class_4174 food) { method_19265(food); return this; }
}
