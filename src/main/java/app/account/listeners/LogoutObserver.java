package app.account.listeners;

import androidx.lifecycle.Observer;

import sa.belrario.rahalapp.feature.account.AccountFragment;

/**
 * Watches the logout dialog's "IS_LOGOUT_CONFIRMED" result on the account screen: once it is true the
 * account screen's view model logs the user out.
 */
public final class LogoutObserver implements Observer<Boolean>, AccountFragmentCallback {
    private AccountFragment accountFragment;

    public LogoutObserver(AccountFragment accountFragment) {
        bindFragment(accountFragment);
    }

    /**
     * The constructor calls this, and it can be called again later; a rebind sends later results
     * to the new fragment.
     */
    @Override
    public void bindFragment(AccountFragment profileFragment) {
        this.accountFragment = profileFragment;
    }

    @Override
    public void onChanged(Boolean confirmed) {
        // Boolean.TRUE.equals treats null like false, so only an explicit true logs the user out.
        if (Boolean.TRUE.equals(confirmed)) {
            accountFragment.getViewModel().logoutUser();
        }
    }
}
