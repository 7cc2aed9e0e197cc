/*
 * Carries a privacy context and a product id origin in final public fields, and ComplianceData's
 * getters return the same references, so an encoder reading the field or the getter sees one
 * value.
 */
package app.logging.encoders;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.android.datatransport.cct.internal.ExternalPrivacyContext;

/**
 * CCT's ComplianceData with its values in public fields (the library's AutoValue_ComplianceData is
 * package-private); PrivacyContextEncoder reads privacyContext.
 */
public final class ComplianceDataImpl extends ComplianceData {
    public final ExternalPrivacyContext privacyContext;
    public final ComplianceData.ProductIdOrigin productIdOrigin;

    /**
     * Neither argument is checked; a null is stored and later returned as is.
     */
    public ComplianceDataImpl(ExternalPrivacyContext privacyContext, ComplianceData.ProductIdOrigin productIdOrigin) {
        this.privacyContext = privacyContext;
        this.productIdOrigin = productIdOrigin;
    }

    @Override
    public ExternalPrivacyContext getPrivacyContext() {
        return privacyContext;
    }

    @Override
    public ComplianceData.ProductIdOrigin getProductIdOrigin() {
        return productIdOrigin;
    }
}
