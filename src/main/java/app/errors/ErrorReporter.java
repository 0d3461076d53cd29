/*
 * Routes an error that had nowhere else to go to the current thread's uncaught exception handler,
 * after printing its stack trace. A null error is replaced by a NullPointerException. Any error
 * outside a fixed set of types is first wrapped in an UndeliverableException.
 */
package app.errors;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

/**
 * Helper class to Forward exceptions
 */
public final class ErrorReporter {
    public static void onError(@Nullable Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable. Null values are generally not allowed in 3.x operators and sources.");
        } else if(!(error instanceof OnErrorNotImplementedException)
                && !(error instanceof MissingBackpressureException)
                && !(error instanceof IllegalStateException)
                && !(error instanceof NullPointerException)
                && !(error instanceof IllegalArgumentException)
                && !(error instanceof CompositeException)) {
            // Example: an IOException arrives here wrapped, with the IOException as its cause,
            // while an IllegalStateException or a CompositeException passes through unchanged.
            error = new UndeliverableException(error);
        }

        // Print the error and hand it to the current thread's uncaught exception handler
        error.printStackTrace();

        // The handler is looked up on whichever thread called onError, so which handler runs
        // depends on the caller's thread.
        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = currentThread.getUncaughtExceptionHandler();
        handler.uncaughtException(currentThread, error);
    }
}
