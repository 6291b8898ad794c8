package app.core;

/** An enum of wire numbers 0-2; a(number) is its code (number + 1), or 0 for a number it does not know. */
public final class xa_2 {
    public static int a(int number) { return number >= 0 && number <= 2 ? number + 1 : 0; }
}
