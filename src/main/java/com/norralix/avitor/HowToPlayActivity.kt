/*
 * Steps through a seven-image how-to-play sequence. Each turnPage click plays a page-turn sound,
 * advances pageCount and swaps the image shown in howToPlay. A click on the last page opens
 * SplashActivity instead. pageCount is the only state, and only turnPage changes it.
 */
package com.norralix.avitor

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.norralix.avitor.databinding.ActivityHowtoplayBinding

/*
    Purpose   : Pages that shows how to play
    No changes required.
 */

class HowToPlayActivity : AppCompatActivity() {

    lateinit var binding: ActivityHowtoplayBinding
    /**
     * Holds the page now shown, from 1 to 7. A value of 1 means no page has been turned yet.
     */
    var pageCount = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHowtoplayBinding.inflate(layoutInflater)

        val view: View = binding.root
        setContentView(view)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

    }

    @SuppressLint("DiscouragedApi")
    fun turnPage(view: View) {
        val resID = resources.getIdentifier(R.raw.pageturn.toString(), "raw", packageName)
        var mediaPlayer: MediaPlayer =
            MediaPlayer.create(this, resID)
        // A new player is created on every click, and releasing it once playback completes frees
        // it without keeping a reference.
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()

        // Each branch moves to the next page; for example, a click at 3 shows htp04 and sets the
        // count to 4.
        when (pageCount) {
            1 -> {
                pageCount = 2
                binding.howToPlay.setImageResource(R.drawable.htp02)
            }
            2 -> {
                pageCount = 3
                binding.howToPlay.setImageResource(R.drawable.htp03)
            }
            3 -> {
                pageCount = 4
                binding.howToPlay.setImageResource(R.drawable.htp04)
            }
            4 -> {
                pageCount = 5
                binding.howToPlay.setImageResource(R.drawable.htp05)
            }
            5 -> {
                pageCount = 6
                binding.howToPlay.setImageResource(R.drawable.htp06)
            }
            6 -> {
                pageCount = 7
                binding.howToPlay.setImageResource(R.drawable.htp07)
            }
            // The count is not changed here, so each further click while this activity remains
            // plays the sound and starts SplashActivity again.
            7 -> {
               startActivity(Intent(this, SplashActivity::class.java))

            }

        }

    }
}
