package unnamed;

/**
 * Failure of a generated view binding: a required view is missing or a required argument is
 * null. Every name the bindings call throws the same NullPointerException as standard generated
 * binding code.
 */
public final class BindingErrors {
    private BindingErrors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String message) {
        fail(message);
    }

    public static void reportMissingView(String message) {
        fail(message);
    }

    public static void reportMissing(String message) {
        fail(message);
    }

    public static void missingRequiredView(String message) {
        fail(message);
    }

    public static void missingView(String message) {
        fail(message);
    }

    public static void raise(String message) {
        fail(message);
    }

    public static void throwNullPointer(String message) {
        fail(message);
    }

    public static void throwMissingView(String message) {
        fail(message);
    }

    public static void log(String message) {
        fail(message);
    }

    public static void logError(String message) {
        fail(message);
    }
}
