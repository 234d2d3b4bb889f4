/*
 * Holds a fixed table of lore key pairs, each matching a truth key with a lie key, and hands out
 * one pair chosen uniformly at random. Callers receive the whole LoreEntry and choose getTruth or
 * getLie themselves; nothing here records which entries were already given.
 */
package com.pelvovik.moonjester.util;

import java.util.List;
import java.util.Random;

public class ModLoreDatabase {
    /**
     * Immutable pair of key strings; the constructor stores them unchecked, so a null is kept as
     * given.
     */
    public static class LoreEntry {
        private final String truth;
        private final String lie;

        public LoreEntry(String truth, String lie) {
            this.truth = truth;
            this.lie = lie;
        }

        public String getTruth() { return truth; }
        public String getLie() { return lie; }
    }

    /**
     * List.of makes this 17-entry table unmodifiable. A truth key's category prefix need not match
     * its lie's, as in the first pair, loc against time.
     */
    private static final List<LoreEntry> LORE_ENTRIES = List.of(
            new LoreEntry("lore.moonjester.loc.t_peaks", "lore.moonjester.time.l_noon"),
            new LoreEntry("lore.moonjester.loc.t_ceiling", "lore.moonjester.loc.l_cave"),
            new LoreEntry("lore.moonjester.off.t_four", "lore.moonjester.loc.l_music"),

            new LoreEntry("lore.moonjester.time.t_moon", "lore.moonjester.off.l_star"),
            new LoreEntry("lore.moonjester.time.t_asleep", "lore.moonjester.time.l_horizon"),
            new LoreEntry("lore.moonjester.time.t_witching", "lore.moonjester.time.l_noon_light"),

            new LoreEntry("lore.moonjester.off.t_diamond", "lore.moonjester.off.l_fruit"),
            new LoreEntry("lore.moonjester.off.t_heart", "lore.moonjester.off.l_tear"),
            new LoreEntry("lore.moonjester.off.t_flint", "lore.moonjester.off.l_scrap"),
            new LoreEntry("lore.moonjester.off.t_coal", "lore.moonjester.craft.l_wood"),

            new LoreEntry("lore.moonjester.craft.t_eye", "lore.moonjester.misc.l_guardian"),
            new LoreEntry("lore.moonjester.craft.t_tears", "lore.moonjester.craft.l_city"),
            new LoreEntry("lore.moonjester.craft.t_crystal", "lore.moonjester.misc.l_curiosity"),
            new LoreEntry("lore.moonjester.craft.t_foundation", "lore.moonjester.craft.l_sea"),
            new LoreEntry("lore.moonjester.craft.t_twin_dust", "lore.moonjester.craft.l_oaks"),
            new LoreEntry("lore.moonjester.craft.t_corners", "lore.moonjester.craft.l_ocean_bottom"),

            new LoreEntry("lore.moonjester.craft.t_gaze", "lore.moonjester.misc.l_trickster")
        );

    public static LoreEntry getRandomLore() {
        Random random = new Random();
        // nextInt(17) yields 0 to 16, so every entry can be drawn, and a draw of 0 returns the
        // peaks/noon pair. An empty table would make nextInt throw.
        return LORE_ENTRIES.get(random.nextInt(LORE_ENTRIES.size()));
    }
}
