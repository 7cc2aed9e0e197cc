package app.logging.encoders;

import com.google.android.datatransport.cct.internal.ExternalPRequestContext;

/**
 * Shim: CCT's AutoValue_ExternalPrivacyContext (package-private in the library) under
 * the name PrequestEncoder reads prequest from.
 */
public final class PrivacyContextImpl extends PrivacyContext {
    public final ExternalPRequestContext prequest;

    public PrivacyContextImpl(ExternalPRequestContext prequest) {
        this.prequest = prequest;
    }

    @Override
    public ExternalPRequestContext getPrequest() {
        return prequest;
    }
}
