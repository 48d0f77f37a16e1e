/*
 * Gives screens one static entry point for showing an advert: AdvertisingRequest passes the ad
 * URL, the view to fill, the context and the holder layout to showAdvert inside a coroutine.
 */
package com.norralix.avitor

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/*
    Purpose   : Call This file if we have advert to show
    No changes required
 */
class AdNetwork: AppCompatActivity() {

    companion object {

        var isAd = false

        /**
         * runBlocking keeps the calling thread waiting until the launched showAdvert coroutine
         * finishes, so a caller in onCreate returns only after that work is done.
         */
        fun AdvertisingRequest(adverturltodisplay:String, advertviewtouse: View, context: Context, advertholder : ConstraintLayout)  = runBlocking {
            launch {
                showAdvert(context, adverturltodisplay, advertviewtouse, advertholder)
            }
       }

    }

}
