// Stand-in: the game's item rarities (common, uncommon, rare).
package net.minecraft;

public enum class_1814 { field_8906, field_8907, field_8903 }
