// Stand-in: the game's player: inventory and hands, creative flag, cooldowns, open screen and action-bar messages.
package net.minecraft;

import java.util.Optional;
import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1796 cooldowns = new class_1796();
    private int syncId;
    public class_1703 field_7512;
    public boolean creative;
    public boolean spectator;
    /** The last message shown on the action bar. */
    public class_2561 actionBar;

    public class_1657(class_1937 world) { super(class_1299.field_6097, world); }

    public class_1661 method_31548() { return inventory; }
    public class_1796 method_7357() { return cooldowns; }
    public boolean method_7337() { return creative; }
    @Override public boolean method_7325() { return spectator; }
    @Override public float method_5751() { return 1.62f; }
    @Override public class_3419 method_5634() { return class_3419.field_15248; }

    @Override public class_1799 method_6047() { return inventory.method_5438(inventory.field_7545); }
    @Override public class_1799 method_6079() { return inventory.method_5438(40); }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        inventory.method_5447(hand == class_1268.field_5808 ? inventory.field_7545 : 40, stack);
    }

    public void method_7353(class_2561 message, boolean overlay) { if (overlay) actionBar = message; }
    public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); }

    public OptionalInt method_17355(class_3908 factory) {
        field_7512 = factory.createMenu(++syncId, inventory, this);
        return OptionalInt.of(syncId);
    }

    /**
     * Clears to null; the game falls back to the player's own inventory screen handler instead.
     */
    public void method_7346() { field_7512 = null; }

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.method_7903();
    }

    /** A set respawn point gives the centre of its block. */
    public static Optional<class_243> method_26091(class_3218 world, class_2338 pos, float angle, boolean forced, boolean alive) {
        // Never empty here; the game gives empty unless a bed or charged respawn anchor is at the
        // spot.
        return Optional.of(pos.method_46558());
    }
}
