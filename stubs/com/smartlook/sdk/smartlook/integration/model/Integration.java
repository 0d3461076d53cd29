// Stand-in for Smartlook's Integration (session recording SDK, not served here): a third-party tool it links to.
package com.smartlook.sdk.smartlook.integration.model;

public abstract class Integration {
}
