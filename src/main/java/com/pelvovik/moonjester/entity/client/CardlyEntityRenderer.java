/*
 * Draws CardlyEntity on the client through GeckoLib with CardlyModel, scaled to 60 percent of the
 * model's size.
 */
package com.pelvovik.moonjester.entity.client;

import com.pelvovik.moonjester.entity.custom.CardlyEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class CardlyEntityRenderer extends GeoEntityRenderer<CardlyEntity> {
    public CardlyEntityRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new CardlyModel());
    }

    @Override
    public void method_3936(CardlyEntity entity, float entityYaw, float partialTick,
                       class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        // The scale goes onto the pose stack before the base render runs, so everything the base
        // renderer draws for this entity comes out at 0.6 size on all three axes.
        poseStack.method_22905(0.6f, 0.6f, 0.6f);
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    @Override
    protected void applyRotations(CardlyEntity entity, class_4587 poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        // Only delegates to the base rotation logic and adds nothing of its own.
        super.applyRotations(entity, poseStack, ageInTicks, rotationYaw, partialTick);
    }
}
