/*
 * Shows the result of a finished round from values saved in shared preferences. onCreate reads the
 * wager, multiplier and end status, then PopulateScreen fills the views for a win or a loss. Only
 * on a win does BankMoney add the payout to the stored wallet. Afterwards the banner is hidden and
 * the bottom advert is requested, and PlayAgain opens the wager screen.
 */
package com.norralix.avitor

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.norralix.avitor.databinding.ActivityEndgameBinding

/*
    Purpose   : End of Game
    No changes required
 */

class EndGameActivity : AppCompatActivity() {

    lateinit var binding: ActivityEndgameBinding

    val PREFS_FILENAME = Config.SaveLocation
    /**
     * Stays null until onCreate sets it, and the methods read it with !!, so they must run only
     * after onCreate.
     */
    var prefs: SharedPreferences? = null
    var CurrentBetAmount = 10
    var CurrentMultiplier = 0F
    var GameState: String = String()

    //Activity default call on load, we also check if the screen format is on
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEndgameBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        // API 30 and above hide the status bar through the insets controller, and older versions
        // use the fullscreen window flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

        prefs = getSharedPreferences(PREFS_FILENAME, MODE_PRIVATE)
        // These defaults of 10 and 1.10 apply when no wager or multiplier was saved; the field
        // start values are always overwritten here.
        CurrentBetAmount = prefs!!.getInt("WAGER_AMOUNT", 10)
        CurrentMultiplier = prefs!!.getFloat("MULTIPLIER_AMOUNT", 1.10F)

        // A missing key gives "Lose". PopulateScreen treats any value other than the exact,
        // case-sensitive "Win" as a loss.
        GameState = prefs!!.getString("END_STATUS", "Lose").toString()

        // INSTRUCTIONS On what to show after a win or lose
        // Note : We use string.XML in the values folder to add texts
        PopulateScreen()

        // The banner and its holder start hidden, and CloseAdvert hides the holder again later.
        binding.BannerAdvertImage.visibility = View.INVISIBLE
        binding.advertholder.visibility = View.GONE

        AdNetwork.AdvertisingRequest(Config.BottomBanner, binding.BannerAdvertImage, this, binding.advertholder)

    }

    fun PopulateScreen() {

        if (GameState == "Win") {
            binding.resultH1.text = getString(R.string.end_success)
            binding.imageView.setImageResource(R.drawable.endsuccess)
            binding.sceneBg.setImageResource(R.drawable.htpbg)
            binding.resultdetail.text = CurrentBetAmount.toString() + " x " + CurrentMultiplier.toString()
            // Int times Float gives a Float, so 10 x 1.10 shows as 11.0.
            val youwon = (CurrentBetAmount * CurrentMultiplier)
            binding.resultamount.text = getString(R.string.end_youwon) + " \n" + youwon

            // The wallet changes only on a win and only after the result text is set.
            BankMoney()

        } else {
            binding.resultH1.text = getString(R.string.end_fail)
            binding.imageView.setImageResource(R.drawable.endfail)
            binding.sceneBg.setImageResource(R.drawable.losescreen)
            binding.resultdetail.text = CurrentBetAmount.toString() + " x " + CurrentMultiplier.toString()
            // On a loss the same product is shown as the amount lost, but nothing is written to
            // the wallet.
            val youwon = (CurrentBetAmount * CurrentMultiplier)
            binding.resultamount.text = getString(R.string.end_youlost) + "\n" + youwon

        }

    }

    fun BankMoney() {
        val youwon = (CurrentBetAmount * CurrentMultiplier)
        prefs = getSharedPreferences(PREFS_FILENAME, MODE_PRIVATE)
        // The wallet defaults to 1000 when unsaved; adding the Float payout gives, for example,
        // 1000 + 11.0 = 1011.0.
        val WalletAmount = prefs!!.getInt("PLAYER_WALLET", 1000) + youwon
        val editor = prefs!!.edit()
        // toInt drops any fraction, so 1011.5 is stored as 1011.
        editor.putInt("PLAYER_WALLET", WalletAmount.toInt())
        editor.apply()

    }

    /**
     * Starts a new wager screen while this activity stays on the back stack.
     */
    fun PlayAgain(view: View) {
        startActivity(Intent(this, SetWagerActivity::class.java))
    }

    fun CloseAdvert(view: View) {
        binding.advertholder.visibility = View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


}
