/*
 * Implementers receive a Segment and an index through invokeOnCancellation.
 */
package coroutines;

import kotlinx.coroutines.internal.Segment;

public interface Waiter {
    void invokeOnCancellation(Segment segment, int index);
}
