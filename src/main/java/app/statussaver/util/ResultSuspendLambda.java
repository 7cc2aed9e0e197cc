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
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultSuspendLambda((Function1) block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh lambda for this scope and continuation and runs its body at once, so the
        // value returned is always Unit.
        ResultSuspendLambda lambda = (ResultSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;

        lambda.invokeSuspend(unit);

        return unit;

    }


    // Calls the wrapped function with true.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Boolean bool = Boolean.TRUE;

        Function1 function1 = (Function1) block;
        function1.invoke(bool);

        return Unit.INSTANCE;
    }
}
