// Stand-in: an item placement context: who places, where.
package net.minecraft;

public class class_1750 {
    private final class_1657 player;
    private final class_2338 pos;

    public class_1750(class_1657 player, class_2338 pos) {
        this.player = player;
        this.pos = pos;
    }

    /**
     * A null player throws here; the game gives north.
     */
    public class_2350 method_8042() { return player.method_5735(); }
    public class_2338 method_8037() { return pos; }
    public class_1937 method_8045() { return player.method_37908(); }
}
