/*
 * Adapts a one-argument callback into a coroutine body. Each start builds a fresh instance through
 * create, and that instance's body passes TRUE to the wrapped callback without suspending.
 */
package app.statussaver.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Lambda;
import kotlin.ResultKt;

public final class ResultSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Lambda block;


    /**
     * function must also be a Lambda, or the cast throws.
     */
    public ResultSuspendLambda(Function1 function, Continuation continuation) {
        super(2, continuation);
        this.block = (Lambda) function;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; only the wrapped block carries over, together with the
        // new continuation.
        return new ResultSuspendLambda((Function1) block, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResultSuspendLambda lambda = (ResultSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;

        // The body never suspends, so its result is always Unit and invoke returns Unit directly.
        lambda.invokeSuspend(unit);

        return unit;

    }


    // Calls the wrapped function with true.
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before the callback runs.
        ResultKt.throwOnFailure(result);
        Boolean success = Boolean.TRUE;

        Function1 function1 = (Function1) block;
        function1.invoke(success);

        return Unit.INSTANCE;
    }
}
