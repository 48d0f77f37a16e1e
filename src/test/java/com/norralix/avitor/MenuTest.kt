/*
 * Checks the menu: it shows the saved wallet, counts launches in TIMESOPENED, shows its views
 * after 4000 ms, opens the guide on a tap and the wager screen 500 ms after Play, and handles a
 * failed review request.
 */
package com.norralix.avitor

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MenuTest {

    @Before
    fun host() = prepareHost()

    @Test
    fun menuShowsTheWalletCountsTheLaunchAndLeadsToWagerAndGuide() {
        prefs().edit().putInt("PLAYER_WALLET", 250).commit()
        val menu = openMenu()
        assertEquals("250", menu.binding.creditstxt.text.toString())
        // A fresh store reads 0, so a single opening makes the count 1.
        assertEquals(1, prefs().getInt("TIMESOPENED", 0))

        passTime(4000)
        menu.binding.apply {
            for (view in listOf(logo, playbtn, howtobtn, creditstxt, textView)) {
                assertEquals(View.VISIBLE, view.visibility)
            }
        }

        menu.binding.howtobtn.performClick()
        next(menu, HowToPlayActivity::class.java)

        // The guide's intent was taken by next above, so the intent checked here can only come
        // from Play.
        menu.binding.playbtn.performClick()
        nextAfter(500, menu, SetWagerActivity::class.java)
    }

    @Test
    fun aFailedReviewRequestIsToastedAndLeavesReviewedFalse() {
        // the fifth launch since the last prompt asks for a review as the menu opens
        prefs().edit().putInt("TIMESOPENED_REVIEW", 4).commit()
        openMenu()
        passTime(100)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("ERROR"))
        assertFalse(prefs().getBoolean("REVIEWED", false))
    }
}
