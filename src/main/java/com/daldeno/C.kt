/*
 * Holds app-wide settings in a mutable singleton: a host flag, the request timeout, the push
 * token, temporary login values and the server base URLs.
 */
package com.daldeno

object C {
    var ishumaxnetworks : Boolean = false;
    const val REQUEST_TIMEOUT_DURATION: Int = 10
    var fcmToken = ""
    private var serverUrl = "https://m.vendor-a.example"
    var AWS_SERVER_URL = "https://api-gateway.example"
    var SERVER_URL : String
        get() {
            // Each read picks the host from ishumaxnetworks, so changing the flag changes every
            // later URL built from SERVER_URL.
            if( ishumaxnetworks )
                return "https://m.vendor-b.example"
            else
                return "https://m.vendor-c.example"
        }
        set(value) {
            serverUrl  = value
        }
    var tmpID = ""
    var tmpPW = ""

}
