// Stand-in: a mob's move control; the stand-in's navigation moves mobs itself.
package net.minecraft;

public class class_1335 {
    protected final class_1308 entity;

    public class_1335(class_1308 entity) { this.entity = entity; }
}
