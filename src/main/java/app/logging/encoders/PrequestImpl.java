package app.logging.encoders;

/**
 * Shim: CCT's AutoValue_ExternalPRequestContext (package-private in the library) under
 * the name OriginAssociatedProductIdEncoder reads originAssociatedProductId from.
 */
public final class PrequestImpl extends Prequest {
    public final Integer originAssociatedProductId;

    public PrequestImpl(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public Integer getOriginAssociatedProductId() {
        return originAssociatedProductId;
    }
}
