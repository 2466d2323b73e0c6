/*
 * Keeps one lazily created counter shared by every screen, starting at 1 and compared against a
 * threshold of 3.
 */
package app.ads;

public class AdCounter {
    public static AdCounter instance;
    public int count = 1;

    public static AdCounter getInstance() {
        if (instance == null) {
            instance = new AdCounter();
        }
        return instance;
    }

    public void increment() {
        count++;
    }

    /**
     * From the initial 1, two increments reach 3; after the ad runnables reset it to 0, three
     * increments are needed.
     */
    public boolean isThresholdReached() {
        return count >= 3;
    }
}
