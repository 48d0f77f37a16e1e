package com.norralix.avitor

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.norralix.avitor.databinding.ActivityIntroBinding
import com.onesignal.OneSignal

/*
    Purpose   : Intro screen is where we configure OneSignal for push notifications.
    Replace the variable at "Config.OneSignalId" with your relevant value.
 */

class IntroActivity : AppCompatActivity() {

    lateinit var binding: ActivityIntroBinding
    private val startHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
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

        // Setup Notifications
        OneSignal.initWithContext(this)
        OneSignal.setAppId(Config.OneSignalId)

        configureVideoView()

    }

    private fun configureVideoView() {
        val videoView: VideoView = findViewById(R.id.videoView)
        // Builds a resource URI so the VideoView can play the bundled intro clip.
        val videoPath = "android.resource://${packageName}/${R.raw.intro}"
        videoView.setVideoURI(Uri.parse(videoPath))
        videoView.start()

        // The timer starts as soon as playback starts, not when the video ends.
        StartMainScene()
    }

    fun StartMainScene() {

        // After 4000 ms, which is 4 seconds, this moves to SplashActivity unless SkipIntro has
        // already done so.
        startHandler.postDelayed({
            startActivity(Intent(this, SplashActivity::class.java))
        }, 4000)
    }

    /**
     * Leaves the intro at once and cancels the delayed start above.
     */
    fun SkipIntro(view: View) {
        startHandler.removeCallbacksAndMessages(null)
        startActivity(Intent(this, SplashActivity::class.java))
    }

}
