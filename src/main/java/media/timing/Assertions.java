package media.timing;

/** The state check that TimestampAdjuster calls (ExoPlayer's util.Assertions, whose 2.11 no registry here serves). */
final class Assertions {
    private Assertions() {}

    static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
