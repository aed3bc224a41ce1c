// Stand-in server: a failure answer of the news API (an envelope code other than 100, with a message).
package stubserver;

public final class ApiError extends Exception {
    public static final int BAD_REQUEST = 400;
    public static final int NOT_LOGGED_IN = 401;
    public static final int NOT_FOUND = 404;
    public static final int CONFLICT = 409;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
