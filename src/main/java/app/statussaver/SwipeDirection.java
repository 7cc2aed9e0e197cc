/*
 * Two swipe directions, each with an int value: Left 0, Right 1.
 */
package app.statussaver;

public enum SwipeDirection {
    Left(0),
    Right(1),
    ;

    public final int value;

    SwipeDirection(int value) {
        this.value = value;
    }
}
