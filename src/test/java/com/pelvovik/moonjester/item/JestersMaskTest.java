/*
 * Drives the mask through the UseBlockCallback invoker rather than through the item. masked()
 * gives a player from GameStart.player() the mask in inventory slot 39 and sets method_5660(true),
 * and use() fires the event with the main hand and a block hit at (0, 63, 0). One test checks that
 * a single use works and then cools down. The other checks a repeat during the cooldown and four
 * setups that must pass untouched.
 */
package com.pelvovik.moonjester.item;

import static org.junit.jupiter.api.Assertions.*;

import com.pelvovik.moonjester.GameStart;
import com.pelvovik.moonjester.sound.ModSounds;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

import org.junit.jupiter.api.Test;

class JestersMaskTest {
    private static class_3222 masked() throws Exception {
        class_3222 player = GameStart.player();
        player.method_31548().method_5447(39, new class_1799(ModItems.JESTERS_MASK));
        player.method_5660(true);
        return player;
    }

    private static class_1269 use(class_1657 player, class_1937 world) {
        return UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(new class_2338(0, 63, 0), false));
    }

    @Test
    void sneakClickWithTheWornMaskGrantsOneEffect() throws Exception {
        class_3222 player = masked();
        class_1937 world = player.method_37908();
        class_1738 mask = (class_1738) ModItems.JESTERS_MASK;
        assertSame(ModArmorMaterials.JESTER, mask.method_7686());
        assertEquals(class_1738.class_8051.field_41934, mask.method_48398());

        // The first use gives field_5812, exactly one effect, and the laugh as the first recorded
        // sound.
        assertEquals(class_1269.field_5812, use(player, world));
        assertEquals(1, player.method_6026().size());
        assertEquals(ModSounds.ITEM_JESTERS_MASK_LAUGH, world.sounds.get(0).sound());
        // The mask is still cooling after 899 world ticks and free after the 900th, so the
        // cooldown lasts 900 ticks.
        for (int i = 0; i < 899; i++) world.method_18765();
        assertTrue(player.method_7357().method_7904(ModItems.JESTERS_MASK));
        world.method_18765();
        assertFalse(player.method_7357().method_7904(ModItems.JESTERS_MASK));
    }

    @Test
    void coolingDownFailsAndOtherClicksPass() throws Exception {
        class_3222 player = masked();
        use(player, player.method_37908());
        // A repeat during the cooldown gives field_5814, puts the mask_recharging key on the
        // action bar, and adds no effect.
        assertEquals(class_1269.field_5814, use(player, player.method_37908()));
        assertEquals(class_2561.method_43471("message.moonjester.mask_recharging"), player.actionBar);
        assertEquals(1, player.method_6026().size());

        class_3222 standing = masked();
        standing.method_5660(false);
        class_3222 holding = masked();
        holding.method_6122(class_1268.field_5808, new class_1799(ModItems.WAFFLE));
        class_3222 bareHeaded = GameStart.player();
        bareHeaded.method_5660(true);
        class_3222 onClient = masked();
        // Each player differs from masked() in one way: method_5660 false, a waffle in hand,
        // nothing in slot 39, or a world built with true. Each gets field_5811 and no effect.
        assertEquals(class_1269.field_5811, use(standing, standing.method_37908()));
        assertEquals(class_1269.field_5811, use(holding, holding.method_37908()));
        assertEquals(class_1269.field_5811, use(bareHeaded, bareHeaded.method_37908()));
        assertEquals(class_1269.field_5811, use(onClient, new class_1937(true)));
        for (class_3222 p : new class_3222[] {standing, holding, bareHeaded, onClient}) assertTrue(p.method_6026().isEmpty());
    }
}
