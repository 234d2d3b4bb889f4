/*
 * Links the mod's registered types to their client-side drawing code: the entity renderer for the
 * cardly entity, the screen factory for the screen handler type and the block entity renderer for
 * the divination table.
 */
package com.pelvovik.moonjester;

import com.pelvovik.moonjester.block.client.DivinationTableRenderer;
import com.pelvovik.moonjester.block.entity.ModBlockEntities;
import com.pelvovik.moonjester.entity.ModEntities;
import com.pelvovik.moonjester.entity.client.CardlyEntityRenderer;
import com.pelvovik.moonjester.screen.CardlyScreen;
import com.pelvovik.moonjester.screen.ModScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3929;

/**
 * Marks the class for the client environment, so it is never used on a dedicated server.
 */
@Environment(EnvType.CLIENT)
public class MoonjesterClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Register the entity renderer
        EntityRendererRegistry.register(ModEntities.CARDLY_ENTITY, CardlyEntityRenderer::new);

        // Register the screen, telling the game to use CardlyScreen for our handler type
        class_3929.method_17542(ModScreenHandlers.CARDLY_SCREEN_HANDLER, CardlyScreen::new);

        // The table's renderer draws its floating card only while the block entity reports an
        // active ritual.
        BlockEntityRendererRegistry.register(ModBlockEntities.DIVINATION_TABLE_ENTITY, DivinationTableRenderer::new);
    }
}
