/*
 * Holds the page as one inline HTML string for the view to load. Values set through the marker's
 * setters stay in a closure until start is called. start writes the tenant and token into the
 * hidden overlay div, shows it, and reports started; stop hides the div and reports not started.
 */
package com.telritro.quickmark;

/*!
    Page loaded by QuickMarkView. createJswbw(secret) creates the global marker that the view
    drives; the page answers through player_interface (setStarted, message, error).
    It draws the watermark (tenant and token) over a transparent background.
 */
class QuickMarkViewAssets
{
    /**
     * marker stays null until createJswbw runs, so any earlier marker call throws in the page.
     * Calling createJswbw again replaces marker with fresh empty settings. The overlay text is
     * tenant, a space, then token: for example, tenant t1 with token abc shows "t1 abc".
     */
    private static final String HTML =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><style>"
        + "html,body{margin:0;height:100%;background:transparent;overflow:hidden}"
        + "#mark{display:none;position:absolute;top:45%;width:100%;text-align:center;"
        + "font:bold 20px sans-serif;color:rgba(255,255,255,0.6);text-shadow:0 0 3px #000}"
        + "</style></head><body><div id=\"mark\"></div><script>\n"
        + "var marker = null;\n"
        + "function createJswbw(secret) {\n"
        + "  var s = {token: '', apiKey: '', url: '', tenant: ''};\n"
        + "  var mark = document.getElementById('mark');\n"
        + "  marker = {\n"
        + "    setToken: function (v) { s.token = v; },\n"
        + "    setApiKey: function (v) { s.apiKey = v; },\n"
        + "    setURL: function (v) { s.url = v; },\n"
        + "    setTenant: function (v) { s.tenant = v; },\n"
        + "    start: function () {\n"
        + "      mark.textContent = s.tenant + ' ' + s.token;\n"
        + "      mark.style.display = 'block';\n"
        + "      player_interface.setStarted(true);\n"
        + "    },\n"
        + "    stop: function () { mark.style.display = 'none'; player_interface.setStarted(false); },\n"
        + "    getVersion: function () { return '1.0.0'; }\n"
        + "  };\n"
        + "}\n"
        + "</script></body></html>";

    /**
     * Returns the same compile-time constant string on every call.
     */
    static String getHtml() { return HTML; }
}
