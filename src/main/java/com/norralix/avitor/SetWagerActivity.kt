/*
 * Runs the wager screen: it loads the stored wallet, takes an opening stake of 10 off it, and
 * slides the screen's views in on a staggered timer. The player then moves credits between wallet
 * and stake in steps of 10. On start, both values are saved and the game activity opens after a
 * short delay. setUpWallet must run before setUpBetAmount, because the stake is taken off the
 * wallet that setUpWallet loads or tops up.
 */
package com.norralix.avitor

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.norralix.avitor.databinding.ActivitySetwagerBinding

class SetWagerActivity : AppCompatActivity() {
    /**
     * The same preferences file is read in setUpWallet and written in saveThings, under the keys
     * PLAYER_WALLET and WAGER_AMOUNT.
     */
    val PREFS_FILENAME = "com.norralix.avitor.pref"

    lateinit var binding : ActivitySetwagerBinding

    var prefs : SharedPreferences? = null

    /**
     * Holds only the credits not staked; betLess and betMore each move 10 between this and
     * CurrentBetAmount, so their sum stays at the loaded balance.
     */
    var WalletAmountInt = 0

    /**
     * Changes only in steps of 10, and betLess never takes it below 10.
     */
    var CurrentBetAmount = 10

    /**
     * Kept as a field so that startGame can cancel a pending launch; the animation code posts
     * through fresh handlers instead.
     */
    private val startHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)
        binding = ActivitySetwagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Before API 30 the fullscreen window flag hides the status bar; from API 30 on, the
        // insets controller does it, and the call is skipped if that controller is null.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }else{

            window.insetsController?.hide(WindowInsets.Type.statusBars())
        }
        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

        // Both advert views start hidden, and both are handed to AdNetwork together with the
        // request.
        binding.BannerAdvertImage.visibility = View.INVISIBLE

        binding.advertholder.visibility = View.GONE

        AdNetwork.AdvertisingRequest("https://app.myadsportal.com/ads/?sid=YOUR_SITE_ID", binding.BannerAdvertImage, this, binding.advertholder)

        // Each of these views starts invisible; SlideAnims or SlideUpAnim makes it visible when
        // its animation begins.
        binding.textView.visibility = View.INVISIBLE
        binding.creditstxt.visibility = View.INVISIBLE
        binding.getReadytxt.visibility = View.INVISIBLE

        binding.dial01.visibility = View.INVISIBLE
        binding.dial02.visibility = View.INVISIBLE
        binding.dial03.visibility = View.INVISIBLE
        binding.dial04.visibility = View.INVISIBLE

        binding.placebeth1.visibility = View.INVISIBLE
        binding.betamounttxt.visibility = View.INVISIBLE
        binding.btnBetMinus.visibility = View.INVISIBLE
        binding.btnBetPlus.visibility = View.INVISIBLE

        binding.playbtn.visibility = View.INVISIBLE

        // Worked example: a stored balance of 0 is topped up to 1000, and then the opening stake
        // of 10 leaves 990 on screen.
        setUpWallet()
        setUpBetAmount()
        animateScene()



    }

    fun setUpWallet(){
        prefs = getSharedPreferences(PREFS_FILENAME, MODE_PRIVATE)
        // 1000 is the starting balance when nothing has been saved yet.
        WalletAmountInt = prefs!!.getInt("PLAYER_WALLET", 1000)
        binding.creditstxt.text = WalletAmountInt.toString()

        val noFundsMessage = getString(R.string.wager_nocreditwarning)

        if(WalletAmountInt == 0){

            Toast.makeText(this, noFundsMessage, Toast.LENGTH_LONG).show()

           // The top-up to 1000 runs at once, before setUpBetAmount takes the opening stake off
           // the refilled wallet.
            WalletAmountInt = 1000
            binding.creditstxt.text = WalletAmountInt.toString()
        }
    }

    fun setUpBetAmount(){
        binding.betamounttxt.text = CurrentBetAmount.toString()

        // With a stored balance of 250, the wallet shows 240 and the stake shows 10.
        WalletAmountInt-= CurrentBetAmount
        binding.creditstxt.text = WalletAmountInt.toString()

    }

    /**
     * The timeline in milliseconds: the header texts are posted at 1000 and appear 50 later. The
     * dials follow at 2000, 2200, 2400 and 2600, and the bet controls at 3000. The play button is
     * posted at 5000, and each slide-up view appears 500 after it is posted, so the play button
     * shows at about 5500.
     */
    fun animateScene(){

        Handler(Looper.getMainLooper()).postDelayed({

            SlideAnims(binding.textView, -500f,1000)
            SlideAnims(binding.creditstxt, -500f,1200)
            SlideAnims(binding.getReadytxt, -500f,1400)

        }, 1000L)

        Handler(Looper.getMainLooper()).postDelayed({

            SlideUpAnim(binding.dial01, 800f,500)

        }, 2000L)

        Handler(Looper.getMainLooper()).postDelayed({

            SlideUpAnim(binding.dial02, 800f,500)

        }, 2200L)

        Handler(Looper.getMainLooper()).postDelayed({

            SlideUpAnim(binding.dial03, 800f,500)

        }, 2400L)

        Handler(Looper.getMainLooper()).postDelayed({

            SlideUpAnim(binding.dial04, 800f,500)

        }, 2600L)

        Handler(Looper.getMainLooper()).postDelayed({

            SlideUpAnim(binding.placebeth1, 800f,500)
            SlideUpAnim(binding.betamounttxt, 800f,500)
            SlideUpAnim(binding.btnBetMinus, 800f,500)
            SlideUpAnim(binding.btnBetPlus, 800f,500)

        }, 3000L)


        Handler(Looper.getMainLooper()).postDelayed({

            SlideUpAnim(binding.playbtn, 800f,500)

        }, 5000L)

    }


    /**
     * The view is hidden and shifted horizontally right away, then revealed 50 ms later while
     * translationX animates back to 0.
     */
    private fun SlideAnims(imageView: View, xStart: Float, animDuration: Int) {
        // Hide the view until the animation starts
        imageView.visibility = View.INVISIBLE

        // Set its initial horizontal offset
        imageView.translationX = xStart

        // Create the slide-in animation
        val animator = ObjectAnimator.ofFloat(imageView, "translationX", 0f)

        animator.duration = animDuration.toLong() // Duration in milliseconds

        Handler(Looper.getMainLooper()).postDelayed({
            imageView.visibility = View.VISIBLE
            // Start the animation
            animator.start()
        }, 50L)

    }

    /**
     * Works like SlideAnims but on translationY, with a 500 ms wait before the reveal, so a start
     * of 800 rises into place from 800 pixels below.
     */
    private fun SlideUpAnim(imageView: View, yStart: Float, animDuration: Int){
        // Hide the view until the animation starts
        imageView.visibility = View.INVISIBLE

        // Set its initial vertical offset
        imageView.translationY = yStart

        // Create the slide-in animation
        val animator = ObjectAnimator.ofFloat(imageView, "translationY", 0f)

        animator.duration = animDuration.toLong() // Duration in milliseconds

        Handler(Looper.getMainLooper()).postDelayed({
            imageView.visibility = View.VISIBLE
            // Start the animation
            animator.start()
        }, 500L)
    }


    /**
     * The View parameter matches the signature of a layout click handler.
     */
    fun CloseAdvert(view: View){
        binding.advertholder.visibility = View.GONE

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Requiring at least 20 keeps the stake at 10 or more; for example, stake 30 and wallet 970
     * become 20 and 980. At a stake of 10, only the refusal sound plays.
     */
    fun betLess(view : View) {
        if (CurrentBetAmount >= 20) {
            val resID = resources.getIdentifier(
                R.raw.bet.toString(),
                "raw",
                packageName
            )
            // Each sound gets its own player, which releases itself when playback completes.
            MediaPlayer.create(this, resID).apply { setOnCompletionListener { it.release() } }.start()
            CurrentBetAmount -= 10
            WalletAmountInt += 10
            updateAmounts()
        } else {
            val resID = resources.getIdentifier(
                R.raw.no.toString(),
                "raw",
                packageName
            )
            MediaPlayer.create(this, resID).apply { setOnCompletionListener { it.release() } }.start()
        }
    }

    fun betMore(view : View) {
        // The wallet must cover the 10 being added, so this path never drives it negative; wallet
        // 10 and stake 20 become 0 and 30.
        if(WalletAmountInt >= 10) {
            val resID = resources.getIdentifier(
                R.raw.bet.toString(),
                "raw",
                packageName
            )
            MediaPlayer.create(this, resID).apply { setOnCompletionListener { it.release() } }.start()
            CurrentBetAmount += 10
            WalletAmountInt -= 10
            updateAmounts()
        } else {
            val resID = resources.getIdentifier(
                R.raw.no.toString(),
                "raw",
                packageName
            )
            MediaPlayer.create(this, resID).apply { setOnCompletionListener { it.release() } }.start()
        }
    }

    /**
     * Called after each change so that both text views show the current split.
     */
    fun updateAmounts(){
        binding.betamounttxt.text = CurrentBetAmount.toString()
        binding.creditstxt.text = WalletAmountInt.toString()
    }

    fun startGame(view: View){
        // Values are saved before the delayed launch, and the saved wallet already excludes the
        // stake.
        saveThings()

        val resID = resources.getIdentifier(R.raw.start.toString(), "raw", packageName)
        MediaPlayer.create(this, resID).apply { setOnCompletionListener { it.release() } }.start()

            // Open the game after the start sound; a second tap replaces the pending start.
            startHandler.removeCallbacksAndMessages(null)
            startHandler.postDelayed({
                startActivity(Intent(this, MainActivity::class.java))
            }, 1500)


    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    fun saveThings(){
        prefs = getSharedPreferences(PREFS_FILENAME, MODE_PRIVATE)
        val editor = prefs!!.edit()
        editor.putInt("PLAYER_WALLET", WalletAmountInt)
        editor.putInt("WAGER_AMOUNT", CurrentBetAmount)
        editor.apply()
    }

}
