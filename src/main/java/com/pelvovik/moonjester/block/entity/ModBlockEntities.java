/*
 * Registers the block entity type that builds a DivinationTableBlockEntity for
 * ModBlocks.DIVINATION_TABLE, under the id moonjester:divination_table_be.
 */
package com.pelvovik.moonjester.block.entity;

import com.pelvovik.moonjester.Moonjester;
import com.pelvovik.moonjester.block.ModBlocks;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {

    public static final class_2591<DivinationTableBlockEntity> DIVINATION_TABLE_ENTITY =
            class_2378.method_10230(class_7923.field_41181,
                    new class_2960("moonjester", "divination_table_be"),
                    FabricBlockEntityTypeBuilder.create(DivinationTableBlockEntity::new,
                            ModBlocks.DIVINATION_TABLE).build());

    /**
     * Only logs, but calling it initializes this class, which runs the static registration above.
     */
    public static void registerBlockEntities() {
        Moonjester.LOGGER.info("Registering Block Entities for moonjester");
    }
}
