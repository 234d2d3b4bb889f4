/*
 * Drives the divination table through a fresh server player and world for each test. Tests place
 * the table, use items on it, tick the world, then read back block state, entities, sounds,
 * particles and the saved ritual flag. Helpers place the table's item at a position and call the
 * block's use method with a given main-hand stack and a hit at that position. Another helper
 * collects entities within a thousand blocks of the origin. Covered are facing, the focus that
 * empowers the table, the night ritual and its conditions, paid curse removal, block entity save
 * and load, and the ritual flag's reset at daybreak.
 */
package com.pelvovik.moonjester.block;

import static com.pelvovik.moonjester.block.custom.DivinationTableBlock.*;
import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import com.pelvovik.moonjester.GameStart;
import com.pelvovik.moonjester.block.entity.DivinationTableBlockEntity;
import com.pelvovik.moonjester.entity.custom.CardlyEntity;
import com.pelvovik.moonjester.sound.ModSounds;
import com.pelvovik.moonjester.util.RitualStateSaver;
import java.util.*;
import net.fabricmc.fabric.api.tag.convention.v1.ConventionalBiomeTags;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class DivinationTableTest {
    static final class_2248 T = ModBlocks.DIVINATION_TABLE;
    static final class_1792 FOCUS = com.pelvovik.moonjester.item.ModItems.ASTRAL_FOCUS;
    static final class_1269 S = class_1269.field_5812, F = class_1269.field_5814;
    class_3222 p;
    class_3218 w;

    /**
     * Each test gets a new server world and player, so time, blocks and the ritual state start
     * fresh.
     */
    @BeforeEach
    void start() throws Exception { p = GameStart.player(); w = (class_3218) p.method_37908(); }

    class_2338 place(int x, int y) {
        class_2338 pos = new class_2338(x, y, 0);
        ((class_1747) T.method_8389()).method_7712(new class_1750(p, pos));
        return pos;
    }

    class_1269 use(class_2338 pos, class_1792 item) { return use(pos, new class_1799(item)); }

    class_1269 use(class_2338 pos, class_1799 held) {
        // The stack goes into the main hand before use runs. The curse tests keep a reference to
        // the same stack and inspect it afterwards.
        p.method_6122(class_1268.field_5808, held);
        class_2680 s = w.method_8320(pos);
        return s.method_26204().method_9534(s, w, pos, p, class_1268.field_5808, new class_3965(pos, false));
    }

    <E extends class_1297> List<E> all(Class<E> type) { return w.method_8390(type, new class_238(-1e3, -1e3, -1e3, 1e3, 1e3, 1e3), e -> true); }

    boolean ritualDone() { return RitualStateSaver.getServerState(w).isRitualComplete(); }

    /**
     * Replaces the world's biome with one that either carries or lacks the conventional mountain
     * tag.
     */
    void mountain(boolean on) { w.biome = new class_6880<>(new class_1959(), on ? Set.of(ConventionalBiomeTags.MOUNTAIN) : Set.of()); }

    /**
     * Builds a field_8687 stack carrying each given minecraft enchantment id at level 1, in
     * argument order.
     */
    static class_1799 cursed(String... ids) {
        class_1799 s = new class_1799(field_8687);
        for (String id : ids) s.method_7978(new class_1887("minecraft:" + id), 1);
        return s;
    }

    /**
     * Reads each enchantment entry's "id" string, keeping the order in which the stack stores
     * them.
     */
    static List<String> ids(class_1799 s) { return s.method_7921().stream().map(e -> ((class_2487) e).method_10558("id")).toList(); }

    @Test
    void placingFacesThePlacer() {
        // Yaw 90 should make the placed table face class_2350.field_11034, as the next assertion
        // expects.
        p.method_36456(90);
        class_2680 s = w.method_8320(place(0, 64));
        assertEquals(class_2350.field_11034, s.method_11654(FACING));
        assertFalse(s.method_11654(EMPOWERED));
        assertEquals(class_2464.field_11458, T.method_9604(s));
    }

    @Test
    void focusEmpowersComesBackAndDropsOnBreak() {
        class_2338 pos = place(0, 64);
        // Using the focus takes it out of the hand and sets EMPOWERED.
        assertEquals(S, use(pos, FOCUS));
        assertTrue(p.method_6047().method_7960());
        assertTrue(w.method_8320(pos).method_11654(EMPOWERED));
        // Sneaking with an empty hand returns the focus to the hand. No item entity is dropped, as
        // the check below confirms.
        p.method_5660(true);
        assertEquals(S, use(pos, field_8162));
        assertFalse(w.method_8320(pos).method_11654(EMPOWERED));
        assertTrue(p.method_6047().method_31574(FOCUS));
        assertTrue(all(class_1542.class).isEmpty());
        // In creative the focus is not consumed, so the hand keeps a count of 1.
        p.creative = true;
        use(pos, FOCUS);
        assertEquals(1, p.method_6047().method_7947());
        class_1937 client = new class_1937(true);
        // Runs method_9496 once with the empowered state and once with the default state on a
        // client world. Exactly one particle results across both calls.
        for (class_2680 s : List.of(w.method_8320(pos), T.method_9564())) T.method_9496(s, client, pos, new class_5819());
        assertEquals(1, client.particles.size());
        // Replacing the table with class_2246.field_10124 must drop the stored focus as an item
        // entity.
        w.method_8501(pos, class_2246.field_10124.method_9564());
        assertSame(FOCUS, all(class_1542.class).get(0).method_6983().method_7909());
    }

    @Test
    void nightRitualSummonsCardly() {
        // The mountain biome, time 18000 and a table at Y 161 together let the ritual start
        // without a focus.
        mountain(true);
        w.method_29199(18000);
        class_2338 pos = place(0, 161);
        // The four offerings are given one per use in this order, and each one is accepted.
        for (class_1792 i : List.of(field_8477, field_8880, field_8145, field_8797)) assertEquals(S, use(pos, i));
        assertTrue(p.method_6047().method_7960());
        // Cardly appears on exactly the 100th tick after the last offering: there is none after 99
        // ticks and one after 100.
        for (int i = 0; i < 99; i++) w.method_18765();
        assertTrue(all(CardlyEntity.class).isEmpty());
        w.method_18765();
        CardlyEntity c = all(CardlyEntity.class).get(0);
        // He faces yaw 180 and stands one block above the table, at Y 162.
        assertEquals(180, c.method_36454());
        assertEquals(162, c.method_23318());
        List<class_3414> sounds = w.sounds.stream().map(class_1937.Sound::sound).toList();
        // Exactly four class_3417.field_14701 sounds, the same number as the offerings.
        assertEquals(4, Collections.frequency(sounds, class_3417.field_14701));
        assertTrue(sounds.contains(ModSounds.ENTITY_CARDLY_APPEAR));
        assertTrue(w.particles.stream().anyMatch(q -> q.type() == class_2398.field_17909));
        assertTrue(ritualDone());
        // After the summon, the table block itself has been replaced by class_2246.field_22423.
        assertSame(class_2246.field_22423, w.method_8320(pos).method_26204());
    }

    @Test
    void ritualNeedsNightClearSkyHeightOrFocusAndFreshOfferings() {
        mountain(true);
        // Table a is at Y 161 and b at Y 160, so b differs only in height. up is four blocks above
        // a.
        class_2338 a = place(0, 161), b = place(2, 160), up = a.method_10086(4);
        // Times 17999 and 23000 are both refused, so the accepted window starts at 18000 and ends
        // before 23000.
        for (long t : new long[] {17999, 23000}) {
            w.method_29199(t);
            assertEquals(F, use(a, field_8477));
        }
        w.method_29199(18000);
        // A block four above a blocks the offering. Clearing it lets the same offering through.
        w.method_8501(up, class_2246.field_22423.method_9564());
        assertEquals(F, use(a, field_8477));
        w.method_8501(up, class_2246.field_10124.method_9564());
        assertEquals(S, use(a, field_8477));
        // A second field_8477 on the same table is refused, and so is field_8687, which is not one
        // of the offerings.
        assertEquals(F, use(a, field_8477));
        assertEquals(F, use(a, field_8687));
        // b at Y 160 is refused even in the mountain biome, so the accepted height there starts
        // above 160.
        assertEquals(F, use(b, field_8477));
        mountain(false);
        // Once the mountain tag is gone, table a, which has no focus, refuses further offerings.
        assertEquals(F, use(a, field_8880));
        // With the focus in place, b accepts all four offerings despite standing at Y 160 outside
        // the mountain biome.
        use(b, FOCUS);
        for (class_1792 i : List.of(field_8477, field_8880, field_8145, field_8797)) assertEquals(S, use(b, i));
        // Once all four offerings are in, another use returns class_1269.field_21466.
        assertEquals(class_1269.field_21466, use(b, field_8687));
        for (int i = 0; i < 100; i++) w.method_18765();
        // After b's summon, a refuses and the action bar shows the magic_faded message while the
        // ritual flag is set.
        assertEquals(F, use(a, field_8880));
        assertEquals(class_2561.method_43471("message.moonjester.magic_faded"), p.actionBar);
    }

    @Test
    void curseRemovalSpendsOnePaymentAndKeepsTheRestInOrder() {
        class_2338 pos = place(0, 64);
        // Two field_27063 in slot 5 serve as payment for the cleansing.
        p.method_31548().method_5447(5, new class_1799(field_27063, 2));
        class_1799 s = cursed("sharpness", "binding_curse", "unbreaking", "vanishing_curse", "mending");
        // One use removes both curses, spends one payment and leaves the other three enchantments
        // in their original order.
        assertEquals(S, use(pos, s));
        assertEquals(1, p.method_31548().method_5438(5).method_7947());
        assertEquals(List.of("minecraft:sharpness", "minecraft:unbreaking", "minecraft:mending"), ids(s));
        assertEquals(2, w.sounds.size());
        assertFalse(w.particles.isEmpty());
        // The payment is moved to the offhand to check that it is found there too.
        p.method_31548().method_5447(5, class_1799.field_8037);
        p.method_6122(class_1268.field_5810, new class_1799(field_27063, 2));
        assertEquals(S, use(pos, s = cursed("binding_curse")));
        assertTrue(ids(s).isEmpty());
        assertEquals(1, p.method_6079().method_7947());
    }

    @Test
    void curseRemovalNeedsPaymentUnlessCreative() {
        class_2338 pos = place(0, 64);
        class_1799 s = cursed("vanishing_curse");
        // Without payment, use fails, shows the no-payment error and leaves the curse on the
        // stack.
        assertEquals(F, use(pos, s));
        assertEquals(class_2561.method_43471("error.moonjester.cleansing_no_payment"), p.actionBar);
        assertEquals(1, ids(s).size());
        // In creative the curse is removed without spending the single payment in slot 5.
        p.creative = true;
        p.method_31548().method_5447(5, new class_1799(field_27063));
        assertEquals(S, use(pos, s = cursed("binding_curse")));
        assertTrue(ids(s).isEmpty());
        assertEquals(1, p.method_31548().method_5438(5).method_7947());
    }

    @Test
    void blockEntitySavesAndLoadsItsSixFields() {
        class_2487 nbt = new class_2487();
        int i = 0;
        // The five flags alternate true, false, true, false, true through i++ % 2.
        for (String k : List.of("hasDiamond", "hasPoppy", "hasFlint", "hasCoal", "isRitualActive")) nbt.method_10556(k, i++ % 2 == 0);
        nbt.method_10569("ritualTicks", 7);
        DivinationTableBlockEntity be = new DivinationTableBlockEntity(new class_2338(0, 64, 0), T.method_9564());
        be.method_11014(nbt);
        // Both the method_38244 result and the NBT inside the class_2622 from method_38235 must
        // equal the input exactly, so no key is added or lost.
        assertEquals(nbt, be.method_38244());
        assertEquals(nbt, ((class_2622) be.method_38235()).method_11290());
    }

    @Test
    void ritualFlagSurvivesReloadAndClearsAtDaybreak() {
        RitualStateSaver.getServerState(w).setRitualComplete(true);
        // A new class_26 built from the current one's method_125 result must still report the
        // flag, so the flag is written out and read back.
        w.persistentStates = new class_26(w.method_17983().method_125());
        assertTrue(ritualDone());
        // From 23999, the first method_3748 call keeps the flag and the second clears it.
        w.method_29199(23999);
        w.method_8503().method_3748();
        assertTrue(ritualDone());
        w.method_8503().method_3748();
        assertFalse(ritualDone());
    }
}
