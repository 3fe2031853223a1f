package pbf2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/**
 * Protobuf type {@code Blob}
 */
public final  class Quickmark$Blob extends
        com.google.protobuf.GeneratedMessageLite<
                Quickmark$Blob, Quickmark$Blob.Builder> implements
        // @@protoc_insertion_point(message_implements:Blob)
        com.google.protobuf.MessageLiteOrBuilder {
    private Quickmark$Blob() {
    }

    public static Quickmark$Blob getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final int TL_DATA_FIELD_NUMBER = 1;
    private Quickmark$Timeline tlData_;

    /**
     * <code>.Timeline tl_data = 1;</code>
     *
     */
    public boolean hasTlData() {
        return tlData_ != null;
    }

    /**
     * <code>.Timeline tl_data = 1;</code>
     *
     */
    public Quickmark$Timeline getTlData() {
        return tlData_ == null ? Quickmark$Timeline.getDefaultInstance() : tlData_;
    }

    /**
     * <code>.Timeline tl_data = 1;</code>
     *
     */
    private void setTlData(Quickmark$Timeline value) {
        value.getClass();
        tlData_ = value;
    }

    /**
     * <code>.Timeline tl_data = 1;</code>
     */
    private void mergeTlData(Quickmark$Timeline value) {
        value.getClass();
        if (tlData_ != null &&
                tlData_ != Quickmark$Timeline.getDefaultInstance()) {
            tlData_ =
                    Quickmark$Timeline.newBuilder(tlData_).mergeFrom(value).buildPartial();
        } else {
            tlData_ = value;
        }
    }

    /**
     * <code>.Timeline tl_data = 1;</code>
     */
    private void clearTlData() {  tlData_ = null;
    }

    public static final int TL_SIGNATURE_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString tlSignature_ = com.google.protobuf.ByteString.EMPTY;

    /**
     * <code>bytes tl_signature = 2;</code>
     *
     * @return The tlSignature.
     */
    public com.google.protobuf.ByteString getTlSignature() {
        return tlSignature_;
    }

    /**
     * <code>bytes tl_signature = 2;</code>
     *
     * @param value The tlSignature to set.
     */
    private void setTlSignature(com.google.protobuf.ByteString value) {
        value.getClass();

        tlSignature_ = value;
    }

    /**
     * <code>bytes tl_signature = 2;</code>
     */
    private void clearTlSignature() {

        tlSignature_ = getDefaultInstance().getTlSignature();
    }

    public static final int VERSION_FIELD_NUMBER = 3;
    private String version_ = "";

    /**
     * <code>string version = 3;</code>
     * @return The version.
     */
    public String getVersion() {
        return version_;
    }
    /**
     * <code>string version = 3;</code>
     * @return The bytes for version.
     */
    public com.google.protobuf.ByteString
            getVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    /**
     * <code>string version = 3;</code>
     * @param value The version to set.
     */
    private void setVersion(
            String value) {
        value.getClass();

        version_ = value;
    }
    /**
     * <code>string version = 3;</code>
     */
    private void clearVersion() {

        version_ = getDefaultInstance().getVersion();
    }
    /**
     * <code>string version = 3;</code>
     * @param value The bytes for version to set.
     */
    private void setVersionBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        version_ = value.toStringUtf8();
    }

    public static Quickmark$Blob parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Quickmark$Blob parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Quickmark$Blob parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Quickmark$Blob parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Quickmark$Blob parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Quickmark$Blob parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Quickmark$Blob parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Quickmark$Blob parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Quickmark$Blob parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Quickmark$Blob parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Quickmark$Blob parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,buffer);
    }
    public static Quickmark$Blob parseFrom(ByteBuffer buffer,
                                           com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,buffer,extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Quickmark$Blob prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Blob}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Quickmark$Blob, Builder> implements
            // @@protoc_insertion_point(builder_implements:Blob)
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using Quickmark$Blob.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        // @@protoc_insertion_point(builder_scope:Blob)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Quickmark$Blob();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "tlData_",
                        "tlSignature_",
                        "version_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000" +
                                "\u0001\t\u0002\n\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Quickmark$Blob> parser = PARSER;
                if (parser == null) {
                    synchronized (Quickmark$Blob.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:Blob)
    private static final Quickmark$Blob DEFAULT_INSTANCE;
    static {
        Quickmark$Blob defaultInstance = new Quickmark$Blob();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Quickmark$Blob.class, defaultInstance);
    }

    private static volatile Parser<Quickmark$Blob> PARSER;

    public static Parser<Quickmark$Blob> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
