package viewstate;

/**
 * An activity that can show and hide the blocking loading dialog.
 */
public interface LoadingController {
  /**
   * The blocking dialog stays until hideLoading is called.
   */
  void showLoading();

  void hideLoading();
}
