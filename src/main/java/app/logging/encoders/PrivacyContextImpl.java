package app.logging.encoders;

import com.google.android.datatransport.cct.internal.ExternalPRequestContext;
import com.google.android.datatransport.cct.internal.ExternalPrivacyContext;

/**
 * CCT's ExternalPrivacyContext with its value in a public field (the library's
 * AutoValue_ExternalPrivacyContext is package-private); PrequestEncoder reads prequest.
 */
public final class PrivacyContextImpl extends ExternalPrivacyContext {
    public final ExternalPRequestContext prequest;

    public PrivacyContextImpl(ExternalPRequestContext prequest) {
        this.prequest = prequest;
    }

    @Override
    public ExternalPRequestContext getPrequest() {
        return prequest;
    }
}
