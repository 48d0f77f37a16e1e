/*
 * Checks the wager screen. Opening it takes a stake of 10 from the wallet, and plus and minus move
 * 10 between credits and stake, with the stake kept at 10 or more and the credits at 0 or more.
 * Each click's sound is released after it plays, Play saves both values and opens the round after
 * 1500 ms, and an empty wallet is refilled with a warning.
 */
package com.norralix.avitor

import android.media.MediaPlayer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SetWagerTest {

    @Before
    fun host() = prepareHost()

    private fun SetWagerActivity.shows(credits: String, stake: String) {
        assertEquals(credits, binding.creditstxt.text.toString())
        assertEquals(stake, binding.betamounttxt.text.toString())
    }

    @Test
    fun theStakeMovesAndPlayStartsTheRoundWithItSaved() {
        val wager = openWager()
        // A fresh wallet of 1000 shows 990 once the opening stake of 10 is taken.
        wager.shows("990", "10")
        val sounds = mutableListOf<MediaPlayer>()
        // Collects each MediaPlayer the clicks create; prepareHost gives every raw sound 300 ms,
        // so passTime(300) lets all three finish.
        ShadowMediaPlayer.setCreateListener { player, _ -> sounds.add(player) }
        wager.binding.btnBetPlus.performClick()
        wager.binding.btnBetPlus.performClick()
        wager.shows("970", "30")
        wager.binding.btnBetMinus.performClick()
        wager.shows("980", "20")
        // each bet sound is released once it has played
        passTime(300)
        assertEquals(List(3) { ShadowMediaPlayer.State.END }, sounds.map { shadowOf(it).state })

        wager.binding.playbtn.performClick()
        assertEquals(980, prefs().getInt("PLAYER_WALLET", -1))
        assertEquals(20, prefs().getInt("WAGER_AMOUNT", -1))
        nextAfter(1500, wager, MainActivity::class.java)
    }

    @Test
    fun theStakeStaysAtLeastTenAndTheCreditsAtLeastZero() {
        prefs().edit().putInt("PLAYER_WALLET", 20).commit()
        val wager = openWager()
        wager.binding.btnBetMinus.performClick()
        // The stake is already at its floor of 10, so minus changes nothing.
        wager.shows("10", "10")
        wager.binding.btnBetPlus.performClick()
        wager.binding.btnBetPlus.performClick()
        // The second plus finds 0 credits and leaves both values as they were.
        wager.shows("0", "20")
    }

    @Test
    fun anEmptyWalletIsRefilledBeforeTheOpeningStake() {
        prefs().edit().putInt("PLAYER_WALLET", 0).commit()
        val wager = openWager()
        assertEquals(wager.getString(R.string.wager_nocreditwarning), ShadowToast.getTextOfLatestToast())
        wager.shows("990", "10")
        // Waiting 3000 ms must bring no later change to either value.
        passTime(3000)
        wager.shows("990", "10")
    }
}
