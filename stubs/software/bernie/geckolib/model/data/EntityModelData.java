// Stand-in: GeckoLib's entity model data: head yaw and pitch in degrees.
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {}
