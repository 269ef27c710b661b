/*
 * Unchecked exception for the autolayout package; each constructor just forwards its arguments to
 * RuntimeException, so callers need not declare or catch it.
 */
package top.velmevex.autolayout;

public class AutoException extends RuntimeException {
    public AutoException() {
    }

    public AutoException(String message) {
        super(message);
    }

    public AutoException(String message, Throwable cause) {
        super(message, cause);
    }

    public AutoException(Throwable cause) {
        super(cause);
    }

    public AutoException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
