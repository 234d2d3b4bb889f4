// Stand-in: a status effect type.
package net.minecraft;

public class class_1291 {}
