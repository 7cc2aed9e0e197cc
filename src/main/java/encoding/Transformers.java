package encoding;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * Shim: the report-to-JSON DataEncoder that ComponentDispatcher kind 6 touches (a JSON
 * encoder from firebase-encoders-json, nulls left out); PayloadEncoder encodes with it.
 */
public final class Transformers {
    public static final DataEncoder DEFAULT = new JsonDataEncoderBuilder().ignoreNullValues(true).build();

    private Transformers() {
    }
}
