package pbf2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code TimelineEntry}
 */
public final  class Quickmark$TimelineEntry extends
        com.google.protobuf.GeneratedMessageLite<
                Quickmark$TimelineEntry, Quickmark$TimelineEntry.Builder> implements
        // @@protoc_insertion_point(message_implements:TimelineEntry)
        TimelineEntryOrBuilder {
    private Quickmark$TimelineEntry() {
        surfaceData_ = ByteString.EMPTY;
    }

    public static Quickmark$TimelineEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final int SURFACE_DATA_FIELD_NUMBER = 1;
    private ByteString surfaceData_;
    /**
     * <code>bytes surface_data = 1;</code>
     * @return The surfaceData.
     */
    public ByteString getSurfaceData() {
        return surfaceData_;
    }
    /**
     * <code>bytes surface_data = 1;</code>
     * @param value The surfaceData to set.
     */
    private void setSurfaceData(ByteString value) {
        value.getClass();

        surfaceData_ = value;
    }
    /**
     * <code>bytes surface_data = 1;</code>
     */
    private void clearSurfaceData() {

        surfaceData_ = getDefaultInstance().getSurfaceData();
    }

    public static final int DISPLAY_DURATION_FIELD_NUMBER = 2;
    private int displayDuration_;
    /**
     * <code>uint32 display_duration = 2;</code>
     * @return The displayDuration.
     */
    public int getDisplayDuration() {
        return displayDuration_;
    }
    /**
     * <code>uint32 display_duration = 2;</code>
     * @param value The displayDuration to set.
     */
    private void setDisplayDuration(int value) {

        displayDuration_ = value;
    }
    /**
     * <code>uint32 display_duration = 2;</code>
     */
    private void clearDisplayDuration() {

        displayDuration_ = 0;
    }

    public static Quickmark$TimelineEntry parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Quickmark$TimelineEntry parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Quickmark$TimelineEntry parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Quickmark$TimelineEntry parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Quickmark$TimelineEntry parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Quickmark$TimelineEntry parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Quickmark$TimelineEntry parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Quickmark$TimelineEntry parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Quickmark$TimelineEntry parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Quickmark$TimelineEntry parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Quickmark$TimelineEntry parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,buffer);
    }
    public static Quickmark$TimelineEntry parseFrom(ByteBuffer buffer,
                                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,buffer,extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Quickmark$TimelineEntry prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code TimelineEntry}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Quickmark$TimelineEntry, Builder> implements
            // @@protoc_insertion_point(builder_implements:TimelineEntry)
            TimelineEntryOrBuilder {
        // Construct using Quickmark$TimelineEntry.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        // @@protoc_insertion_point(builder_scope:TimelineEntry)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Quickmark$TimelineEntry();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "surfaceData_",
                        "displayDuration_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000" +
                                "\u0001\n\u0002\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Quickmark$TimelineEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (Quickmark$TimelineEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:TimelineEntry)
    private static final Quickmark$TimelineEntry DEFAULT_INSTANCE;
    static {
        Quickmark$TimelineEntry defaultInstance = new Quickmark$TimelineEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Quickmark$TimelineEntry.class, defaultInstance);
    }


    private static volatile Parser<Quickmark$TimelineEntry> PARSER;

    public static Parser<Quickmark$TimelineEntry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
