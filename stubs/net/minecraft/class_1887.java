// Stand-in: an enchantment, known by the id that item stacks store.
package net.minecraft;

public record class_1887(String id) {}
