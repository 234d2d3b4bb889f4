// Stand-in: a network packet.
package net.minecraft;

public interface class_2596<T> {}
