// Stand-in: the game's sound categories (players, blocks, neutral).
package net.minecraft;

public enum class_3419 { field_15248, field_15245, field_15254 }
