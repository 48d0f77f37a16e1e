/*
 * Stand-in for the advert server that the app's banners come from: an ad service, which this
 * project does not rebuild. It listens on loopback only and answers a request for any sid with a
 * plain placeholder banner, a PNG of one solid colour worked out from the sid; a request without a
 * sid gets 404.
 *
 * Start it with `java stubs/AdServer.java [port]` (8080 when none is given), then point
 * AdNetwork.AdvertisingRequest at http://localhost:PORT/ads/?sid=ANY. The tests start it in-process
 * on a free port.
 */
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import javax.imageio.ImageIO;

public class AdServer {

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ads/", exchange -> {
            String sid = null;
            String query = exchange.getRequestURI().getQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("sid=") && pair.length() > 4) {
                    sid = pair.substring(4);
                }
            }
            if (sid == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            BufferedImage banner = new BufferedImage(320, 50, BufferedImage.TYPE_INT_RGB);
            Graphics2D painter = banner.createGraphics();
            painter.setColor(new Color(sid.hashCode() & 0xFFFFFF));
            painter.fillRect(0, 0, banner.getWidth(), banner.getHeight());
            painter.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(banner, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                png.writeTo(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Advert stand-in on http://localhost:" + server.getAddress().getPort() + "/ads/?sid=ANY");
    }
}
