package app.logging.encoders;

/**
 * Shim: CCT's AutoValue_ExperimentIds (package-private in the library) under the name
 * BlobEncoder reads its fields from.
 */
public final class EncryptedPayloadImpl extends EncryptedPayload {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public EncryptedPayloadImpl(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public byte[] getClearBlob() {
        return clearBlob;
    }

    @Override
    public byte[] getEncryptedBlob() {
        return encryptedBlob;
    }
}
