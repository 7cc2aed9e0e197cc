package app.topics;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTopicsContinuation extends ContinuationImpl {
    public TopicsManagerImplCommon savedManager;
    public Object result;
    public int label;
    public final TopicsManagerImplCommon manager;

    public FetchTopicsContinuation(TopicsManagerImplCommon manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

	@Override
	public final Object invokeSuspend(Object result) {
        this.result = result;
        // This stores the resumed value and sets the top bit of label, then re-enters getTopics with
        // this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.manager.getTopics(null, this);
    }
}
