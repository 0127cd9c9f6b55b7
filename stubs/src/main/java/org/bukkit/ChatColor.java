// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit;

/** Minecraft's text format: a colour or style is § followed by its code. */
public enum ChatColor {
    DARK_RED('4'), BLUE('9'), AQUA('b'), RED('c'), BOLD('l');

    private static final String CODES = "0123456789abcdefklmnorABCDEFKLMNOR";

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] text = textToTranslate.toCharArray();
        for (int i = 0; i < text.length - 1; i++) {
            if (text[i] == altColorChar && CODES.indexOf(text[i + 1]) > -1) {
                text[i] = '§';
                text[i + 1] = Character.toLowerCase(text[i + 1]);
            }
        }
        return new String(text);
    }

    public static String stripColor(String input) {
        return input.replaceAll("§[0-9a-fk-or]", "");
    }
}
