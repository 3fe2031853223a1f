/*
 * Holds fixed integer error codes, numbered consecutively from 170001, as plain constants with no
 * behavior.
 */
package com.brentvatne.exoplayer;

class Errors {

    /**
     * ERROR_UNKNOWN takes the lowest code, and each later constant adds one, ending at 170011.
     */
    public static final int ERROR_UNKNOWN = 170001;
    public static final int ERROR_INSTANTIATING_DECODER = 170002;
    public static final int ERROR_NO_DECODER = 170003;
    public static final int ERROR_NO_SECURE_DECODER = 170004;
    public static final int ERROR_QUERYING_DECODERS = 170005;
    public static final int ERROR_UNRECOGNIZED_MEDIA_FORMAT = 170006;
    public static final int ERROR_FILE_NOT_FOUND = 170007;
    public static final int ERROR_DRM_AUTH_TOKEN_FAILED = 170008;
    public static final int ERROR_DRM_LICENSE_KEY_FAILED = 170009;
    public static final int ERROR_DRM_UNSUPPORTED_DRM = 170010;
    public static final int ERROR_DRM_SESSION_MANAGER_ERROR = 170011;

}
