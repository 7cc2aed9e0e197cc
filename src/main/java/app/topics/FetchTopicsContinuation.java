package app.topics;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTopicsContinuation extends ContinuationImpl {
    public TopicsManagerImplCommon owner;
    public Object result;
    public int state;
    public final TopicsManagerImplCommon owner2;

    public FetchTopicsContinuation(TopicsManagerImplCommon manager, Continuation continuation) {
        super(continuation);
        this.owner2 = manager;
    }

	@Override
	public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This stores the resumed value and sets the top bit of state, then re-enters getTopics with
        // this same continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.getTopics(null, this);
    }
}
