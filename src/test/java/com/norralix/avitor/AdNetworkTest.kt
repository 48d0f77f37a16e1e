/*
 * Checks the banner advert flow against a local HTTP server on loopback. A served PNG fills the
 * banner image, shows it and its holder and sets AdNetwork.isAd, and the close button then hides
 * the holder. A 404 or a refused connection leaves them hidden and isAd false.
 */
package com.norralix.avitor

import android.view.View
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdNetworkTest {

    private lateinit var adServer: HttpServer

    @Before
    fun host() {
        prepareHost()
        // Port 0 lets the system pick a free port, which is read back through adServer.address.
        adServer = AdServer.start(0)
        // isAd is held outside the test instance, so it is cleared here so that a true left by an
        // earlier test can't pass the checks.
        AdNetwork.isAd = false
    }

    @After
    fun stopAdServer() = adServer.stop(0)

    private fun adverts(path: String) = "http://${adServer.address.hostString}:${adServer.address.port}$path"

    @Test
    fun anAdvertFillsTheBannerAndTheCloseButtonHidesIt() {
        val menu = openMenu()
        AdNetwork.AdvertisingRequest(adverts("/ads/?sid=menu"), menu.binding.BannerAdvertImage, menu, menu.binding.advertholder)
        assertNotNull(menu.binding.BannerAdvertImage.drawable)
        assertEquals(View.VISIBLE, menu.binding.BannerAdvertImage.visibility)
        assertEquals(View.VISIBLE, menu.binding.advertholder.visibility)
        assertTrue(AdNetwork.isAd)

        menu.binding.closebannerbtn.performClick()
        assertEquals(View.GONE, menu.binding.advertholder.visibility)
    }

    @Test
    fun aRequestThatGetsNoImageLeavesTheBannerHidden() {
        val menu = openMenu()
        // Starting a server and stopping it at once gives a port that nothing listens on, so the
        // connection is refused.
        val closed = AdServer.start(0).apply { stop(0) }.address.port
        // The first URL carries no sid, which the server answers with 404.
        val noImage = listOf(adverts("/ads/"), "http://${adServer.address.hostString}:$closed/ads/?sid=menu")
        for (url in noImage) {
            AdNetwork.AdvertisingRequest(url, menu.binding.BannerAdvertImage, menu, menu.binding.advertholder)
            assertNull(menu.binding.BannerAdvertImage.drawable)
            assertEquals(View.INVISIBLE, menu.binding.BannerAdvertImage.visibility)
            assertEquals(View.GONE, menu.binding.advertholder.visibility)
            assertFalse(AdNetwork.isAd)
        }
    }
}
