/*
 * Maps a server quality number to the name of a drawable, not to a resource id.
 */
package com.valtavo.freee.util;

public class ConnectionQuality {

    /**
     * Name of the drawable for a server's quality: 1 bad, 2 good, 3 excellent.
     */
    public static String getConnectIcon(int quality) {
        // Anything but 3 or 2, including 0 and negative values, falls through to the bad icon.
        switch (quality) {
            case 3:
                return "ic_connect_excellent";
            case 2:
                return "ic_connect_good";
            default:
                return "ic_connect_bad";
        }
    }
}
