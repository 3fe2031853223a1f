package pbf2;

/**
 * Implemented by Quickmark$TimelineEntry and its Builder
 */
public interface TimelineEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
