package app.topics;

import A0.g_2;

public final class FetchTopicsContinuation extends u5.c_2 {
    public g_2 owner;
    public Object result;
    public int state;
    public final g_2 owner2;

    public FetchTopicsContinuation(g_2 manager, s5.d_2 continuation) {
        super(continuation);
        this.owner2 = manager;
    }

	@Override
	public final Object n(Object obj) {
        this.result = obj;
        // This stores the resumed value and sets the top bit of state, then re-enters g_2.c with
        // this same continuation.
        this.state |= Integer.MIN_VALUE;
        return g_2.c(this.owner2, null, this);
    }
}
