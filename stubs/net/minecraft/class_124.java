// Stand-in: the text formattings the mod uses.
package net.minecraft;

public enum class_124 { field_1075, field_1056, field_1080, field_1054, field_1063 }
