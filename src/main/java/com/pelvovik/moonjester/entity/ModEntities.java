/*
 * Registers the Cardly entity type under moonjester:cardly with a 0.6 by 1.95 box, then its
 * default attributes from CardlyEntity.createCardlyAttributes.
 */
package com.pelvovik.moonjester.entity;

import com.pelvovik.moonjester.Moonjester;
import com.pelvovik.moonjester.entity.custom.CardlyEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class ModEntities {
    public static final class_1299<CardlyEntity> CARDLY_ENTITY = class_2378.method_10230(
                    class_7923.field_41177,
                    new class_2960("moonjester", "cardly"),
                    FabricEntityTypeBuilder.create(class_1311.field_6294, CardlyEntity::new)
                            .dimensions(class_4048.method_18385(0.6f, 1.95f))
                            .build()
    );

    /**
     * Calling this initializes the class, so the static field has registered the type before its
     * attributes are registered against it.
     */
    public static void registerModEntities() {
        Moonjester.LOGGER.info("Registering Mod Entities for moonjester");

        FabricDefaultAttributeRegistry.register(ModEntities.CARDLY_ENTITY, CardlyEntity.createCardlyAttributes());
    }
}
