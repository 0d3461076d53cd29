// Stand-in for Smartlook's RenderingModeOption (session recording SDK, not served here): a rendering mode's variant. No value is used here.
package com.smartlook.sdk.smartlook.core.api.annotation;

public enum RenderingModeOption {
}
