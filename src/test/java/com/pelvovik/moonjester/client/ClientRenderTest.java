/*
 * Renders the table block entity, the Cardly entity and the Cardly screen into capturing fakes and
 * checks what was drawn. Vertex consumers made by recorder append each vertex position to a shared
 * list, and renderTable's layer callback records each requested render layer. Both lists are
 * cleared before each table render. The table test checks the sprite drawn for each ritual phase,
 * its size, and where it sits in front of the table. The Cardly test checks the render scale and
 * head bone rotation, and the screen test checks draw order.
 */
package com.pelvovik.moonjester.client;

import static org.junit.jupiter.api.Assertions.*;

import com.pelvovik.moonjester.GameStart;
import com.pelvovik.moonjester.block.ModBlocks;
import com.pelvovik.moonjester.block.client.DivinationTableRenderer;
import com.pelvovik.moonjester.block.custom.DivinationTableBlock;
import com.pelvovik.moonjester.block.entity.DivinationTableBlockEntity;
import com.pelvovik.moonjester.block.entity.ModBlockEntities;
import com.pelvovik.moonjester.entity.ModEntities;
import com.pelvovik.moonjester.entity.client.CardlyEntityRenderer;
import com.pelvovik.moonjester.entity.custom.CardlyEntity;
import com.pelvovik.moonjester.screen.CardlyScreen;
import com.pelvovik.moonjester.screen.ModScreenHandlers;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1661;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3929;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_465;
import net.minecraft.class_5614;
import net.minecraft.class_5617;
import net.minecraft.class_827;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

class ClientRenderTest {
    /**
     * Filled by renderTable's layer callback and cleared at the start of each table render.
     */
    private final List<class_1921> layers = new ArrayList<>();
    /**
     * Shared by every recorder handed out, so vertices from several layers land in one list.
     */
    private final List<Vector3f> vertices = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception { GameStart.start(); }

    /**
     * Overrides only method_22912, so only vertex positions are captured.
     */
    private class_4588 recorder() {
        return new class_4588() {
            @Override
            public class_4588 method_22912(double x, double y, double z) {
                vertices.add(new Vector3f((float) x, (float) y, (float) z));
                return this;
            }
        };
    }

    @SuppressWarnings("unchecked")
    private void renderTable(int ritualTicks, class_2350 facing) {
        DivinationTableBlockEntity table = new DivinationTableBlockEntity(new class_2338(0, 64, 0),
                ModBlocks.DIVINATION_TABLE.method_9564().method_11657(DivinationTableBlock.FACING, facing));
        class_2487 nbt = new class_2487();
        // A negative ritualTicks means no active ritual. Otherwise the table loads as active at
        // that tick count.
        nbt.method_10556("isRitualActive", ritualTicks >= 0);
        nbt.method_10569("ritualTicks", ritualTicks);
        table.method_11014(nbt);
        // The factory comes from the client entry point's registration, so this exercises the real
        // renderer.
        var factory = (class_5614<DivinationTableBlockEntity>) BlockEntityRendererRegistry.FACTORIES.get(ModBlockEntities.DIVINATION_TABLE_ENTITY);
        class_827<DivinationTableBlockEntity> renderer = factory.create(new class_5614.class_5615());
        layers.clear();
        vertices.clear();
        // Each layer request is recorded and answered with a fresh recorder that writes into the
        // shared vertex list.
        renderer.method_3569(table, 0, new class_4587(), layer -> {
            layers.add(layer);
            return recorder();
        }, 0, 0);
    }

    @Test
    void tableDrawsThePhaseSpriteInFrontOnlyDuringARitual() {
        // Ticks 10, 30, 50 and 70 pick four phases. The last two share TEX_LARGE and size 4, so
        // the sprite stops growing by tick 50.
        int[] ticks = {10, 30, 50, 70};
        class_2350[] facings = {class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034};
        // fronts[i] is the x and z direction of facings[i], for example {0, -1} for the first
        // facing.
        float[][] fronts = {{0, -1}, {0, 1}, {-1, 0}, {1, 0}};
        class_2960[] textures = {DivinationTableRenderer.TEX_SMALL, DivinationTableRenderer.TEX_MED, DivinationTableRenderer.TEX_LARGE, DivinationTableRenderer.TEX_LARGE};
        float[] sizes = {1, 2, 4, 4};
        for (int i = 0; i < 4; i++) {
            renderTable(ticks[i], facings[i]);
            assertEquals(List.of(class_1921.method_23580(textures[i])), layers);
            // Exactly eight vertices must be emitted for one phase sprite.
            assertEquals(8, vertices.size());
            // Width is the distance from vertex 0 to vertex 3. It may exceed the phase size by up
            // to 0.2 but never fall short of it.
            float width = vertices.get(0).distance(vertices.get(3));
            assertTrue(width >= sizes[i] - 1e-4 && width < sizes[i] + 0.2001, "phase " + i + " width " + width);
            // The centre is taken as the midpoint of vertices 0 and 2, treating them as opposite
            // corners.
            Vector3f centre = new Vector3f(vertices.get(0)).add(vertices.get(2)).div(2);
            // The expected centre sits 0.4 from the block centre towards the front. For index 1,
            // {0, 1} gives x 0.5 and z 0.9.
            assertEquals(0.5f + 0.4f * fronts[i][0], centre.x, 1e-4, "phase " + i);
            assertEquals(0.5f + 0.4f * fronts[i][1], centre.z, 1e-4, "phase " + i);
        }
        // Ritual ticks of -1 load an inactive ritual, and nothing may be drawn.
        renderTable(-1, class_2350.field_11043);
        assertTrue(layers.isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    void cardlyIsDrawnSmallerWithHisHeadFollowingTheLook() {
        CardlyEntity cardly = ModEntities.CARDLY_ENTITY.method_5883(new class_1937(true));
        var factory = (class_5617<CardlyEntity>) EntityRendererRegistry.FACTORIES.get(ModEntities.CARDLY_ENTITY);
        CardlyEntityRenderer renderer = (CardlyEntityRenderer) factory.create(new class_5617.class_5618());
        class_4587 stack = new class_4587();
        // The values 30 and 45 set here should come back on the Head bone as radians about X and
        // Y.
        cardly.method_36457(30);
        cardly.method_5847(45);
        renderer.method_3936(cardly, 0, 0, stack, layer -> recorder(), 0);
        // The pose's X scale after rendering must be 0.6.
        assertEquals(0.6f, stack.method_23760().method_23761().getScale(new Vector3f()).x, 1e-6);
        CoreGeoBone head = renderer.getGeoModel().getAnimationProcessor().getBone("Head");
        assertEquals(Math.toRadians(30), head.getRotX(), 1e-5);
        assertEquals(Math.toRadians(45), head.getRotY(), 1e-5);

        // After startDespawnSequence, setting -10 is ignored and the head keeps its previous X
        // rotation of 30 degrees.
        cardly.startDespawnSequence();
        cardly.method_36457(-10);
        renderer.method_3936(cardly, 0, 0, new class_4587(), layer -> recorder(), 0);
        assertEquals(Math.toRadians(30), head.getRotX(), 1e-5);
    }

    @Test
    void cardlyScreenDrawsItsBackgroundAndTitle() {
        class_2561 title = class_2561.method_43471("entity.moonjester.cardly");
        class_465<?> screen = class_3929.method_17541(ModScreenHandlers.CARDLY_SCREEN_HANDLER, 1, new class_1661(null), title);
        // Called before method_25394 so the screen's inherited fields are set up before it draws.
        screen.method_25423(null, 400, 300);
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        // The background texture comes first, then the title, and nothing else is drawn.
        assertEquals(List.of(CardlyScreen.TEXTURE, title), context.drawn);
    }
}
