/*
 * Checks each mod item's use, tooltip and food data. hold builds a new server world w and player p
 * with a stack in the field_5808 hand, and use() calls that item's method_7836 directly.
 * Assertions then read stack counts, effect durations, the sounds list of each world, and
 * cooldowns stepped through cools. The fields p and w are shared by the helpers and replaced by
 * every hold, so put, coin, lv, eff and cools must follow a hold in the same test; clientSide sets
 * w itself. start() runs once before all tests.
 */
package com.pelvovik.moonjester.item;

import static com.pelvovik.moonjester.GameStart.*;
import static com.pelvovik.moonjester.item.LoreScrapItem.*;
import static net.minecraft.class_1268.*;
import static net.minecraft.class_1269.*;
import static net.minecraft.class_1294.*;
import static net.minecraft.class_1893.*;
import static net.minecraft.class_3417.*;
import static org.junit.jupiter.api.Assertions.*;

import com.pelvovik.moonjester.entity.ModEntities;
import java.util.List;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
    static final class_1792.class_1793 S = new class_1792.class_1793();
    /**
     * Reassigned on every hold, so a reference kept from an earlier hold points at the old player
     * and world.
     */
    class_3222 p;
    class_1937 w;

    @BeforeAll static void go() throws Exception { start(); }

    class_1792 it(String i) { return class_7923.field_41178.method_10223(id(i)); }
    Object snd(class_3414 s, double x, double y, double z) { return new class_1937.Sound(s, x, y, z); }
    class_1799 sw() { return new class_1799(new class_1829(S)); }
    /**
     * Calls the item of u.method_5998(h) itself instead of firing UseBlockCallback as
     * JestersMaskTest does, and keeps only the class_1269 part that the tests compare.
     */
    class_1269 use(class_1657 u, class_1268 h) { return u.method_5998(h).method_7909().method_7836(u.method_37908(), u, h).method_5467(); }
    class_1269 use() { return use(p, field_5808); }
    class_1799 m() { return p.method_6047(); }
    int n() { return m().method_7947(); }
    /**
     * An absent effect surfaces as a NullPointerException, not an assertion failure, because
     * method_6112 gives null then (see clientSide).
     */
    void eff(int d, class_1291... ts) { for (var t : ts) assertEquals(d, p.method_6112(t).method_5584()); }
    <T extends class_1297> T put(T e, int z) { w.method_8649(e); e.method_5814(0, 0, z); return e; }
    void coin(class_1799 t) { hold("enigma_coin", 1); p.method_6122(field_5810, t); }
    /**
     * Reads e from the main-hand stack because enigmaCoin shows that the off-hand item ends up
     * there after the coin is used.
     */
    int lv(class_1792 t, class_1887 e) { coin(new class_1799(t)); use(); return class_1890.method_8225(e, m()); }

    /**
     * Makes a new MinecraftServer on each call, so a second hold in one test (getawayCard,
     * creative) starts over. It returns the live main-hand stack, which the item may change in
     * place.
     */
    class_1799 hold(String i, int n) {
        w = new MinecraftServer().method_30002();
        p = put(new class_3222((class_3218) w), 0);
        p.method_6122(field_5808, new class_1799(it(i), n));
        return m();
    }

    /**
     * Passes null for the world and the context, so tooltip code must not need them, and keeps
     * each line's key, so tests compare translation keys rather than text.
     */
    List<String> tip(class_1799 s) {
        var l = new java.util.ArrayList<class_2561>();
        s.method_7909().method_7851(s, null, l, null);
        return l.stream().map(class_2561::key).toList();
    }

    /**
     * Shared check for lucky_card and faded_deck: starting from two cards at (1, 2, 3), one use
     * must give every effect in ts for d ticks, record exactly sound s at that spot, and leave one
     * card.
     */
    void card(String i, class_3414 s, int d, class_1291... ts) {
        hold(i, 2);
        p.method_5814(1, 2, 3);
        use();
        eff(d, ts);
        assertEquals(List.of(snd(s, 1, 2, 3)), w.sounds);
        assertEquals(1, n());
    }

    /**
     * Each check runs before one of the 100 server ticks, so the item must still be on cooldown
     * after 0 to 99 ticks and off after 100.
     */
    void cools() {
        var i = m().method_7909();
        for (int k = 0; k < 100; k++, w.method_8503().method_3748()) assertTrue(p.method_7357().method_7904(i));
        assertFalse(p.method_7357().method_7904(i));
    }

    @Test
    void loreScrap() {
        var s = hold("lore_scrap", 1);
        use();
        var b = s.method_7969();
        var t = tip(s);
        // One use writes both keys into the stack's tag, and the tooltip lists them truth first,
        // then lie.
        assertEquals(List.of(b.method_10558(LORE_KEY_TRUTH), b.method_10558(LORE_KEY_LIE)), t);
        assertTrue(t.get(0).contains(".t_") && t.get(1).contains(".l_"));
        var d = createDecipheredScrap();
        assertTrue(d.method_7947() == 1 && tip(d).get(0).contains(".t_"));
    }

    @Test
    void loreScrapBranches() {
        var s = hold("lore_scrap", 3);
        use();
        // Using one of three scraps leaves the two still in hand failing method_7985, and puts a
        // scrap whose first key holds .t_ into inventory slot 1.
        assertFalse(s.method_7985());
        assertTrue(tip(p.method_31548().method_5438(1)).get(0).contains(".t_"));
        // With only the truth key set, use gives field_5814 and leaves two scraps, and the unset
        // lie key shows as an empty string.
        s.method_7948().method_10582(LORE_KEY_TRUTH, "x");
        assertEquals(field_5814, use());
        assertEquals(List.of("x", ""), tip(s));
        assertEquals(2, n());
    }

    @Test
    void luckyCard() { card("lucky_card", field_26966, 4800, field_18980); }

    @Test
    void getawayCard() {
        hold("getaway_card", 2);
        // A second world is registered on the same server under id("far"), and method_26284 points
        // p at block (7, 70, 9) in it.
        var far = new class_3218(w.method_8503());
        w.method_8503().worlds.put(id("far"), far);
        p.method_26284(id("far"), new class_2338(7, 70, 9));
        use();
        assertSame(far, p.method_37908());
        // The sound plays at the block centre, 7 + 0.5 = 7.5 and so on, and only in far.
        assertEquals(List.of(snd(field_26965, 7.5, 70.5, 9.5)), far.sounds);
        assertTrue(w.sounds.isEmpty());
        assertEquals(1, n());
        cools();
        // A fresh player without that setup lands at block (0, 64, 0).
        hold("getaway_card", 1);
        use();
        assertEquals(new class_2338(0, 64, 0), p.method_24515());
    }

    @Test
    void enigmaCoin() {
        coin(sw());
        use();
        // The off-hand sword moves to the main hand with field_9110 at level 3, the off hand ends
        // empty, and one sound plays at the origin.
        assertEquals(3, class_1890.method_8225(field_9110, m()));
        assertTrue(p.method_6079().method_7960());
        assertEquals(List.of(snd(field_19197, 0, 0, 0)), w.sounds);
    }

    @Test
    void enigmaCoinBranches() {
        assertEquals(List.of(3, 3, 3), List.of(lv(new class_1835(S), field_9110), lv(new class_1787(S), field_9114),
                lv(new class_1831(S), field_9130)));
        // A class_1831 already carrying either enchantment at level 1 makes use give field_5814,
        // keeps the coin, and leaves only that one enchantment.
        for (var e : List.of(field_9130, field_9099)) {
            var t = new class_1799(new class_1831(S));
            t.method_7978(e, 1);
            coin(t);
            assertEquals(field_5814, use());
            assertTrue(n() == 1 && t.method_7921().size() == 1);
        }
        coin(new class_1799(it("enigma_coin")));
        // Both hands hold a coin here, and using the off-hand one gives field_5811.
        assertEquals(field_5811, use(p, field_5810));
    }

    @Test
    void jestersBell() {
        hold("jesters_bell", 2);
        var t = put(new class_1657(w), 5);
        use();
        // p and the player at z 5 swap places, and the bell sounds at both starting points.
        assertTrue(p.method_23321() == 5 && t.method_23321() == 0);
        assertEquals(List.of(snd(field_19167, 0, 0, 0), snd(field_19167, 0, 0, 5)), w.sounds);
        assertEquals(1, n());
        cools();
    }

    @Test
    void jestersBellBranches() {
        // Every case builds up in one world, so the player at 25 stays present for all later uses.
        // That player alone, at distance 25, makes use give field_5814.
        hold("jesters_bell", 1);
        put(new class_1657(w), 25);
        assertEquals(field_5814, use());
        var c = put(ModEntities.CARDLY_ENTITY.method_5883(w), 1);
        put(new class_1657(w), 5);
        assertEquals(field_5814, use());
        // Moving the entity to z -5 and placing a field_22423 block at (0, 1, 2), between p and
        // the player at 5, still fails.
        c.method_5814(0, 0, -5);
        w.method_8501(new class_2338(0, 1, 2), class_2246.field_22423.method_9564());
        assertEquals(field_5814, use());
        // None of the failures moves p, spends a bell, plays a sound or starts the cooldown.
        assertTrue(p.method_23321() == 0 && n() == 1 && w.sounds.isEmpty() && !p.method_7357().method_7904(it("jesters_bell")));
    }

    @Test
    void fadedDeck() { card("faded_deck", field_26965, 2400, field_5924, field_5917, field_5907, field_5910); }

    @Test
    void tooltips() {
        // Each entry names an item and the key suffixes its tooltip must show. For example,
        // lucky_card needs tooltip.moonjester.lucky_card.flavor and then .effect, read back as
        // "flavor effect".
        var l = ("lucky_card:flavor effect,getaway_card:flavor use,enigma_coin:use flavor,jesters_bell:flavor use,faded_deck:flavor,"
                + "astral_focus:flavor use,lore_scrap:flavor use,jesters_mask:flavor effect,divination_table:feature cost hint").split(",");
        for (int k = 0; k < 9; k++) {
            var a = l[k].split(":");
            var s = new class_1799(it(a[0]));
            assertEquals(a[1], String.join(" ", tip(s)).replace("tooltip.moonjester." + a[0] + ".", ""));
            // True for the first six items, and false for lore_scrap, jesters_mask and
            // divination_table.
            assertEquals(k < 6, s.method_7909().method_7886(s), a[0]);
        }
    }

    @Test
    void waffles() {
        assertEquals(new class_4174(5, 0.6f, false, List.of()), it("waffle").method_19264());
        var f = it("moon_waffle").method_19264();
        assertEquals(new class_4174(8, 1.2f, true, f.method_19235()), f);
        hold("waffle", 1);
        // The held waffle is never eaten. Each moon_waffle effect is given to p through
        // method_6092 and must have chance 1f, and afterwards field_5906 and field_5925 must last
        // 600 ticks.
        for (var e : f.method_19235()) assertTrue(p.method_6092(e.getKey()) && e.getValue() == 1f);
        eff(600, field_5906, field_5925);
    }

    @Test
    void creative() {
        for (var i : "lucky_card getaway_card faded_deck jesters_bell enigma_coin".split(" ")) {
            var s = hold(i, 2);
            p.creative = true;
            p.method_6122(field_5810, sw());
            put(new class_1657(w), 5);
            use();
            // With creative set, the stack stays at 2 and a sound still plays. Only getaway_card
            // and jesters_bell, the names matching get.* or jes.*, go on cooldown.
            assertTrue(s.method_7947() == 2 && !w.sounds.isEmpty(), i);
            assertEquals(i.matches("get.*|jes.*"), p.method_7357().method_7904(it(i)), i);
        }
    }

    @Test
    void clientSide() {
        w = new class_1937(true);
        var u = put(new class_1657(w), 0);
        put(new class_1657(w), 5);
        u.method_6122(field_5810, sw());
        var i = "lore_scrap lucky_card getaway_card jesters_bell enigma_coin faded_deck".split(" ");
        for (int k = 0; k < 6; k++) {
            u.method_6122(field_5808, new class_1799(it(i[k]), 2));
            // k 0 to 2 (lore_scrap, lucky_card, getaway_card) give field_5811, k 3 and 4
            // (jesters_bell, enigma_coin) give field_5814, and k 5 (faded_deck) gives field_5812.
            assertEquals(k < 3 ? field_5811 : k < 5 ? field_5814 : field_5812, use(u, field_5808), i[k]);
        }
        assertTrue(w.sounds.isEmpty() && u.method_6112(field_5924) == null);
    }
}
