/*
 * Runs one round of a multiplier game: an intro animation of a plane, then a random series of
 * whole-number multipliers shown 500 ms apart, which the player can claim before a randomly timed
 * end. Every step is scheduled with Handler.postDelayed on the main looper, so the order on screen
 * comes from the delays and not from the call order. runMultiplier queues every multiplier update
 * and the losing endRound at once, while the claim button's cashOut records a win. The shared
 * roundFinished flag decides which ending takes effect. Either ending writes the wager, last
 * multiplier and result to shared preferences, then opens EndGameActivity.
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
import androidx.appcompat.app.AppCompatActivity
import com.norralix.avitor.databinding.ActivityMainBinding
import kotlin.math.roundToInt
import kotlin.random.Random

class MainActivity : AppCompatActivity() {

    /**
     * Preference file that holds WAGER_AMOUNT, which onCreate reads, and the round result that
     * either ending writes.
     */
    val PREFS_FILENAME = "com.norralix.avitor.pref"

    /**
     * Running delay in milliseconds used by showNum. It grows by 500 on each call and is not reset
     * in this class.
     */
    var TimerCount = 0
    lateinit var binding: ActivityMainBinding;
    /**
     * Last multiplier shown. Both endings store it as MULTIPLIER_AMOUNT.
     */
    var CurrentMultiplier = 0f
    var CurrentCash = 0f
    var prefs: SharedPreferences? = null;
    var CurrentBetAmount = 10
    /**
     * Set by endRound, cashOut or onBackPressed. Once true, later endRound and cashOut calls do
     * nothing.
     */
    var roundFinished = false
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)


        // The insets controller is only available from Android 11 (R). Older versions fall back to
        // the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        }
        else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

        prefs = getSharedPreferences(PREFS_FILENAME, MODE_PRIVATE);
        // prefs was assigned on the line above, so the non-null assertion holds here.
        CurrentBetAmount = prefs!!.getInt("WAGER_AMOUNT", 10)

        // Both views start hidden. The slide animations reveal them later: the text at 4500 ms,
        // and the button in runMultiplier.
        binding.MultiplierCountTxt.visibility = View.INVISIBLE
        binding.BtnClaim.visibility = View.INVISIBLE


        // Each SlideUpAnim adds its own 500 ms before it shows the view, so the multiplier text
        // appears at 5000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            SlideUpAnim(
                binding.MultiplierCountTxt,
                800f,
                500
            )


        }, 4500)

        // The plane is slid in twice, from 3800 px at 1000 ms and from 2000 px at 1500 ms. Each
        // call first hides the view and resets its offset.
        Handler(Looper.getMainLooper()).postDelayed({

            SlideUpAnim(
                binding.planeImg,
                3800f,
                1500
            )


        }, 1000)

        Handler(Looper.getMainLooper()).postDelayed({
            SlideUpAnim(
                binding.planeImg,
                2000f,
                1500
            )


        }, 1500)

        Handler(Looper.getMainLooper()).postDelayed({

            animatePlane()


        }, 3000)



        // CurrentCash is still 0 here, so the button shows the cash-out label with 0.0.
        binding.BtnClaim.text = "${getString(R.string.main_cahsout)}\n${CurrentCash}"


        binding.BannerAdvertImage.visibility = View.INVISIBLE
        binding.advertholder.visibility = View.GONE
        AdNetwork.AdvertisingRequest("https://app.myadsportal.com/ads/?sid=YOUR_SID", binding.BannerAdvertImage, this, binding.advertholder)


    }

    /**
     * Hides the view and pushes it PosYstart px down. After 500 ms it shows the view and animates
     * translationY back to 0 over TimerMils ms. For example, (planeImg, 3800f, 1500) comes to rest
     * 2000 ms after the call.
     */
    private fun SlideUpAnim(img: View, PosYstart: Float, TimerMils: Int) {

        // With a single value, the animator starts from the property's value at start time, which
        // is the offset set below.
        val anim = ObjectAnimator.ofFloat(img, "translationY", 0f)
        anim.duration = TimerMils.toLong()
        img.visibility = View.INVISIBLE
        img.translationY = PosYstart


        Handler(Looper.getMainLooper()).postDelayed({
            img.visibility = View.VISIBLE

            anim.start()

        }, 500)


    }


    fun animatePlane() {




        val mp: MediaPlayer?

        val resID = resources.getIdentifier(R.raw.planefly.toString(), "raw", packageName)
        mp = MediaPlayer.create(this, resID)
        // Each player releases itself when its sound ends.
        mp.setOnCompletionListener { it.release() }
        mp.start()



        // Swaps the plane frames on fixed delays. The last frame, at 3750 ms, also starts
        // runMultiplier, so the multiplier phase begins about 6750 ms after onCreate.
        binding.planeImg.setImageResource(R.drawable.plane02)

        Handler(Looper.getMainLooper()).postDelayed({


            binding.planeImg.setImageResource(R.drawable.plane02)

        }, 250)

        Handler(Looper.getMainLooper()).postDelayed({


            binding.planeImg.setImageResource(R.drawable.plane03)

        }, 500)

        Handler(Looper.getMainLooper()).postDelayed({


            binding.planeImg.setImageResource(R.drawable.plane04)

        }, 750)

        Handler(Looper.getMainLooper()).postDelayed({


            binding.planeImg.setImageResource(R.drawable.plane05)

        }, 1000)

        Handler(Looper.getMainLooper()).postDelayed({


            binding.planeImg.setImageResource(R.drawable.plane06)

        }, 1250)

        Handler(Looper.getMainLooper()).postDelayed({


            binding.planeImg.setImageResource(R.drawable.plane07)

        }, 2000)

        Handler(Looper.getMainLooper()).postDelayed({


            binding.planeImg.setImageResource(R.drawable.plane08)

        }, 2500)

        Handler(Looper.getMainLooper()).postDelayed({


            binding.planeImg.setImageResource(R.drawable.plane09)

        }, 3000)


        Handler(Looper.getMainLooper()).postDelayed({


            binding.planeImg.setImageResource(R.drawable.plane10)

        }, 3250)
        Handler(Looper.getMainLooper()).postDelayed({


            binding.planeImg.setImageResource(R.drawable.plane11)

        }, 3500)

        Handler(Looper.getMainLooper()).postDelayed({


            binding.planeImg.setImageResource(R.drawable.plane12)

            runMultiplier()

        }, 3750)




    }

    /**
     * Same pattern as SlideUpAnim, but on the horizontal axis.
     */
    private fun SlideLeftAnim(img: View, PosXstart: Float, TimerMils: Int) {

        val anim = ObjectAnimator.ofFloat(img, "translationX", 0f)
        anim.duration = TimerMils.toLong()
        img.visibility = View.INVISIBLE
        img.translationX = PosXstart


        Handler(Looper.getMainLooper()).postDelayed({
            img.visibility = View.VISIBLE
            anim.start()




        }, 500)


    }


    fun runMultiplier() {


        val btnAnim = binding.BtnClaim
        SlideUpAnim(
            btnAnim,
            800f,
            500
        )


        // These are inclusive random ranges: the top multiplier value, how many values to show,
        // and the delay in milliseconds before the round is lost.
        val maxTime = (10..300).random()
        val multiplierLength = (10..200).random()
        val maxWaitTime = (5000..50000).random()


        // Random.nextDouble(maxTime - .1) lies in [0, maxTime - 0.1), so x lies in [0.1, maxTime)
        // before rounding. With maxTime 10, a draw of 4.5 gives 4.6, which rounds to 5. Each value
        // is drawn on its own.
        var multiplierArr = IntArray(multiplierLength) {
            var x =
                (Random.nextDouble(maxTime - .1) + .1).roundToInt()

            x

        }

        // Every showNum call runs now and schedules its own update. With 40 values, the updates
        // land at 500, 1000 … 20000 ms.
        multiplierArr.asList().forEach {
            showNum(it.toDouble())
        }

        // The loss fires after maxWaitTime however many updates remain. With 5000 ms and 40
        // values, the loss fires after about the tenth update.
        Handler(Looper.getMainLooper()).postDelayed({

            endRound()

        }, maxWaitTime.toLong())


    }

    fun showNum(x: Double) {
        // The counter is raised before posting, so the first value appears 500 ms after
        // runMultiplier and each later one 500 ms after the one before.
        TimerCount += 500


        Handler(Looper.getMainLooper()).postDelayed({

            binding.MultiplierCountTxt.text = "${x}x"
            CurrentMultiplier = x.toFloat()
            // For example, a bet of 10 and x = 5.0 give a CurrentCash of 50.0. A cashOut made now
            // would save this multiplier.
            CurrentCash = CurrentBetAmount * CurrentMultiplier
            binding.BtnClaim.text = "${getString(R.string.main_cahsout)}\n${CurrentCash}"

            // Within each 500 ms step the plane alternates between frames plane12 and plane13.
            Handler(Looper.getMainLooper()).postDelayed({


                binding.planeImg.setImageResource(R.drawable.plane12)

            }, 250)

            Handler(Looper.getMainLooper()).postDelayed({


                binding.planeImg.setImageResource(R.drawable.plane13)

            }, 500)







        }, TimerCount.toLong())


    }


    fun endRound() {

        //save the last played game data for the end screen

        val mp: MediaPlayer?;
        // The guard keeps the loss from being recorded, and the end screen from opening, more than
        // once. Because cashOut and onBackPressed set roundFinished first, a pending endRound does
        // nothing after a win or after the player has left the round.
        if (!roundFinished) {
            val resID = resources.getIdentifier(R.raw.start.toString(), "raw", packageName)
            mp = MediaPlayer.create(this, resID)
            mp.setOnCompletionListener { it.release() }
            mp.start()

            roundFinished = true
            binding.BtnClaim.setBackgroundResource(R.drawable.claimbtnlose)


            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            prefs = getSharedPreferences(PREFS_FILENAME, MODE_PRIVATE);
            var editor = prefs!!.edit();
            editor.putInt("WAGER_AMOUNT", CurrentBetAmount);
            editor.putFloat(
                "MULTIPLIER_AMOUNT", CurrentMultiplier
            )
            editor.putString("END_STATUS","Lose")
            editor.apply();


            // The 500 ms delay lets the losing button background show before the end screen
            // replaces this activity.
            Handler(Looper.getMainLooper()).postDelayed({


                var intent = Intent(this, EndGameActivity::class.java);
                startActivity(intent);
                finish()

            }, 500)


        }


    }


    /**
     * Its View parameter matches the signature of a layout onClick handler. It records a win with
     * whatever multiplier showNum last set.
     */
    fun cashOut(view: View) {
        //save the last played game data for the end screen
        // A round that has already ended, lost or cashed out, cannot be cashed out again.
        if (roundFinished) return
        roundFinished = true
        binding.BtnClaim.setBackgroundResource(R.drawable.claimbtnwin)

        prefs = getSharedPreferences(PREFS_FILENAME, MODE_PRIVATE);
        var editor = prefs!!.edit();
        editor.putInt("WAGER_AMOUNT", CurrentBetAmount);
        editor.putFloat(
            "MULTIPLIER_AMOUNT", CurrentMultiplier
        )
        editor.putString("END_STATUS","Win")
        editor.apply();


        Handler(Looper.getMainLooper()).postDelayed({


            var intent = Intent(this, EndGameActivity::class.java);
            startActivity(intent);
            finish()

        }, 500)

    }

    /**
     * Hides the whole advert container. The banner image inside goes with it.
     */
    fun CloseAdvert(view: View) {
        binding.advertholder.visibility = View.GONE
    }
    override fun onBackPressed() {
        roundFinished = true
        super.onBackPressed()
    }


}
