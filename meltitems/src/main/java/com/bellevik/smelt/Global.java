/*
 * Holds the smelting penalty settings that Main.reloadConfig copies from the plugin config.
 */
package com.bellevik.smelt;

public class Global {
    public static int removeItemOn75;
    public static boolean removeOnOne;
    public static boolean canRemoveOn75;
    public static boolean on50Divide;
    public static String item25;
    public static int amount25;
}
