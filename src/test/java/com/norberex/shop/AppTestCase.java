package com.norberex.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.norberex.shop.app.AppData;
import com.norberex.shop.app.GlobalConfiguration;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.ui.activity.LoginActivity;
import com.norberex.shop.mvp.ui.activity.MainActivity;
import com.norberex.shop.mvp.ui.activity.SplashActivity;
import com.norberex.shop.utils.SpUtil;
import com.norberex.shopserver.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/**
 * Runs the app under Robolectric against a fresh stand-in shop server; afterwards undoes what the app keeps in
 * static state, which Robolectric keeps from one test to the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        // Run before each test as well, because a test outside this base may have left clicks off.
        enableClicks();
        // The norberex.data system property picks the server's data file; without it the server
        // starts with its defaults.
        String dataFile = System.getProperty("norberex.data");
        server = dataFile == null ? ShopServer.start() : ShopServer.start(java.nio.file.Paths.get(dataFile));
        // This must be set before any app code reads the server address. It is cleared again after
        // the test.
        System.setProperty(GlobalConfiguration.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() throws Exception {
        resetStatics();
        System.clearProperty(GlobalConfiguration.SERVER_PROPERTY);
        server.stop();
    }

    /** ButterKnife's clicks, left off by a click whose re-enabling was never run (e.g. in a test without this base). */
    private static void enableClicks() throws Exception {
        // This reads ButterKnife internals by name, so a renamed field fails with
        // NoSuchFieldException.
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    private static void resetStatics() throws Exception {
        enableClicks();
        // Each instance field is copied from a fresh private-constructor instance. The singleton
        // object stays the same, so references held elsewhere still work, but its values return to
        // defaults. Static fields are left alone.
        for (Object singleton : new Object[]{AppData.getInstance(), User.getInstance()}) {
            Constructor<?> constructor = singleton.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object fresh = constructor.newInstance();
            for (Field field : singleton.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(singleton, field.get(fresh));
                }
            }
        }
        for (String name : new String[]{"com.norberex.shop.db.DatabaseManager", "com.norberex.shop.mvp.model.WzAppModel",
                "com.norberex.shop.mvp.presenter.WzAppPresenter", "com.norberex.shop.chat.QiMoor",
                "com.norberex.shop.cockroach.Cockroach", "org.simple.eventbus.EventBus"}) {
            for (Field field : Class.forName(name).getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Non-final object statics are nulled so lazily made singletons are rebuilt in the
                // next test. Primitive and final statics keep their values.
                if (Modifier.isStatic(modifiers) && !field.getType().isPrimitive() && !Modifier.isFinal(modifiers)) {
                    field.setAccessible(true);
                    field.set(null, null);
                } else if (!Modifier.isStatic(modifiers) && name.endsWith("EventBus")) {
                    field.setAccessible(true);
                    ((java.util.List<?>) field.get(org.simple.eventbus.EventBus.getDefault())).clear();
                }
            }
        }
    }

    /** Starts the app as a later run does (consent given before): splash, then the main screen. */
    protected MainActivity startApp() {
        // Both the stored flag and AppData are set, so the splash skips the first-run consent.
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstEnterApp", false);
        AppData.getInstance().setiSFirstApp(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The skip button is only clicked once it is visible.
        waitUntil("the splash", () -> splash.findViewById(R.id.btn_skip).getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.btn_skip).performClick();
        return opened(splash, MainActivity.class);
    }

    /** Logs in through the login screen's account form. */
    protected void signIn(String loginName, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShopViews.type(login, R.id.edtAccount, loginName);
        ShopViews.type(login, R.id.edtPassword, password);
        login.findViewById(R.id.txtAccountLogin).performClick();
        // A failed login shows up here as a timeout after 15 s.
        waitUntil("the log-in", () -> User.getInstance().isLogin());
    }

    /** Lets the main looper run (and the server answer) until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline is 15 000 ms of real time. Each round moves looper time on by 20 ms, then
        // sleeps 20 ms so the server thread can answer.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idleFor(20);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Moves the main looper's clock on, running what was posted for that time. */
    protected static void idleFor(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The intent of the activity that the given one (or the application) started last, which must be of the type. */
    protected static Intent started(Activity from, Class<?> type) {
        // A null from reads what the application started. Reading an intent takes it off the
        // record, so each start can be read only once.
        Intent intent = from == null
                ? Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        // Only the component's class name is compared. An intent without a component throws here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the activity that the given one (or the application) started last, as Android would. */
    protected static <T extends Activity> T opened(Activity from, Class<T> type) {
        // The recorded intent is passed on so its extras reach the activity. setup runs create,
        // start and resume.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }
}
