/*
 * Callback contract for handing an AccountFragment instance to an implementing object.
 */
package app.account.listeners;

import sa.belrario.rahalapp.feature.account.AccountFragment;

public interface AccountFragmentCallback {
    void bindFragment(AccountFragment profileFragment);
}
