package app.text;

import android.net.Uri;

/**
 * Path helpers for document Uri strings.
 */
public final class PathStrings {

    private PathStrings() {
    }

    /**
     * The last path element of a (possibly encoded) document Uri string: for
     * ".../document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp" it is "com.whatsapp".
     */
    public static String lastSegment(String uriString) {
        String decoded = Uri.decode(uriString);
        return decoded.substring(decoded.lastIndexOf('/') + 1);
    }
}
