/*
 * Runs the start screen: on creation it hides the status bar, updates two launch counters in a
 * private preferences file, schedules an ad request on one of two slots, may ask the Play review
 * API for a rating, then staggers slide-in animations of the title widgets and shows the saved
 * credit balance. The review count, the advertising count, the REVIEWED flag and the wallet all
 * live in the same preferences file, which several methods re-open into the shared prefs field.
 * The methods that take a View open the wager or how-to-play screen, or hide the ad holder.
 */
package com.norralix.avitor

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.norralix.avitor.databinding.ActivitySplashBinding
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Holds the counters and the review flag in fields so the callbacks in inAppReview can update them
 * after onCreate returns.
 */
class SplashActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding
    var prefs: SharedPreferences? = null
    var reviewed = false
    var timesOpened = 0
    /**
     * Every read and write below uses this file name, so changing it leaves the stored counters,
     * review flag and wallet behind.
     */
    val PREFS_FILENAME = "com.norralix.avitor.pref"
    public var thankYou: String = ""

    /**
     * Filled in setUpWallet, defaulting to 1000 when no PLAYER_WALLET value has been stored yet.
     */
    var walletAmountInt = 0


    /*******************************************************************************/
/*********************************** On Create *********************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /**** Full Screen ***/
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // On API 30 and later only the status bar is hidden through the insets controller;
            // older versions fall back to the full-screen window flag.
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        // The ad image starts invisible and its holder collapsed, so neither shows before an ad
        // request is made.
        binding.BannerAdvertImage.visibility = View.INVISIBLE
        binding.advertholder.visibility = View.GONE

        prefs = getSharedPreferences(PREFS_FILENAME, MODE_PRIVATE)
        // Once REVIEWED is true both review checks are skipped, although the advertising counter
        // still advances.
        reviewed = prefs!!.getBoolean("REVIEWED", false)

        /*************** Play Store Review ************/
        if (!reviewed) {
            // The review prompt keeps its own count, which goes back to 0 once it passes 4, apart
            // from the advertising counter below.
            timesOpened = prefs!!.getInt("TIMESOPENED_REVIEW", 0)
            // Example: a stored 4 becomes 5, which passes 4, so it resets to 0 and a review is
            // requested; a stored 0 just becomes 1 and is saved.
            timesOpened++
            if (timesOpened > 4) {
                timesOpened = 0
                inAppReview()
            }

            // apply writes in the background; the new count is saved whether or not a review was
            // requested.
            prefs!!.edit().apply {
                putInt("TIMESOPENED_REVIEW", timesOpened)
            }.apply()
        }

        binding.BannerAdvertImage.visibility = View.INVISIBLE
        binding.advertholder.visibility = View.GONE

        /***** Advertising Setup *********/
        thankYou = "Thank You"
        prefs = getSharedPreferences(PREFS_FILENAME, MODE_PRIVATE)
        reviewed = prefs!!.getBoolean("REVIEWED", false)
        // The advertising counter advances by one per launch and starts over after 30.
        timesOpened = prefs!!.getInt("TIMESOPENED", 0)
        // Example: 30 becomes 31 and resets to 0, while 29 becomes 30 and is kept, so the stored
        // value stays within 0 to 30.
        timesOpened++
        if (timesOpened > 30) timesOpened = 0

        prefs!!.edit().apply{
            putInt("TIMESOPENED", timesOpened)
        }.apply()



        // Parity of the advertising counter picks the ad slot: even values wait 1200 ms before
        // requesting the first slot, odd values request the second slot at once.
        if (timesOpened % 2 == 0) {
            // Runs 1200 ms later on the main thread; for example a counter of 4 takes this branch.
            Handler(Looper.getMainLooper()).postDelayed({
                AdNetwork.AdvertisingRequest(
                    "https://app.myadsportal.com/ads/?sid=AD_SLOT_ID_PLACEHOLDER_1",
                    binding.BannerAdvertImage,
                    this,
                    binding.advertholder
                )
                AdNetwork.isAd
            }, 1200)
        } else {

            // Example: a counter of 7 takes this branch and requests the second slot with no
            // delay.
            AdNetwork.AdvertisingRequest(
                "https://app.myadsportal.com/ads/?sid=AD_SLOT_ID_PLACEHOLDER_2",
                binding.BannerAdvertImage,
                this,
                binding.advertholder
            )

        }

        /*************** Play Store Review ************/
        if (!reviewed) {
            // Uses the advertising counter, so this check and the earlier one above 4 can both
            // call inAppReview on one launch.
            if (timesOpened % 3 == 0) {
                // Example: a counter of 6 triggers here, and so does 0 after a reset from 31,
                // since 0 % 3 is 0.
                inAppReview()
            }
        }


        /***************** Animations and UI Settings ***************/
        binding.apply {
            // Hiding these first keeps them from showing at their layout spots before their
            // delayed slides begin.
            logo.visibility = View.INVISIBLE
            playbtn.visibility = View.INVISIBLE
            howtobtn.visibility = View.INVISIBLE
            creditstxt.visibility = View.INVISIBLE
            textView.visibility = View.INVISIBLE
        }

        // Timeline: logo at 1000 ms, buttons at 2000 ms, text and credits at 3000 ms, each plus
        // the helper's own wait.
        Handler(Looper.getMainLooper()).postDelayed({
            SlideAnims(binding.logo, -500f, 1000)
        }, 1000)

        Handler(Looper.getMainLooper()).postDelayed({
            // SlideUpAnim waits 500 ms and SlideAnims only 50 ms, so the how-to button moves
            // before the play button.
            SlideUpAnim(binding.playbtn, -800f, 500)
            SlideAnims(binding.howtobtn, -800f, 500)
        }, 2000)

        Handler(Looper.getMainLooper()).postDelayed({
            SlideUpAnim(binding.textView, -800f, 500)
            SlideUpAnim(binding.creditstxt, -800f, 500)
        }, 3000)




        //************************** Wallet Setup******************************//
        setUpWallet()
    }

    //******************  Set up Player Credits *******************//
    fun setUpWallet() {

        prefs = getSharedPreferences(PREFS_FILENAME, MODE_PRIVATE)


        walletAmountInt = prefs!!.getInt("PLAYER_WALLET", 1000)
        binding.creditstxt.setText(walletAmountInt.toString())

    }


    /*******************Review Section******************/
    fun inAppReview() {

        // The request is asynchronous; the listener runs once review info is ready or the request
        // has failed.
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // ReviewInfo object is obtained from task.result
                val reviewInfo = request.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    // The flow has finished; no matter the result, we continue our app flow.
                    Toast.makeText(this, "Thank You!", Toast.LENGTH_LONG).show()
                    // Set after the flow completes whatever the user did, so neither check above
                    // prompts again on later launches.
                    reviewed = true
                    prefs = getSharedPreferences(PREFS_FILENAME, MODE_PRIVATE)
                    prefs!!.edit().apply {
                        putBoolean("REVIEWED", reviewed)
                    }.apply()

                }
            } else {  // Error handling block
                // On failure the error is logged and briefly shown, and REVIEWED stays false, so a
                // later launch can ask again.
                Log.d("Error: ", request.exception.toString())
                Toast.makeText(this, "ERROR" + request.exception, Toast.LENGTH_SHORT).show()
            }
        }

    }


    /***************** Animation Functions *****/
    private fun SlideAnims(imageView: View, xStart: Float, animDuration: Int) {
        // Set up the slide in animation
        imageView.visibility = View.INVISIBLE
        // Offsets the view by xStart pixels, then animates translationX back to 0 over
        // animDuration ms; -500f slides it in from 500 px to the left.
        imageView.translationX = xStart
        val slideInAnim = ObjectAnimator.ofFloat(imageView, "translationX", 0f).apply {
            duration = animDuration.toLong()
        }

        // The view becomes visible only when the 50 ms wait ends, so it first appears at the
        // offset position.
        Handler(Looper.getMainLooper()).postDelayed({
            imageView.visibility = View.VISIBLE
            slideInAnim.start()
        }, 50)
    }

    private fun SlideUpAnim(imageView: View, yStart: Float, animDuration: Int) {
        // Set up the slide in animation
        imageView.visibility = View.INVISIBLE
        // Same as SlideAnims on the vertical axis, with a 500 ms wait; -800f starts the view 800
        // px above its place.
        imageView.translationY = yStart
        val slideInAnim = ObjectAnimator.ofFloat(imageView, "translationY", 0f).apply {
            duration = animDuration.toLong()
        }

        Handler(Looper.getMainLooper()).postDelayed({
            imageView.visibility = View.VISIBLE
            slideInAnim.start()
        }, 500)
    }

    //************* Advertising Function****************//
    fun CloseAdvert(view: View) {
        // Collapses only the holder; the visibility of BannerAdvertImage is left unchanged.
        binding.advertholder.visibility = View.GONE
    }

    //*****************************************************//

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /******************************** Start Game Button *******************************/
    fun startGame(view: View) {
        val id = resources.getIdentifier(R.raw.start.toString(), "raw", packageName)
        val mp: MediaPlayer = MediaPlayer.create(this, id)
        // The player is released when the sound ends, since no other reference to it is kept.
        mp.setOnCompletionListener { it.release() }
        mp.start()

        // The 500 ms delay lets the start sound begin before the wager screen opens; this activity
        // is not finished, so it stays on the back stack.
        Handler(Looper.getMainLooper()).postDelayed({

            val intent = Intent(this, SetWagerActivity::class.java)
            startActivity(intent)

        }, 500)
    }

    /******************************** How to Play Button *******************************/
    fun howToPlay(view: View) {

        // Opens at once, with no sound or delay, unlike startGame.
        val intent = Intent(this, HowToPlayActivity::class.java)
        startActivity(intent)
    }

}
