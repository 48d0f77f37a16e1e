/*
 * Walks the how-to-play guide from the menu: each tap shows the next page from htp02 to htp07, and
 * the tap after the last page opens the menu.
 */
package com.norralix.avitor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HowToPlayTest {

    @Before
    fun host() = prepareHost()

    @Test
    fun eachTapTurnsAPageAndTheLastOpensTheMenu() {
        val menu = openMenu()
        menu.binding.howtobtn.performClick()
        val guide = next(menu, HowToPlayActivity::class.java)
        val pages = listOf(R.drawable.htp02, R.drawable.htp03, R.drawable.htp04,
            R.drawable.htp05, R.drawable.htp06, R.drawable.htp07)
        for (page in pages) {
            guide.binding.button.performClick()
            assertEquals(page, shadowOf(guide.binding.howToPlay.drawable).createdFromResId)
        }
        // peek leaves the queue untouched, so this only proves that no screen has opened after the
        // sixth page.
        assertNull(shadowOf(guide).peekNextStartedActivity())

        guide.binding.button.performClick()
        next(guide, SplashActivity::class.java)
    }
}
