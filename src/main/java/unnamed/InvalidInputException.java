package unnamed;

public final class InvalidInputException extends Exception {
    /**
     * A null message fails this check before the superclass is built.
     */
    public InvalidInputException(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super(message);
    }
}
