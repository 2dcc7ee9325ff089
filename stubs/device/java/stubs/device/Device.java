/*
 * Device stand-in: the phone this app runs on here. Robolectric is the host; this class starts the API
 * stand-in in the same process, points the app's base URL setting at it, launches the launcher activity,
 * follows the activities the app starts and finishes, prints the visible screen, and reads commands from
 * standard input to act as the person and the phone would:
 *   tap <id or text> | tap notification | type <id> <text> | back | wait <ms> | shot <png>
 *   push <json> (a push message to the messaging service) | pick <file> (answers a pending image pick) | quit
 * Run: mvn -q test-compile exec:java   (the README); -Ddevice.login=true starts with the seeded user logged in.
 */
package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.trigerexam.exam.fcm.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Device {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> pendingPicks = new ArrayList<>();
    private Toast lastToast;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("device.login")) {
            // the seeded user, logged in as the app saves a login
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("trigr.base_url") + "auth/login/YOUR_APP_ID").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write("{\"username\":\"9876543210\",\"password\":\"secret1\"}".getBytes());
            Map<?, ?> answer = new Gson().fromJson(new InputStreamReader(c.getInputStream()), Map.class);
            app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                    .putString("tri_usr_token", (String) answer.get("token")).putBoolean("tri_user_login", true).commit();
        }
        // the phone starts the manifest's content providers with the app (Robolectric leaves them to the host)
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        waitMs(2100);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] w = line.split(" ", 3);
            System.out.println("> " + line);
            try {
                switch (w[0]) {
                    case "quit": return;
                    case "tap": tap(line.substring(4).trim()); break;
                    case "type": ((EditText) find(w[1], false)).setText(w.length > 2 ? w[2] : ""); break;
                    case "back": top().onBackPressed(); break;
                    case "wait": waitMs(Long.parseLong(w[1])); break;
                    case "shot": System.out.println("screenshot: " + shot(new File(w[1]))); continue;
                    case "push": push(line.substring(5)); break;
                    case "pick": pick(new File(w[1])); break;
                    default: System.out.println("unknown command"); continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle();
            show();
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        settle();
    }

    /** Runs the main looper while the app's background calls come back, following started and finished activities. */
    private void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (follow()) end = System.currentTimeMillis() + 1500;
            try { Thread.sleep(25); } catch (InterruptedException e) { return; }
        }
    }

    private boolean follow() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            changed = true;
            String pkg = next.getComponent() == null ? null : next.getComponent().getPackageName();
            if (RuntimeEnvironment.getApplication().getPackageName().equals(pkg)) {
                try { start(next); } catch (ClassNotFoundException e) { System.out.println("! no activity " + next); }
            } else {
                if (Intent.ACTION_GET_CONTENT.equals(next.getAction()) || Intent.ACTION_PICK.equals(next.getAction())) pendingPicks.add(next);
                System.out.println("(outside the app) " + next + (next.getExtras() == null ? "" : " " + next.getExtras()));
            }
        }
        while (!stack.isEmpty() && top().isFinishing()) {
            changed = true;
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            Activity child = done.get();
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> parent = stack.get(stack.size() - 1);
                shadowOf(parent.get()).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
                parent.restart().resume();
            }
        }
        return changed;
    }

    private void waitMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    private View root() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View find(String key, boolean byText) {
        View v = find(root(), key);
        if (v == null && root() != top().getWindow().getDecorView()) v = find(top().getWindow().getDecorView(), key);
        if (v == null) throw new IllegalArgumentException("no view " + key);
        return v;
    }

    private static View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() != View.NO_ID) {
            try { if (v.getResources().getResourceEntryName(v.getId()).equals(key)) return v; } catch (RuntimeException ignored) { }
        }
        if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), key);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void tap(String key) throws Exception {
        if (key.equals("notification")) {
            NotificationManager nm = (NotificationManager) top().getSystemService(Context.NOTIFICATION_SERVICE);
            List<Notification> all = shadowOf(nm).getAllNotifications();
            Intent i = shadowOf(all.get(all.size() - 1).contentIntent).getSavedIntent();
            start(i);
            return;
        }
        View v = find(key, true);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private void push(String json) {
        Bundle data = new Bundle();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) new Gson().fromJson(json, Map.class)).entrySet()) {
            data.putString(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = (NotificationManager) top().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    private void pick(File file) {
        if (pendingPicks.isEmpty()) throw new IllegalStateException("no image pick is pending");
        Intent asked = pendingPicks.remove(0);
        shadowOf(top()).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file.getAbsoluteFile())));
    }

    private File shot(File png) throws Exception {
        View root = root();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png.getAbsoluteFile();
    }

    private void show() {
        System.out.println("=== " + top().getClass().getName());
        StringBuilder sb = new StringBuilder();
        describe(root(), 0, sb);
        System.out.print(sb);
        Toast t = ShadowToast.getLatestToast();
        if (t != null && t != lastToast) {
            lastToast = t;
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("===");
    }

    private static void describe(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = null;
        if (v.getId() != View.NO_ID) {
            try { id = v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException ignored) { }
        }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        boolean shown = id != null || (text != null && text.length() > 0);
        if (shown) {
            sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (id != null) sb.append(" #").append(id);
            if (text != null && text.length() > 0) sb.append(" \"").append(text).append('"');
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) describe(((ViewGroup) v).getChildAt(i), shown ? depth + 1 : depth, sb);
        }
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = ApiServer.start(0);
        System.setProperty("trigr.base_url", server.baseUrl());
        System.out.println("API stand-in at " + server.baseUrl());
        Result result = JUnitCore.runClasses(Device.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        // exit explicitly: Robolectric's main-looper thread would keep the JVM alive
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
