// Stand-in: the look-at-entity goal: the mob looks at the nearest entity of a class within range.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1361 extends class_1352 {
    private final class_1308 mob;
    private final Class<? extends class_1309> targetType;
    private final float range;
    private class_1297 target;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // Starts whenever a target is near; the game's goal starts only on a small random chance.
        target = mob.method_37908().method_8390(targetType, mob.method_5829().method_1009(range, range, range), e -> e != mob)
                .stream().min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
        return target != null;
    }

    @Override public boolean method_6266() { return target.method_5805() && mob.method_5858(target) <= range * range; }
    @Override public void method_6268() { mob.method_5988().method_6226(target, 10, 10); }
}
