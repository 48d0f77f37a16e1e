package com.norralix.avitor

import android.animation.ValueAnimator
import android.app.Activity
import android.content.SharedPreferences
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * Lets MediaPlayer.create open each raw sound, since Robolectric's MediaPlayer plays only known
 * media, and ends animations at once, since Robolectric would otherwise move the clock through a
 * whole animation in one step.
 */
fun prepareHost() {
    ValueAnimator.setDurationScale(0f)
    // Reflection over R.raw picks up every raw sound, so a newly added one needs no change here.
    for (sound in R.raw::class.java.fields) {
        // 300 ms long with no preparation delay; SetWagerTest relies on the 300.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://com.norralix.avitor/${sound.getInt(null)}"),
            ShadowMediaPlayer.MediaInfo(300, 0)
        )
    }
}

/**
 * Mode 0 is MODE_PRIVATE; the file must be Config.SaveLocation, the one the app reads.
 */
fun prefs(): SharedPreferences =
    RuntimeEnvironment.getApplication().getSharedPreferences(Config.SaveLocation, 0)

/** Lets the main looper run for the given time. */
fun passTime(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Starts the activity that [from] started last, from its own intent, as the app does. */
fun <T : Activity> next(from: Activity, screen: Class<T>): T {
    // nextStartedActivity removes the intent it returns, so a second call for the same start gives
    // null.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(screen.name, intent?.component?.className)
    // setup takes the screen through create, start and resume and makes it visible, so it is ready
    // to tap.
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** Checks that [from] starts [screen] after [millis] and not 100 ms before, then starts it. */
fun <T : Activity> nextAfter(millis: Long, from: Activity, screen: Class<T>): T {
    passTime(millis - 100)
    // peek does not remove the intent, so it is still there for next after the last 100 ms.
    assertNull(shadowOf(from).peekNextStartedActivity())
    passTime(100)
    return next(from, screen)
}

/** Starts the app at the launcher activity that the manifest names. */
fun launch(): Activity {
    val app = RuntimeEnvironment.getApplication()
    // Throws if the manifest names no launcher activity.
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(launcher, intent).setup().get()
}

/** The menu, reached the way a player does: the intro, skipped with a tap. */
fun openMenu(): SplashActivity {
    val intro = launch() as IntroActivity
    // A tap skips the intro's four-second wait.
    intro.binding.root.performClick()
    return next(intro, SplashActivity::class.java)
}

/** The wager screen, reached from the menu's Play button. */
fun openWager(): SetWagerActivity {
    val menu = openMenu()
    menu.binding.playbtn.performClick()
    // Play opens the wager screen 500 ms after the tap.
    passTime(500)
    return next(menu, SetWagerActivity::class.java)
}
