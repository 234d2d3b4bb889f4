package com.pelvovik.moonjester.block;

import com.pelvovik.moonjester.Moonjester;
import com.pelvovik.moonjester.block.custom.DivinationTableBlock;
import com.pelvovik.moonjester.item.DivinationTableBlockItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {

    /**
     * Registered when this class loads, together with its block item under the same id.
     */
    public static final class_2248 DIVINATION_TABLE = registerBlock("divination_table",
            new DivinationTableBlock(class_4970.class_2251.method_9637()));

    private static class_2248 registerBlock(String id, class_2248 block) {
        class_2960 key = new class_2960("moonjester", id);
        class_2378.method_10230(class_7923.field_41178, key, new DivinationTableBlockItem(block, new FabricItemSettings()));
        return class_2378.method_10230(class_7923.field_41175, key, block);
    }

    /**
     * Only logs; calling it forces this class to load, which registers the block above.
     */
    public static void registerModBlocks() {
        Moonjester.LOGGER.info("Registering Mod Blocks for moonjester");
    }
}
