// Stand-in for Smartlook's ViewState (session recording SDK, not served here): a view's state. No value is used here.
package com.smartlook.sdk.smartlook.analytic.automatic.annotation;

public enum ViewState {
}
