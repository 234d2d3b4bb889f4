// Stand-in: the game's living entity: health, status effects, attributes, hands and head and body yaw.
package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    static final class_3414 GENERIC_SOUND = class_3414.method_47908(new class_2960("minecraft", "entity.generic.hurt"));
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private float health = 20;
    public float field_6283;
    public float field_6241;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5132.field_23722.get(type);
        if (defaults != null) defaults.values.forEach((a, v) -> attributes.put(a, new class_1324(v)));
    }

    /**
     * Replaces any effect of the type outright; the game first checks the effect can apply and
     * merges with an existing one.
     */
    public boolean method_6092(class_1293 effect) { effects.put(effect.method_5579(), effect); return true; }
    public class_1293 method_6112(class_1291 type) { return effects.get(type); }
    public Collection<class_1293> method_6026() { return effects.values(); }

    public class_1324 method_5996(class_1320 attribute) { return attributes.get(attribute); }
    public class_5819 method_6051() { return field_5974; }
    public float method_6032() { return health; }

    public void method_5847(float headYaw) { field_6241 = headYaw; }
    public void method_5636(float bodyYaw) { field_6283 = bodyYaw; }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047() : method_6079(); }
    public class_1799 method_6047() { return class_1799.field_8037; }
    public class_1799 method_6079() { return class_1799.field_8037; }
    public void method_6122(class_1268 hand, class_1799 stack) {}

    public boolean method_5643(class_1282 source, float amount) {
        // Health only drops, even below zero, with no armor, invulnerability or death as in the
        // game.
        health -= amount;
        return true;
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        int damage = (int) Math.ceil((fallDistance - 3) * damageMultiplier);
        return damage > 0 && method_5643(damageSource, damage);
    }

    @Override public boolean method_5863() { return method_5805(); }
    @Override public boolean method_5810() { return method_5805(); }

    protected class_3414 method_6011(class_1282 source) { return GENERIC_SOUND; }
    protected class_3414 method_6002() { return GENERIC_SOUND; }
}
