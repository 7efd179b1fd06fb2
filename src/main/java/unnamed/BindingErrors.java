package unnamed;

/**
 * Failure of a generated view binding: a required view is missing or a required argument is
 * null. It throws the same NullPointerException as standard generated binding code.
 */
public final class BindingErrors {
    private BindingErrors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
