// Stand-in for Smartlook's RenderingMode (session recording SDK, not served here): how the screen is recorded. No value is used here.
package com.smartlook.sdk.smartlook.core.api.annotation;

public enum RenderingMode {
}
