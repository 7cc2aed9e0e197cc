/*
 * A Kotlin suspend lambda written out as a state machine. invoke makes a fresh copy through create
 * and starts it with Unit. invokeSuspend then moves label from 0 to 1 before it calls
 * requestTopics, so that when the call suspends, the resumption carrying the topics response
 * enters case 1 and returns it.
 */
package app.appopen.coroutine;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine TopicsClient.getTopics runs in its scope (ads-adservices-java's
 * TopicsManagerFutures getTopicsAsync block): one suspension on RequestTopics.kt's requestTopics
 * (the delegate's getTopics), whose response is the result.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GetTopicsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 before requestTopics is called, 1 after; any other value reaches the default branch and
    // throws.
    public int label;
    public final TopicsClient client;
    public final GetTopicsRequest request;

    public GetTopicsCoroutine(TopicsClient client, GetTopicsRequest request, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.request = request;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the call: if requestTopics suspends, the coroutine resumes here with
                // label 1 and the response as result.
                label = 1;
                Object response = RequestTopicsKt.requestTopics(client.delegate, request, this);
                // When requestTopics finishes without suspending, its value is returned at once.
                return response == suspended ? suspended : response;
            }
            case 1:
                // A failed request comes back as a Result failure and is rethrown here.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new GetTopicsCoroutine(client, request, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((GetTopicsCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
