package modules;

/**
 * The app's singleton module: its providers are written out in AppComponent, so it carries no state.
 */
public final class AppModule {
}
