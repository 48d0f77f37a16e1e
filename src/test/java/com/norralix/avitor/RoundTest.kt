/*
 * Plays rounds at a stake of 20, which leaves 980 of the starting 1000 credits, and checks three
 * endings: a cash out banks stake times multiplier and opens the success screen, a round left
 * running ends in a loss that keeps 980, and leaving mid-round records nothing. It also checks
 * that the end screen counts only the exact status Win as a win.
 */
package com.norralix.avitor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoundTest {

    @Before
    fun host() = prepareHost()

    /** A round at a stake of 20, started from the wager screen with 1000 credits. */
    private fun startRound(): MainActivity {
        val wager = openWager()
        // One plus raises the opening stake of 10 to 20.
        wager.binding.btnBetPlus.performClick()
        wager.binding.playbtn.performClick()
        passTime(1500)
        return next(wager, MainActivity::class.java)
    }

    @Test
    fun cashingOutWinsStakeTimesMultiplierAndBanksIt() {
        val round = startRound()
        passTime(8000)
        val multiplier = round.CurrentMultiplier
        // The label shows the Float multiplier as a Double, so 1.1f would read 1.100000023841858x.
        assertEquals("${multiplier.toDouble()}x", round.binding.MultiplierCountTxt.text.toString())
        assertEquals("${round.getString(R.string.main_cahsout)}\n${20 * multiplier}", round.binding.BtnClaim.text.toString())

        // a quick second tap opens no second end screen and banks nothing more
        round.binding.BtnClaim.performClick()
        round.binding.BtnClaim.performClick()
        assertEquals(R.drawable.claimbtnwin, shadowOf(round.binding.BtnClaim.background).createdFromResId)
        assertEquals("Win", prefs().getString("END_STATUS", null))
        assertEquals(multiplier, prefs().getFloat("MULTIPLIER_AMOUNT", -1f))
        passTime(500)
        // Once this intent is taken, the later check for an empty queue also catches a second end
        // screen from the double tap.
        val end = next(round, EndGameActivity::class.java)

        assertEquals(end.getString(R.string.end_success), end.binding.resultH1.text.toString())
        assertEquals(R.drawable.endsuccess, shadowOf(end.binding.imageView.drawable).createdFromResId)
        assertEquals(R.drawable.htpbg, shadowOf(end.binding.sceneBg.drawable).createdFromResId)
        assertEquals("20 x $multiplier", end.binding.resultdetail.text.toString())
        assertEquals("${end.getString(R.string.end_youwon)} \n${20 * multiplier}", end.binding.resultamount.text.toString())
        // The stake was taken at Play, so the wallet is 980 plus the win truncated to Int: a
        // multiplier of 1.5 gives 980 + 30 = 1010.
        assertEquals((980 + 20 * multiplier).toInt(), prefs().getInt("PLAYER_WALLET", -1))

        // the round's own end, still pending, does nothing after a cash out
        passTime(60000)
        assertEquals("Win", prefs().getString("END_STATUS", null))
        assertNull(shadowOf(round).nextStartedActivity)

        end.binding.button2.performClick()
        next(end, SetWagerActivity::class.java)
    }

    @Test
    fun aRoundLeftToRunEndsInALossThatKeepsTheWallet() {
        val round = startRound()
        // The test expects the round to have ended on its own within 60000 ms.
        passTime(60000)
        assertEquals(R.drawable.claimbtnlose, shadowOf(round.binding.BtnClaim.background).createdFromResId)
        // a cash out tapped after the loss changes nothing
        round.binding.BtnClaim.performClick()
        assertEquals("Lose", prefs().getString("END_STATUS", null))
        val end = next(round, EndGameActivity::class.java)

        assertEquals(end.getString(R.string.end_fail), end.binding.resultH1.text.toString())
        assertEquals(R.drawable.endfail, shadowOf(end.binding.imageView.drawable).createdFromResId)
        assertEquals(R.drawable.losescreen, shadowOf(end.binding.sceneBg.drawable).createdFromResId)
        assertTrue(end.binding.resultamount.text.startsWith(end.getString(R.string.end_youlost)))
        // Nothing is refunded: the 20 staked at Play stays spent.
        assertEquals(980, prefs().getInt("PLAYER_WALLET", -1))
    }

    @Test
    fun leavingARunningRoundRecordsNoResultAndOpensNoEndScreen() {
        val round = startRound()
        passTime(8000)
        round.onBackPressed()
        passTime(60000)
        // Null means no END_STATUS was ever written, since fresh preferences hold none.
        assertNull(prefs().getString("END_STATUS", null))
        assertNull(shadowOf(round).nextStartedActivity)
    }

    @Test
    fun onlyTheExactStatusWinCountsAsAWin() {
        // Lowercase win must not count as a win, so the wallet of 500 stays as it was.
        prefs().edit().putString("END_STATUS", "win").putInt("PLAYER_WALLET", 500).commit()
        // Built with no intent, so the result reaches the screen only through preferences.
        val end = Robolectric.buildActivity(EndGameActivity::class.java).setup().get()
        assertEquals(end.getString(R.string.end_fail), end.binding.resultH1.text.toString())
        assertEquals(500, prefs().getInt("PLAYER_WALLET", -1))
    }
}
