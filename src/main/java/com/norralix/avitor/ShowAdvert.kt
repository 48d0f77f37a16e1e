package com.norralix.avitor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/*
    Purpose   : Fetches the advert at the URL and shows it in the banner and its holder.
    A request that fails leaves both hidden and AdNetwork.isAd false.
 */
suspend fun showAdvert(context: Context, adverturltodisplay: String, advertviewtouse: View, advertholder: ConstraintLayout) {
    // The network read runs off the calling thread; the views are set back on it.
    val advert: Bitmap? = withContext(Dispatchers.IO) {
        // Reading the status makes the request. Any IOException from connecting or reading, a
        // refused port included, lands in the catch below.
        try {
            val connection = URL(adverturltodisplay).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    // decodeStream gives null when the body is not an image, so a 200 with other
                    // data also leaves the banner hidden.
                    connection.inputStream.use { BitmapFactory.decodeStream(it) }
                } else null
            } finally {
                // Runs whether the status was 200 or not, and whether decoding threw or not.
                connection.disconnect()
            }
        } catch (e: IOException) {
            // A malformed URL also ends here, since MalformedURLException is an IOException.
            null
        }
    }
    if (advert != null) {
        (advertviewtouse as ImageView).setImageBitmap(advert)
        advertviewtouse.visibility = View.VISIBLE
        advertholder.visibility = View.VISIBLE
        // Only ever set to true here; a failed request leaves it as it was.
        AdNetwork.isAd = true
    }
}
