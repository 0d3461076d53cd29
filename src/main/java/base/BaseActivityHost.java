package base;

import android.view.View;

import com.andrognito.flashbar.Flashbar;

import viewstate.LoadingController;

/**
 * What a full-screen fragment asks of its activity: keyboard, messages and the loading dialog.
 * presentation.BaseActivity holds all of these; an activity hosting such fragments declares it.
 */
public interface BaseActivityHost extends LoadingController {
  /**
   * These match Activity's own signatures, so an activity satisfies them without extra code.
   */
  View getCurrentFocus();

  String getString(int resId);

  void hideKeyboard(View view);

  void showKeyboard(View view);

  Flashbar.Builder buildFlashbar();

  void showSuccess(String message);
}
