// Stand-in: the game's enchantment helper.
package net.minecraft;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        class_2499 list = stack.method_7921();
        for (int i = 0; i < list.size(); i++) {
            // Compares raw id strings and skips the game's clamping of the level to 0 through 255.
            if (list.method_10602(i).method_10558("id").equals(enchantment.id())) return list.method_10602(i).method_10550("lvl");
        }
        return 0;
    }
}
