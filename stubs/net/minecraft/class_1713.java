// Stand-in: slot action types (pick up, quick move, throw, collect all).
package net.minecraft;

public enum class_1713 { field_7790, field_7794, field_7795, field_7793 }
