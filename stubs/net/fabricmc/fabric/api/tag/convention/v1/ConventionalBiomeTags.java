// Stand-in: Fabric API's conventional biome tags.
package net.fabricmc.fabric.api.tag.convention.v1;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_6862;

public final class ConventionalBiomeTags {
    public static final class_6862<class_1959> MOUNTAIN = new class_6862<>(new class_2960("c", "mountain"));
}
