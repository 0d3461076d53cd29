// Stand-in for Smartlook's SmartlookSensitivity (session recording SDK, not served here): whether a view is hidden from recordings. No value is used here.
package com.smartlook.sdk.smartlook.core.video.sensitivity.model;

public enum SmartlookSensitivity {
}
