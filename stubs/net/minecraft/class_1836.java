// Stand-in: the tooltip context the game hands to items.
package net.minecraft;

public interface class_1836 {}
