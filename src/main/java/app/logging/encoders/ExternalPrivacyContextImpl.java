package app.logging.encoders;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.android.datatransport.cct.internal.ExternalPrivacyContext;

/**
 * Shim: CCT's AutoValue_ComplianceData (package-private in the library) under the name
 * PrivacyContextEncoder reads privacyContext from.
 */
public final class ExternalPrivacyContextImpl extends app.logging.encoders.ExternalPrivacyContext {
    public final ExternalPrivacyContext privacyContext;
    public final ComplianceData.ProductIdOrigin productIdOrigin;

    public ExternalPrivacyContextImpl(ExternalPrivacyContext privacyContext, ComplianceData.ProductIdOrigin productIdOrigin) {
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
