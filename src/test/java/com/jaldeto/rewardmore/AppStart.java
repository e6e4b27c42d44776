package com.jaldeto.rewardmore;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as a launcher would: the manifest's Application and content providers, then the
 * launcher activity and each activity it goes on to, writing a PNG of every screen (and dialog)
 * to target/screens/. Run it with {@code mvn -o test -Dtest=AppStart}; {@code -Dapp.start=<activity class>}
 * starts another launcher entry (the museum: cn.lorrerel.cycqg.MuseumActivity).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The system's part before an activity of the app is launched, which Robolectric leaves out: the process
        // is named after the package, and the manifest's content providers are started (androidx.startup's starts WorkManager).
        context.getApplicationInfo().processName = context.getPackageName();
        ProviderInfo[] providers = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String chosen = System.getProperty("app.start");
        if (chosen != null && !chosen.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(context, chosen);
        }
        if (intent == null) {
            System.out.println("The manifest names no launcher activity.");
            return;
        }
        for (int step = 1; intent != null && step <= 6; step++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            run(Duration.ofSeconds(5));
            shot(activity.getWindow().getDecorView(), step + "-" + type.getSimpleName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                shot(dialog.getWindow().getDecorView(), step + "-" + type.getSimpleName() + "-dialog");
                View agree = dialog.findViewById(cn.lorrerel.cycqg.R.id.welcome_btn_approve);
                if (agree != null) {
                    // the privacy consent: agree, as a user does, and let the splash run its course
                    agree.performClick();
                    run(Duration.ofSeconds(25));
                }
            }
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                intent = null;
            }
        }
    }

    /** Lets the app run for {@code time}: the main looper's clock moves in steps, with real time for the background work between. */
    static void run(Duration time) throws InterruptedException {
        for (Duration passed = Duration.ZERO; passed.compareTo(time) < 0; passed = passed.plusMillis(100)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Lays the view out at phone size and writes it as target/screens/name.png. */
    public static void shot(View root, String name) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
