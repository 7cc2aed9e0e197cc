/*
 * Supplies a Kotlin Random whose backing java.util.Random is looked up on every call as the
 * calling thread's ThreadLocalRandom, never a stored instance.
 */
package app.random;

import runtime.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class CurrentThreadRandom extends AbstractPlatformRandom {

    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue("current(...)", current);
        return current;
    }
}
