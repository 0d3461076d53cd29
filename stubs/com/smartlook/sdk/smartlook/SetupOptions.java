// Stand-in for Smartlook's SetupOptions (session recording SDK, not served here): only named, never made here.
package com.smartlook.sdk.smartlook;

public final class SetupOptions {
}
