package com.LorsaRia.GridMaker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.ads.loader.AdConfig;
import configserver.ConfigServer;

/** Each test starts from an empty AdConfig, as a new run of the app does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public ConfigServer server;
    public HttpServer plainServer;
    public final AtomicInteger requests = new AtomicInteger();
    /** When set, serveAlways answers every request after the first with 200 and this body. */
    public String laterBody;

    @Before
    public void resetConfig() throws Exception {
        for (Field field : AdConfig.class.getFields()) {
            if (field.getType() == String.class && Modifier.isStatic(field.getModifiers())) {
                field.set(null, "");
            }
        }
        AdConfig.adLinks.clear();
        AdConfig.videoLinks.clear();
        AdConfig.videoIndex = 0;
    }

    @After
    public void stopServers() {
        System.clearProperty("gridmaker.config.url");
        if (server != null) server.stop();
        if (plainServer != null) plainServer.stop(0);
    }

    /** Starts the config server stand-in and points the app at it. */
    public ConfigServer startConfigServer() throws Exception {
        server = new ConfigServer(Paths.get("stubs/server/config-data.json"), 0);
        System.setProperty("gridmaker.config.url", server.url());
        return server;
    }

    /** Points the app at a server that answers every request, a second late, with this status and body. */
    public void serveAlways(int status, String body) throws Exception {
        plainServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        plainServer.createContext("/", exchange -> {
            boolean later = requests.incrementAndGet() > 1 && laterBody != null;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            String answer = later ? laterBody : body;
            exchange.sendResponseHeaders(later ? 200 : status, answer.getBytes().length);
            exchange.getResponseBody().write(answer.getBytes());
            exchange.close();
        });
        plainServer.start();
        System.setProperty("gridmaker.config.url",
                "http://127.0.0.1:" + plainServer.getAddress().getPort() + "/config?pkg=");
    }

    /** Runs the main looper until the condition holds, while Volley's threads do their work. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /** The class name of the next activity that was started, or null. */
    public static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
