/*
 * Exercises Cardly in a fresh server world set to time 18000 before each test. The tests cover
 * opening his handler by right click and how that holds him in place, the reward slot and which
 * clicks claim it, daytime removal, and the switch to wandering after idle ticks. They also cover
 * turning dropped waffles into moon waffles, inspecting other drops, NBT save and load, refusing
 * harm and leashes, and the choice of animation. Helpers spawn him at a given x, drop item
 * entities at x 6, click handler slots as a given player and tick the world a set number of times.
 */
package com.pelvovik.moonjester.entity.custom;

import static net.minecraft.class_1713.*;
import static org.junit.jupiter.api.Assertions.*;

import com.pelvovik.moonjester.GameStart;
import com.pelvovik.moonjester.entity.ModEntities;
import com.pelvovik.moonjester.item.ModItems;
import com.pelvovik.moonjester.sound.ModSounds;

import net.minecraft.*;
import software.bernie.geckolib.core.animation.AnimationState;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CardlyEntityTest {
    class_3222 p;
    class_3218 w;

    @BeforeEach
    void night() throws Exception {
        p = GameStart.player();
        w = (class_3218) p.method_37908();
        w.method_29199(18000);
    }

    CardlyEntity cardly(double x) {
        CardlyEntity c = ModEntities.CARDLY_ENTITY.method_5883(w);
        // Spawns at (x, 0, 0) with zero rotation, so his distance from the player at the origin is
        // x.
        c.method_5808(x, 0, 0, 0, 0);
        w.method_8649(c);
        return c;
    }

    void tick(int n) { while (n-- > 0) w.method_18765(); }

    class_1542 drop(class_1792 item, int n) {
        // Every drop lands at (6, 0, 0), six blocks from a Cardly spawned at 0.
        class_1542 e = new class_1542(w, 6, 0, 0, new class_1799(item, n));
        w.method_8649(e);
        return e;
    }

    /**
     * Clicks with button 0 through whichever handler the given player currently has open.
     */
    void click(class_1657 who, int slot, class_1713 type) { who.field_7512.method_7593(slot, 0, type, who); }

    void assertSpeeds(CardlyEntity c, double walk, double fly) {
        // Compares the base values of class_5134.field_23719 and class_5134.field_23720 against
        // the expected pair.
        assertEquals(walk, c.method_5996(class_5134.field_23719).method_6201());
        assertEquals(fly, c.method_5996(class_5134.field_23720).method_6201());
    }

    void assertMoves(CardlyEntity c) {
        class_243 at = c.method_19538();
        tick(20);
        // Passes if the position changed at all over 20 ticks.
        assertTrue(c.method_19538().method_1025(at) > 0);
    }

    @Test
    void rightClickOpensHandlerAndHoldsHim() {
        CardlyEntity c = cardly(3);
        assertEquals(class_1269.field_5812, c.method_5992(p, class_1268.field_5808));
        var s = p.field_7512.field_7761;
        // There are 41 slots. The first five belong to Cardly's handler and the other 36 to the
        // player's inventory, as the loop checks.
        assertEquals(41, s.size());
        for (int i = 0; i < 41; i++) assertEquals(i > 4, s.get(i).field_7871 == p.method_31548());
        // With a customer 3 blocks away, 700 ticks leave him not wandering, still at x 3, with
        // field_6241 at 90.
        tick(700);
        assertFalse(c.isWandering());
        assertEquals(3, c.method_23317());
        assertEquals(90, c.field_6241, 1e-3);
    }

    @Test
    void customerFartherThan8BlocksDoesNotHold() {
        // At distance 9 the customer is past 8 blocks, so he is not held and wanders after 601
        // ticks like an idle Cardly.
        CardlyEntity c = cardly(9);
        c.method_5992(p, class_1268.field_5808);
        tick(601);
        assertTrue(c.isWandering());
    }

    @Test
    void pickUpOnRewardSlotRewardsAndCloses() {
        CardlyEntity c = cardly(3);
        c.method_5992(p, class_1268.field_5808);
        // A field_7790 click on slot 0 gives four LUCKY_CARD, plays the laugh, marks the reward as
        // given and closes the handler.
        click(p, 0, field_7790);
        assertTrue(p.method_31548().method_5438(0).method_31574(ModItems.LUCKY_CARD));
        assertEquals(4, p.method_31548().method_5438(0).method_7947());
        assertEquals(ModSounds.ITEM_JESTERS_MASK_LAUGH, w.sounds.get(0).sound());
        assertTrue(c.hasGivenReward());
        assertNull(p.field_7512);
    }

    @Test
    void shiftClickOtherClicksAndClicksAfterReward() {
        CardlyEntity c = cardly(3);
        class_3222 q = new class_3222(w);
        w.method_8649(q);
        c.method_5992(p, class_1268.field_5808);
        // Both players open his handler, so p and q each have their own handler on the same
        // Cardly.
        c.method_5992(q, class_1268.field_5808);
        q.method_31548().method_5447(9, new class_1799(ModItems.LUCKY_CARD));
        // Two clicks by q on slot 5 leave the reward slot still showing 4.
        click(q, 5, field_7790);
        click(q, 5, field_7793);
        assertEquals(4, q.field_7512.field_7761.get(0).method_7677().method_7947());
        // A field_7795 click on the reward slot claims nothing and keeps the handler open.
        click(p, 0, field_7795);
        assertNotNull(p.field_7512);
        assertTrue(w.sounds.isEmpty() && p.method_31548().method_5438(0).method_7960() && !c.hasGivenReward());
        // A field_7794 click on slot 3 claims the reward, putting 16 rather than 4 in slot 0.
        click(p, 3, field_7794);
        assertEquals(16, p.method_31548().method_5438(0).method_7947());
        assertTrue(c.hasGivenReward());
        assertNull(p.field_7512);
        // Once the reward is claimed, q's click on slot 1 closes q's handler without giving
        // anything or playing a second sound.
        click(q, 1, field_7790);
        assertNull(q.field_7512);
        assertTrue(q.method_31548().method_5438(0).method_7960());
        assertEquals(1, w.sounds.size());
        // Further right clicks by p are refused and open nothing.
        assertEquals(class_1269.field_5814, c.method_5992(p, class_1268.field_5808));
        assertNull(p.field_7512);
    }

    @Test
    void daytimeStopsHimAndRemovesHimAfter58Ticks() {
        CardlyEntity c = cardly(0);
        drop(class_1802.field_8543, 1);
        // 22 ticks is enough for him to start inspecting the dropped field_8543.
        tick(22);
        assertTrue(c.isInspecting);
        // Switching to time 1000 stops him. From the next tick his position stays unchanged for 56
        // ticks, and the tick after that removes him with the disappear sound, 58 ticks after the
        // switch.
        w.method_29199(1000);
        tick(1);
        class_243 at = c.method_19538();
        tick(56);
        assertFalse(c.method_31481());
        assertEquals(0, c.method_19538().method_1025(at));
        tick(1);
        assertTrue(c.method_31481());
        assertEquals(ModSounds.ENTITY_CARDLY_DISAPPEAR, w.sounds.get(0).sound());
    }

    @Test
    void after600IdleNightTicksHeWanders() {
        CardlyEntity c = cardly(0);
        // 600 idle ticks keep him still with both speeds at 0. Tick 601 starts wandering at 0.25
        // and 0.5.
        tick(600);
        assertFalse(c.isWandering());
        assertSpeeds(c, 0, 0);
        tick(1);
        assertTrue(c.isWandering());
        assertSpeeds(c, 0.25, 0.5);
        assertMoves(c);
    }

    @Test
    void droppedWaffleBecomesMoonWaffles() {
        CardlyEntity c = cardly(0);
        class_1542 e = drop(ModItems.WAFFLE, 3);
        // Conversion happens between 80 and 100 ticks after the drop. It keeps the stack count of
        // 3 and leaves him within 4 of the stack as measured by method_5858.
        tick(80);
        assertTrue(e.method_6983().method_31574(ModItems.WAFFLE));
        tick(20);
        assertTrue(e.method_6983().method_31574(ModItems.MOON_WAFFLE));
        assertEquals(3, e.method_6983().method_7947());
        assertTrue(c.method_5858(e) <= 4);
    }

    @Test
    void lintIsOnlyInspectedAndWafflesStopAt16() {
        CardlyEntity c = cardly(0);
        class_1542 e = drop(class_1802.field_8543, 1);
        // A drop that is not a waffle is only inspected: he comes close and stays inspecting, and
        // the item stays field_8543.
        tick(100);
        assertTrue(c.isInspecting && c.method_5858(e) <= 4 && e.method_6983().method_31574(class_1802.field_8543));
        c.method_36456(45);
        assertEquals(45, c.method_36454());
        e.method_31472();
        // After sixteen waffles, a later single waffle is neither inspected nor converted.
        drop(ModItems.WAFFLE, 16);
        tick(100);
        e = drop(ModItems.WAFFLE, 1);
        tick(100);
        assertFalse(c.isInspecting);
        assertTrue(e.method_6983().method_31574(ModItems.WAFFLE));
    }

    @Test
    void saveAndLoadKeepFlagsAndCount() {
        CardlyEntity c = cardly(0);
        drop(ModItems.WAFFLE, 2);
        // Two waffles are converted and wandering has started before the first snapshot is taken.
        tick(601);
        class_2487 wandering = c.method_5647(new class_2487());
        c.method_5992(p, class_1268.field_5808);
        click(p, 0, field_7790);
        // The second snapshot, taken after the reward, loads with both flags set and a
        // WafflesConverted count of 2.
        CardlyEntity b = load(c.method_5647(new class_2487()));
        assertTrue(b.hasGivenReward() && b.isWandering());
        assertEquals(2, b.method_5647(new class_2487()).method_10550("WafflesConverted"));
        // The first snapshot loads as wandering without the reward, restores the wandering speeds
        // and moves once added to the world.
        CardlyEntity a = load(wandering);
        assertTrue(a.isWandering() && !a.hasGivenReward());
        assertSpeeds(a, 0.25, 0.5);
        w.method_8649(a);
        assertMoves(a);
    }

    CardlyEntity load(class_2487 nbt) {
        CardlyEntity c = ModEntities.CARDLY_ENTITY.method_5883(w);
        c.method_5651(nbt);
        return c;
    }

    @Test
    void refusesHarmLeashAndPushIsSilentAndNamed() {
        CardlyEntity c = cardly(0);
        class_1282 hit = new class_1282();
        // All four checks must return false, and health stays at 20 afterwards.
        assertFalse(c.method_5643(hit, 5) || c.method_5747(20, 1, hit) || c.method_5931(p) || c.method_5810());
        assertEquals(20, c.method_6032());
        // All three sound getters return null, including the one given a damage source.
        assertNull(c.method_5994());
        assertNull(c.method_6011(hit));
        assertNull(c.method_6002());
        assertEquals(class_2561.method_43471("entity.moonjester.cardly"), c.method_5476());
        // After method_5636 sets 30, a later method_36456 with 90 leaves the reported yaw at 30.
        c.method_5636(30);
        c.method_36456(90);
        assertEquals(30, c.method_36454());
    }

    String anim(CardlyEntity c, boolean moving) {
        // Processes the controller named "controller" with the moving flag in the state, then
        // reads the name of the first stage of the current animation.
        var ctl = c.getAnimatableInstanceCache().getManagerForId(c.method_5628()).getAnimationControllers().get("controller");
        ctl.process(new AnimationState<>(c, moving));
        return ctl.getCurrentRawAnimation().getAnimationStages().get(0).animationName();
    }

    @Test
    void controllerPlaysIdleWalkThenSpin() {
        CardlyEntity c = cardly(0);
        assertEquals("idle", anim(c, false));
        assertEquals("walk", anim(c, true));
        // In daytime a single method_5773 tick is enough to switch to CoolSpin, even while moving.
        w.method_29199(1000);
        c.method_5773();
        assertEquals("CoolSpin", anim(c, true));
    }
}
