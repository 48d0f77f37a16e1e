package com.norralix.avitor

/*
    Purpose   : File to house all constants
 */

class Config {
    companion object {

        // Advert URL Values
        const val BottomBanner = "https://ads.example/ads/?sid=YOUR_BOTTOM_BANNER_SID"
        /**
         * Advert URL for the pop-up slot, kept apart from the bottom banner.
         */
        const val PopUpBanner = "https://ads.example/ads/?sid=YOUR_POPUP_BANNER_SID"

        // App file location and install location
        const val ThisAppOnPlayStore = "https://play.google.com/store/apps/details?id=com.norralix.avitor"
        /**
         * Name of the SharedPreferences file that every screen reads and writes, so wager,
         * multiplier, result and wallet keys must all live in this one file.
         */
        const val SaveLocation = "com.norralix.avitor.pref"

        // OneSignal app id
        const val OneSignalId = "YOUR_ONESIGNAL_APP_ID"
    }
}
