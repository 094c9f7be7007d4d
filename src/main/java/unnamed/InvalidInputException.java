package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidInputException extends Exception {
    /**
     * A null message fails the check in checked(message) before the superclass is built.
     */
    public InvalidInputException(String message) {
        super(checked(message));
    }

    private static String checked(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return message;
    }
}
