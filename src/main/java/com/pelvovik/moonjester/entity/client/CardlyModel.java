/*
 * Supplies the geometry, texture and animation files for CardlyEntity and, on each animation pass,
 * turns the Head bone to follow where the entity is looking. Every entity gets the same happy
 * texture. Head tracking stops once hasGivenReward is true, leaving the bone as the animation sets
 * it.
 */
package com.pelvovik.moonjester.entity.client;

import com.pelvovik.moonjester.entity.custom.CardlyEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

@Environment(EnvType.CLIENT)
public class CardlyModel extends GeoModel<CardlyEntity> {
    @Override
    public class_2960 getModelResource(CardlyEntity object) {
        return new class_2960("moonjester", "geo/cardly.geo.json");
    }

    @Override
    public class_2960 getTextureResource(CardlyEntity object) {
        return new class_2960("moonjester", "textures/entity/cardly_happy.png");
    }

    @Override
    public class_2960 getAnimationResource(CardlyEntity animatable) {
        return new class_2960("moonjester", "animations/cardly.animation.json");
    }

    @Override
    public void setCustomAnimations(CardlyEntity animatable, long instanceId, AnimationState<CardlyEntity> animationState) {
        // A model without a Head bone skips all of the head logic below.
        CoreGeoBone head = getAnimationProcessor().getBone("Head");

        if (head != null) {
            if (animatable.hasGivenReward()) {
                return;
            }

            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Degrees to radians
            head.setRotX(entityData.headPitch() * 0.017453292f);
            // Both angles use the factor pi over 180, so a 45 degree yaw becomes about 0.785
            // radians.
            head.setRotY(entityData.netHeadYaw() * 0.017453292f);
        }
    }
}
