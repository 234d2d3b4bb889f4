// Stand-in: a biome; the world hands out its entry with the tags it is in.
package net.minecraft;

public class class_1959 {}
