package app.logging.encoders;

import com.google.android.datatransport.cct.internal.ExternalPRequestContext;

/**
 * CCT's ExternalPRequestContext with its value in a public field (the library's
 * AutoValue_ExternalPRequestContext is package-private); OriginAssociatedProductIdEncoder reads it.
 */
public final class PrequestImpl extends ExternalPRequestContext {
    public final Integer originAssociatedProductId;

    public PrequestImpl(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public Integer getOriginAssociatedProductId() {
        return originAssociatedProductId;
    }
}
