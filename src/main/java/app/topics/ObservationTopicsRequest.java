package app.topics;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

import runtime.Intrinsics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

public final class ObservationTopicsRequest extends TopicsManagerImplCommon {

    /**
     * ads-adservices' TopicsManagerApi33Ext4Impl (mode 0) and TopicsManagerApi33Ext5Impl (mode 1) in one
     * TopicsManager: mode chooses how convertRequest builds the platform request, and only mode 1 is
     * handled here.
     */
    public ObservationTopicsRequest(TopicsManager topicsManager, int mode) {
        super(topicsManager);
        this.mode = mode;
    }

    @Override
    public GetTopicsRequest convertRequest$ads_adservices_release(androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest request) {
        // Mode 1 passes on the request's record-observation flag; every other mode uses the
        // superclass builder.
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter("request", request);
                GetTopicsRequest build = new GetTopicsRequest.Builder().setAdsSdkName(request.getAdsSdkName())
                        .setShouldRecordObservation(request.shouldRecordObservation())
                        .build();
                Intrinsics.checkNotNullExpressionValue("Builder()\n            .s\u2026ion)\n            .build()", build);
                return build;
            default:
                return super.convertRequest$ads_adservices_release(request);
        }
    }

    public final int mode;
}
