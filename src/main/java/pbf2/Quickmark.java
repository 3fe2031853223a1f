package pbf2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf messages Blob, Timeline and TimelineEntry
 */
public final class Quickmark {
    private Quickmark() {
    }

    /**
     * Protobuf type {@code Blob}
     */
    public static final class Blob extends
            com.google.protobuf.GeneratedMessageLite<
                    Blob, Blob.Builder> implements
            // @@protoc_insertion_point(message_implements:Blob)
            com.google.protobuf.MessageLiteOrBuilder {
        private Blob() {
        }

        public static Blob getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final int TL_DATA_FIELD_NUMBER = 1;
        private Timeline tlData_;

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
        public Timeline getTlData() {
            return tlData_ == null ? Timeline.getDefaultInstance() : tlData_;
        }

        /**
         * <code>.Timeline tl_data = 1;</code>
         *
         */
        private void setTlData(Timeline value) {
            value.getClass();
            tlData_ = value;
        }

        /**
         * <code>.Timeline tl_data = 1;</code>
         */
        private void mergeTlData(Timeline value) {
            value.getClass();
            if (tlData_ != null &&
                    tlData_ != Timeline.getDefaultInstance()) {
                tlData_ =
                        Timeline.newBuilder(tlData_).mergeFrom(value).buildPartial();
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

        public static Blob parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Blob parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Blob parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Blob parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Blob parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Blob parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Blob parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Blob parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Blob parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Blob parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Blob parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,buffer);
        }
        public static Blob parseFrom(ByteBuffer buffer,
                                               com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,buffer,extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Blob prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code Blob}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Blob, Builder> implements
                // @@protoc_insertion_point(builder_implements:Blob)
                com.google.protobuf.MessageLiteOrBuilder {
            // Construct using Quickmark.Blob.newBuilder()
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
                    return new Blob();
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
                    com.google.protobuf.Parser<Blob> parser = PARSER;
                    if (parser == null) {
                        synchronized (Blob.class) {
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
        private static final Blob DEFAULT_INSTANCE;
        static {
            Blob defaultInstance = new Blob();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    Blob.class, defaultInstance);
        }

        private static volatile Parser<Blob> PARSER;

        public static Parser<Blob> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Protobuf type {@code Timeline}
     */
    public static final class Timeline extends
            com.google.protobuf.GeneratedMessageLite<
                    Timeline, Timeline.Builder> implements
            // @@protoc_insertion_point(message_implements:Timeline)
            MessageLiteOrBuilder {
        private Timeline() {
        }

        public static Timeline getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final int ENTRY_LIST_FIELD_NUMBER = 1;
        private Internal.ProtobufList<
                TimelineEntry> entryList_ = emptyProtobufList();

        /**
         * <code>repeated .TimelineEntry entry_list = 1;</code>
         */
        public java.util.List<TimelineEntry> getEntryListList() {
            return entryList_;
        }

        /**
         * <code>repeated .TimelineEntry entry_list = 1;</code>
         */
        public java.util.List<? extends TimelineEntryOrBuilder> getEntryListOrBuilderList() {
            return entryList_;
        }

        /**
         * <code>repeated .TimelineEntry entry_list = 1;</code>
         */
        public int getEntryListCount() {
            return entryList_.size();
        }
        /**
         * <code>repeated .TimelineEntry entry_list = 1;</code>
         */
        public TimelineEntry getEntryList(int index) {
            return entryList_.get(index);
        }
        /**
         * <code>repeated .TimelineEntry entry_list = 1;</code>
         */
        public TimelineEntryOrBuilder getEntryListOrBuilder(
                int index) {
            return entryList_.get(index);
        }
        private void ensureEntryListIsMutable() {
            Internal.ProtobufList<TimelineEntry> tmp = entryList_;
            if (!tmp.isModifiable()) {
                entryList_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .TimelineEntry entry_list = 1;</code>
         */
        private void setEntryList(
                int index, TimelineEntry value) {
            value.getClass();
            ensureEntryListIsMutable();
            entryList_.set(index, value);
        }
        /**
         * <code>repeated .TimelineEntry entry_list = 1;</code>
         */
        private void addEntryList(TimelineEntry
                                          value) {
            value.getClass();
            ensureEntryListIsMutable();
            entryList_.add(value);
        }
        /**
         * <code>repeated .TimelineEntry entry_list = 1;</code>
         */
        private void addEntryList(
                int index, TimelineEntry value) {
            value.getClass();
            ensureEntryListIsMutable();
            entryList_.add(index, value);
        }
        /**
         * <code>repeated .TimelineEntry entry_list = 1;</code>
         */
        private void addAllEntryList(
                Iterable<? extends TimelineEntry> values) {
            ensureEntryListIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, entryList_);
        }
        /**
         * <code>repeated .TimelineEntry entry_list = 1;</code>
         */
        private void clearEntryList() {
            entryList_ = emptyProtobufList();
        }
        /**
         * <code>repeated .TimelineEntry entry_list = 1;</code>
         */
        private void removeEntryList(int index) {
            ensureEntryListIsMutable();
            entryList_.remove(index);
        }

        public static final int EXPIRATION_DATE_FIELD_NUMBER = 3;
        private int expirationDate_;
        /**
         * <code>uint32 expiration_date = 3;</code>
         * @return The expirationDate.
         */
        public int getExpirationDate() {
            return expirationDate_;
        }
        /**
         * <code>uint32 expiration_date = 3;</code>
         * @param value The expirationDate to set.
         */
        private void setExpirationDate(int value) {

            expirationDate_ = value;
        }
        /**
         * <code>uint32 expiration_date = 3;</code>
         */
        private void clearExpirationDate() {

            expirationDate_ = 0;
        }

        public static final int ISSUED_AT_FIELD_NUMBER = 4;
        private int issuedAt_;
        /**
         * <code>uint32 issued_at = 4;</code>
         * @return The issuedAt.
         */
        public int getIssuedAt() {
            return issuedAt_;
        }
        /**
         * <code>uint32 issued_at = 4;</code>
         * @param value The issuedAt to set.
         */
        private void setIssuedAt(int value) {

            issuedAt_ = value;
        }
        /**
         * <code>uint32 issued_at = 4;</code>
         */
        private void clearIssuedAt() {

            issuedAt_ = 0;
        }

        public static final int SERVER_VERSION_FIELD_NUMBER = 5;
        private String serverVersion_ = "";
        /**
         * <code>string server_version = 5;</code>
         * @return The serverVersion.
         */
        public String getServerVersion() {
            return serverVersion_;
        }
        /**
         * <code>string server_version = 5;</code>
         * @return The bytes for serverVersion.
         */
        public com.google.protobuf.ByteString
                getServerVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(serverVersion_);
        }
        /**
         * <code>string server_version = 5;</code>
         * @param value The serverVersion to set.
         */
        private void setServerVersion(
                String value) {
            value.getClass();

            serverVersion_ = value;
        }
        /**
         * <code>string server_version = 5;</code>
         */
        private void clearServerVersion() {

            serverVersion_ = getDefaultInstance().getServerVersion();
        }
        /**
         * <code>string server_version = 5;</code>
         * @param value The bytes for serverVersion to set.
         */
        private void setServerVersionBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            serverVersion_ = value.toStringUtf8();
        }

        public static final int TIMELINE_HASH_FIELD_NUMBER = 6;
        private String timelineHash_ = "";
        /**
         * <code>string timeline_hash = 6;</code>
         * @return The timelineHash.
         */
        public String getTimelineHash() {
            return timelineHash_;
        }
        /**
         * <code>string timeline_hash = 6;</code>
         * @return The bytes for timelineHash.
         */
        public com.google.protobuf.ByteString
                getTimelineHashBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(timelineHash_);
        }
        /**
         * <code>string timeline_hash = 6;</code>
         * @param value The timelineHash to set.
         */
        private void setTimelineHash(
                String value) {
            value.getClass();

            timelineHash_ = value;
        }
        /**
         * <code>string timeline_hash = 6;</code>
         */
        private void clearTimelineHash() {

            timelineHash_ = getDefaultInstance().getTimelineHash();
        }
        /**
         * <code>string timeline_hash = 6;</code>
         * @param value The bytes for timelineHash to set.
         */
        private void setTimelineHashBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            timelineHash_ = value.toStringUtf8();
        }

        public static final int TIMELINE_FETCH_INTERVAL_FIELD_NUMBER = 7;
        private int timelineFetchInterval_;
        /**
         * <code>uint32 timeline_fetch_interval = 7;</code>
         * @return The timelineFetchInterval.
         */
        public int getTimelineFetchInterval() {
            return timelineFetchInterval_;
        }
        /**
         * <code>uint32 timeline_fetch_interval = 7;</code>
         * @param value The timelineFetchInterval to set.
         */
        private void setTimelineFetchInterval(int value) {

            timelineFetchInterval_ = value;
        }
        /**
         * <code>uint32 timeline_fetch_interval = 7;</code>
         */
        private void clearTimelineFetchInterval() {

            timelineFetchInterval_ = 0;
        }

        public static final int REUSE_PREVIOUS_TIMELINE_FIELD_NUMBER = 8;
        private boolean reusePreviousTimeline_;
        /**
         * <code>bool reuse_previous_timeline = 8;</code>
         * @return The reusePreviousTimeline.
         */
        public boolean getReusePreviousTimeline() {
            return reusePreviousTimeline_;
        }
        /**
         * <code>bool reuse_previous_timeline = 8;</code>
         * @param value The reusePreviousTimeline to set.
         */
        private void setReusePreviousTimeline(boolean value) {

            reusePreviousTimeline_ = value;
        }
        /**
         * <code>bool reuse_previous_timeline = 8;</code>
         */
        private void clearReusePreviousTimeline() {

            reusePreviousTimeline_ = false;
        }

        public static Timeline parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Timeline parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Timeline parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Timeline parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Timeline parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Timeline parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Timeline parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Timeline parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Timeline parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Timeline parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Timeline parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,buffer);
        }
        public static Timeline parseFrom(ByteBuffer buffer,
                                                   ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,buffer,extensionRegistry);
        }


        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Timeline prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code Timeline}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Timeline, Builder> implements
                // @@protoc_insertion_point(builder_implements:Timeline)
                MessageLiteOrBuilder {
            // Construct using Quickmark.Timeline.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            // @@protoc_insertion_point(builder_scope:Timeline)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Timeline();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "entryList_",
                            TimelineEntry.class,
                            "expirationDate_",
                            "issuedAt_",
                            "serverVersion_",
                            "timelineHash_",
                            "timelineFetchInterval_",
                            "reusePreviousTimeline_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0000\u0001\b\u0007\u0000\u0001\u0000" +
                                    "\u0001\u001b\u0003\u000b\u0004\u000b\u0005\u0208\u0006\u0208\u0007" +
                                    "\u000b\b\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Timeline> parser = PARSER;
                    if (parser == null) {
                        synchronized (Timeline.class) {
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


        // @@protoc_insertion_point(class_scope:Timeline)
        private static final Timeline DEFAULT_INSTANCE;
        static {
            Timeline defaultInstance = new Timeline();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Timeline.class, defaultInstance);
        }

        private static volatile Parser<Timeline> PARSER;

        public static Parser<Timeline> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Implemented by TimelineEntry and its Builder
     */
    public interface TimelineEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Protobuf type {@code TimelineEntry}
     */
    public static final class TimelineEntry extends
            com.google.protobuf.GeneratedMessageLite<
                    TimelineEntry, TimelineEntry.Builder> implements
            // @@protoc_insertion_point(message_implements:TimelineEntry)
            TimelineEntryOrBuilder {
        private TimelineEntry() {
            surfaceData_ = ByteString.EMPTY;
        }

        public static TimelineEntry getDefaultInstance() {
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

        public static TimelineEntry parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TimelineEntry parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TimelineEntry parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TimelineEntry parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TimelineEntry parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TimelineEntry parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TimelineEntry parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TimelineEntry parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TimelineEntry parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TimelineEntry parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TimelineEntry parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,buffer);
        }
        public static TimelineEntry parseFrom(ByteBuffer buffer,
                                                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,buffer,extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TimelineEntry prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code TimelineEntry}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TimelineEntry, Builder> implements
                // @@protoc_insertion_point(builder_implements:TimelineEntry)
                TimelineEntryOrBuilder {
            // Construct using Quickmark.TimelineEntry.newBuilder()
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
                    return new TimelineEntry();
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
                    Parser<TimelineEntry> parser = PARSER;
                    if (parser == null) {
                        synchronized (TimelineEntry.class) {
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
        private static final TimelineEntry DEFAULT_INSTANCE;
        static {
            TimelineEntry defaultInstance = new TimelineEntry();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    TimelineEntry.class, defaultInstance);
        }


        private static volatile Parser<TimelineEntry> PARSER;

        public static Parser<TimelineEntry> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
