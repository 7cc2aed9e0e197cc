package app.topics;

import A0.a_2;
import A0.d_2;
import A0.g_2;

import runtime.Intrinsics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

public final class ObservationTopicsRequest extends g_2 {

    /**
     * mode chooses how a() builds the platform GetTopicsRequest, and only mode 1 is handled here.
     */
    public ObservationTopicsRequest(TopicsManager topicsManager, int i) {
        super(topicsManager);
        this.mode = i;
    }

    @Override
    public GetTopicsRequest a(a_2 request) {
        // Mode 1 passes request.a as the record-observation flag; every other mode uses the
        // superclass builder.
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter("request", request);
                GetTopicsRequest build = d_2.e(d_2.d(), request.b)
                        .setShouldRecordObservation(request.a)
                        .build();
                Intrinsics.checkNotNullExpressionValue("Builder()\n            .s\u2026ion)\n            .build()", build);
                return build;
            default:
                return super.a(request);
        }
    }

    public final int mode;
}
