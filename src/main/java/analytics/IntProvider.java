package analytics;

/** This is a marker interface to use with {@link ValueSource} */
public interface IntProvider extends ValueSource<Integer> {}
