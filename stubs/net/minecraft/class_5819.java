// Stand-in: the game's random source.
package net.minecraft;

import java.util.Random;

/**
 * Extends java.util.Random; the game's random source is an interface of its own.
 */
public class class_5819 extends Random {
    public int method_43048(int bound) { return nextInt(bound); }
    public double method_43058() { return nextDouble(); }
    public float method_43057() { return nextFloat(); }
}
