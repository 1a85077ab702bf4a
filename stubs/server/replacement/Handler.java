package replacement;

/** One endpoint of the replacement server: the value returned is sent as JSON (Gson), a {@link Raw} as it is. */
public interface Handler {
    Object handle(Call c) throws Exception;
}
