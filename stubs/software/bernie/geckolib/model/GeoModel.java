// Stand-in: GeckoLib's model: its resources, and an animation processor with the bones read from the model JSON.
package software.bernie.geckolib.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.util.Objects;

import net.minecraft.class_2960;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
    private final AnimationProcessor processor = new AnimationProcessor();
    private class_2960 loaded;

    public abstract class_2960 getModelResource(T animatable);
    public abstract class_2960 getTextureResource(T animatable);
    public abstract class_2960 getAnimationResource(T animatable);

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}

    public AnimationProcessor getAnimationProcessor() { return processor; }

    /** Reads the bones of the model resource from the classpath, once. */
    public void getBakedModel(class_2960 location) {
        // Returns nothing in this stub, unlike GeckoLib, whose getBakedModel returns the baked
        // model from its loaded resources.
        if (location.equals(loaded)) return;
        String path = "/assets/" + location.method_12836() + "/" + location.method_12832();
        try (Reader reader = new InputStreamReader(Objects.requireNonNull(GeoModel.class.getResourceAsStream(path), path))) {
            for (JsonElement bone : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("minecraft:geometry")
                    .get(0).getAsJsonObject().getAsJsonArray("bones")) {
                processor.registerBone(new CoreGeoBone(bone.getAsJsonObject().get("name").getAsString()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        loaded = location;
    }
}
