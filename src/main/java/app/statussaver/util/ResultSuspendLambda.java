package app.statussaver.util;

import callbacks.Function1;
import callbacks.SuspendFunction;

import K5.CoroutineScope;

import core.Unit;

import continuation.Continuation;

import coroutines.SuspendLambdaBase;

import lambdas.ContinuationBase;
import results.ResultUtils;

public final class ResultSuspendLambda extends SuspendLambdaBase implements SuspendFunction {
    public final ContinuationBase block;


    /**
     * function must also be a ContinuationBase, or the cast throws.
     */
    public ResultSuspendLambda(Function1 function, Continuation continuation) {
        super(2, continuation);
        this.block = (ContinuationBase) function;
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
        ResultUtils.checkResult(obj);
        Boolean bool = Boolean.TRUE;

        Function1 function1 = (Function1) block;
        function1.invoke(bool);

        return Unit.INSTANCE;
    }
}
