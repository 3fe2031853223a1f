/*
 * Failure categories passed to ErrorListener.onError, chosen by the HTTP client and pull helper
 * according to the kind of failure.
 */
package pull;

/**
 * List of SDK error code
 */
@SuppressWarnings("unused")
public enum ErrorCode {
    cannotConnect,
    cannotFindHost,
    certificateError,
    networkError,
    httpCltBadRequest,
    httpCltUnauthorized,
    httpCltForbidden,
    httpOtherErrors,
    serverTimeout,
    invalidServerResponse,
    pullModeInvalidBlob
}
