// Stand-in: a trade offer: what is bought, what is sold, uses, experience and price multiplier.
package net.minecraft;

public record class_1914(class_1799 method_8246, class_1799 method_8250, int method_8248, int method_19279, float method_19278) {}
