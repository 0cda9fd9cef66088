/*
 * Shares one static array of five integer ids, mutable through the reference.
 */
package menu;

public abstract class AttrIds {
    public static final int[] themeAttrs = {2130968746, 2130968837, 2130968990, 2130969085, 2130969186};
}
