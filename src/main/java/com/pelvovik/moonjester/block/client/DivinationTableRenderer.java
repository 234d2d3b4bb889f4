package com.pelvovik.moonjester.block.client;

import com.pelvovik.moonjester.block.custom.DivinationTableBlock;
import com.pelvovik.moonjester.block.entity.DivinationTableBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_827;

import org.joml.Matrix4f;

/**
 * Draws a glowing, double-sided spade sprite in front of and above the table while a ritual runs.
 * Nothing is drawn otherwise.
 */
@Environment(EnvType.CLIENT)
public class DivinationTableRenderer implements class_827<DivinationTableBlockEntity> {

    // Texture Locations
    public static final class_2960 TEX_SMALL = new class_2960("moonjester", "textures/entity/ritual_spade_sml.png");
    public static final class_2960 TEX_MED = new class_2960("moonjester", "textures/entity/ritual_spade_med.png");
    public static final class_2960 TEX_LARGE = new class_2960("moonjester", "textures/entity/ritual_spade.png");

    public DivinationTableRenderer(class_5614.class_5615 ctx) {
    }

    @Override
    public void method_3569(DivinationTableBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        if (!entity.isRitualActive()) return;

        // Fractional ticks give smooth motion between server ticks. The whole-tick count below
        // picks the phase.
        float time = entity.getRitualTicks() + tickDelta;
        int ticks = entity.getRitualTicks();

        class_2960 activeTexture;
        float scale;
        double yOffset;

        // Phase Logic (by ritual ticks)
        // 0-19 ticks: Small + Rising
        // 20-39 ticks: Medium
        // 40-59 ticks: Large
        // 60+ ticks: Large + Shake

        if (ticks < 20) {
            // Phase 1: Small + Rising
            activeTexture = TEX_SMALL;
            scale = 1.0f;
            // Smoothly rise from 0.5 to 1.2 based on progress through 20 ticks
            float progress = Math.min(time / 20.0f, 1.0f);
            // Example: at tick 10 with tickDelta 0.5, progress is 0.525 and yOffset is 0.8675. The
            // min caps the offset at 1.2, the height used by every later phase.
            yOffset = 0.5 + (progress * 0.7);
        } else if (ticks < 40) {
            // Phase 2: Medium
            activeTexture = TEX_MED;
            scale = 2.0f;
            yOffset = 1.2;
        } else if (ticks < 60) {
            // Phase 3: Large
            activeTexture = TEX_LARGE;
            scale = 4.0f;
            yOffset = 1.2;
        } else {
            // Phase 4: Large + Shake
            activeTexture = TEX_LARGE;
            scale = 4.0f;
            yOffset = 1.2;

            // Apply the Shake visual (High Frequency, Random)
            float shakeIntensity = 0.2f;
            // Random offset allows for a chaotic "vibration" rather than a smooth wave
            float shake = (float)Math.random() * shakeIntensity;
            // Math.random is sampled once per rendered frame, so the 0–0.2 scale jitter changes
            // every frame regardless of tick rate.
            scale += shake;
        }

        // --- RENDER MATRIX ---
        matrices.method_22903();

        // Move to center of block + calculated Y offset
        matrices.method_22904(0.5, 1.0 + yOffset, 0.5);

        // Rotate to match the block's facing
        class_2350 facing = entity.method_11010().method_11654(DivinationTableBlock.FACING);
        // Y-axis rotation by the negated facing angle, so the following forward step moves out of
        // the block's front face.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(-facing.method_10144()));

        // Move forward to stand in front of the block face
        matrices.method_22904(0, 0, 0.4);

        // Apply Scale
        matrices.method_22905(scale, scale, scale);

        // Draw Quad
        // Entity render layer so the transparent PNGs render correctly
        class_4588 buffer = vertexConsumers.getBuffer(class_1921.method_23580(activeTexture));
        Matrix4f matrix = matrices.method_23760().method_23761();
        int glowLight = 15728880; // Full brightness (15 << 20 | 15 << 4)

        // Vertex drawing logic (Standard Quad)
        // Double-sided (drawn twice) so it can also be seen from behind
        float w = 0.5f; // Half width
        float h = 0.5f; // Half height

        // Front Face
        vertex(buffer, matrix, -w, h, 0, 0, 0, glowLight);
        vertex(buffer, matrix, -w, -h, 0, 0, 1, glowLight);
        vertex(buffer, matrix, w, -h, 0, 1, 1, glowLight);
        vertex(buffer, matrix, w, h, 0, 1, 0, glowLight);

        // Back Face (Reverse winding order)
        vertex(buffer, matrix, w, h, 0, 0, 0, glowLight);
        // With u=0 at the +x corner, the sprite reads the right way round from behind instead of
        // mirrored.
        vertex(buffer, matrix, w, -h, 0, 0, 1, glowLight);
        vertex(buffer, matrix, -w, -h, 0, 1, 1, glowLight);
        vertex(buffer, matrix, -w, h, 0, 1, 0, glowLight);

        // Must pair with the push above, or later block entities render with this transform
        // applied.
        matrices.method_22909();
    }

    // Helper to reduce code clutter
    private void vertex(class_4588 buffer, Matrix4f matrix, float x, float y, float z, float u, float v, int light) {
        // The calls follow the entity vertex format order: position, color, UV, overlay, light,
        // normal.
        buffer.method_22918(matrix, x, y, z)
                .method_1336(255, 255, 255, 255)
                .method_22913(u, v)
                .method_22922(class_4608.field_21444)
                .method_22916(light)
                .method_22914(0.0f, 1.0f, 0.0f)
                .method_1344();
    }

    @Override
    public boolean method_3563(DivinationTableBlockEntity blockEntity) {
        // At scale 4 the quad is about 4 blocks wide and reaches over 4 blocks up, so it must
        // still draw when the table itself is off-screen.
        return true;
    }
}
