/*
 * Starts the app from its manifest launcher and checks the intro: its raw clip is set on the video
 * view, the push sign-up has run, and the menu opens after 4000 ms with a fresh wallet of 1000, or
 * at once on a tap.
 */
package com.norralix.avitor

import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun host() = prepareHost()

    @Test
    fun introPlaysItsClipThenOpensTheMenuAfterFourSeconds() {
        val intro = launch() as IntroActivity
        assertEquals("android.resource://com.norralix.avitor/${R.raw.intro}",
            shadowOf(intro.binding.videoView).videoURIString)
        // the push sign-up ran through OneSignal during the start
        assertNotNull(OneSignal.getDeviceState())

        val menu = nextAfter(4000, intro, SplashActivity::class.java)
        assertEquals("1000", menu.binding.creditstxt.text.toString())
    }

    @Test
    fun aTapSkipsTheIntroAndTheMenuOpensOnce() {
        val intro = launch() as IntroActivity
        intro.binding.root.performClick()
        next(intro, SplashActivity::class.java)
        passTime(5000)
        // next has already taken the menu's intent, so any intent found here would be a second one
        // from the intro's timer.
        assertNull(shadowOf(intro).nextStartedActivity)
    }
}
