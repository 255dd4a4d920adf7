/*
 * Builds the package's launch activity from its launch intent, lets the main looper run its queued
 * work, then builds whatever activity that first screen started and prints its class and its
 * texts. Both screens go through the private start helper, which turns an intent into a created
 * activity and logs each one before building it. Screens.texts reads the finished screen's view
 * tree, so it runs only after the second activity's setup has finished.
 */
package com.valtavo.freee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app in its host, Robolectric: the manifest's launcher activity, its 3-second timer,
 * then prints the screen that it opens and the texts that screen shows. Run by the README's start
 * command; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The application's own package name is used, so this resolves to the activity the
        // manifest marks as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity first = start(launch);
        // Runs the tasks due within the next 3 seconds, so the launcher's timed hand-off has
        // fired. Without it, getNextStartedActivity would have nothing recorded to return.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity opened = start(shadowOf(first).getNextStartedActivity());
        System.out.println("Screen shown: " + opened.getClass().getSimpleName());
        System.out.println("It shows: " + Screens.texts(opened.getWindow().getDecorView()));
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name. A null intent or component throws
        // here, and a class that is not an Activity fails in asSubclass.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Started: " + screen.getSimpleName());
        // setup() takes the activity through create, start and resume, so its views exist when
        // texts are read.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
