package encoding;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * The report-to-JSON DataEncoder that ComponentDispatcher kind 6 touches: a JSON encoder from
 * firebase-encoders-json that leaves nulls out, as Crashlytics' CrashlyticsReportJsonTransform
 * holds one (Crashlytics is not served here). PayloadEncoder encodes with it.
 */
public final class ReportJsonTransform {
    public static final DataEncoder ENCODER = new JsonDataEncoderBuilder().ignoreNullValues(true).build();

    private ReportJsonTransform() {
    }
}
