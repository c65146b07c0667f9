package com.ixrotra.life;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.ixrotra.api.ApiStandIn;
import com.ralnoren.library.http.HYRetrofit;
import com.yanzhenjie.permission.PermissionActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: a local server answering as the API stand-in (a response queued for a path first), pointed at
 * through the base-URL setting before NetManager loads; the launcher activity started through the
 * manifest; and a wait that runs the main looper until a condition holds.
 */
public final class TestApp {
    private static final Map<String, MockResponse> QUEUED = new HashMap<>();
    public static final MockWebServer SERVER = new MockWebServer();
    /** Path and query of every request the server has answered, in order. */
    public static final List<String> REQUESTS = Collections.synchronizedList(new ArrayList<>());

    static {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        if (System.getProperty(HYRetrofit.BASE_URL_PROPERTY) == null) {
            SERVER.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    REQUESTS.add(request.getPath());
                    synchronized (QUEUED) {
                        MockResponse queued = QUEUED.remove(request.getRequestUrl().encodedPath().substring(1));
                        if (queued != null) {
                            return queued;
                        }
                    }
                    try {
                        ApiStandIn.Answer answer = ApiStandIn.answer(request.getRequestUrl().encodedPath().substring(1),
                                request.getRequestUrl().encodedQuery(), SERVER.url("/").toString());
                        return new MockResponse().setResponseCode(answer.status)
                                .setHeader("Content-Type", answer.contentType).setBody(new Buffer().write(answer.body));
                    } catch (IOException e) {
                        return new MockResponse().setResponseCode(500);
                    }
                }
            });
            try {
                SERVER.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(HYRetrofit.BASE_URL_PROPERTY, SERVER.url("/").toString());
        }
    }

    /**
     * The next request for the path (without the leading "/") gets this response.
     */
    public static void queue(String path, MockResponse response) {
        synchronized (QUEUED) {
            QUEUED.put(path, response);
        }
    }

    /**
     * Starts the activity the manifest names as launcher, as the home screen would.
     */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A launch() {
        grantLocation();
        return launchWithoutLocation();
    }

    @SuppressWarnings("unchecked")
    public static <A extends Activity> A launchWithoutLocation() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Answers the permission screen AndPermission opened last, if any, as a user tapping allow or
     * deny.
     */
    public static void answerPermissions(boolean allow) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent request = null;
        for (Intent intent; (intent = nextStarted()) != null; ) {
            if (intent.getComponent() != null
                    && PermissionActivity.class.getName().equals(intent.getComponent().getClassName())) {
                request = intent;
            }
        }
        if (request == null) {
            return;
        }
        for (String key : request.getExtras().keySet()) {
            if (allow && request.getExtras().get(key) instanceof String[]) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.getStringArrayExtra(key));
            }
        }
        PermissionActivity screen = start(PermissionActivity.class, request);
        screen.onRequestPermissionsResult(1, new String[0], new int[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static <A extends Activity> A start(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * The activity started last, or null when none was.
     */
    public static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Asserts that the activity started last is cls, with the extra's value when extra is given.
     */
    public static void assertOpens(Class<?> cls, String extra, String value) {
        Intent intent = nextStarted();
        Assert.assertNotNull(cls.getSimpleName() + " not started", intent);
        Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        if (extra != null) {
            Assert.assertEquals(value, intent.getStringExtra(extra));
        }
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Clicks as a user would, letting ButterKnife's one-click-per-frame guard reset first.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The pull-to-refresh gesture: the layout shows its spinner and calls its listener.
     */
    public static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * Runs the main looper until the condition holds or 10 s have passed; returns the condition.
     */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }
}
