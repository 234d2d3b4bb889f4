// Stand-in: GeckoLib's entity renderer: it turns the stack, runs the animatable's controllers, then the model's
// custom animations with the head's yaw and pitch. Nothing is drawn.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> {
    protected final GeoModel<T> model;

    public GeoEntityRenderer(class_5617.class_5618 renderManager, GeoModel<T> model) {
        super(renderManager);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() { return model; }

    @Override
    public void method_3936(T entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        poseStack.method_22903();
        applyRotations(entity, poseStack, partialTick, entityYaw, partialTick);
        model.getBakedModel(model.getModelResource(entity));
        AnimationState<T> state = new AnimationState<>(entity, entity.isMoving());
        // Unlike GeckoLib, head and body yaw are not interpolated by partialTick here.
        float netHeadYaw = entity instanceof class_1309 living ? living.field_6241 - living.field_6283 : 0;
        // Sitting and child are fixed false here, while GeckoLib reads both from the entity.
        state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, false, netHeadYaw, entity.method_36455()));
        AnimatableManager<T> manager = entity.getAnimatableInstanceCache().getManagerForId(entity.method_5628());
        manager.getAnimationControllers().values().forEach(controller -> controller.process(state));
        model.setCustomAnimations(entity, entity.method_5628(), state);
        poseStack.method_22909();
    }

    protected void applyRotations(T animatable, class_4587 poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        // Only the yaw turn is applied here, while GeckoLib also turns dying and sleeping
        // entities.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180f - rotationYaw));
    }
}
