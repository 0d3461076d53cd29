/*
 * A shared, stateless continuation that ignores the finished task and always yields null.
 */
package location;

public final class NoOpContinuation implements com.google.android.gms.tasks.Continuation {
   public static final NoOpContinuation INSTANCE = new NoOpContinuation();

   @Override
   public final Object then(com.google.android.gms.tasks.Task task) {
      return null;
   }
}
