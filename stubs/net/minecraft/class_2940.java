// Stand-in: a tracked-data key; each key is its own.
package net.minecraft;

public final class class_2940<T> {}
