/*
 * Holds one static click count that is shared by every user of the class.
 */
package app.ads;

public class ClickCounter {
    public static int clickCount = 0;

    public ClickCounter() {
    }
}
