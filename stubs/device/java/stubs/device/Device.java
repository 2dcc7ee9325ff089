/*
 * Device stand-in: the phone this app runs on here. Robolectric is the host; this class starts the API
 * stand-in in the same process, points the app's base URL setting at it, launches the launcher activity,
 * follows the activities the app starts and finishes, draws frames as its clock runs, prints the visible screen,
 * and reads commands from standard input to act as the person and the phone would:
 *   tap <id or text> [n] (the n-th shown match; a row of a list taps as its item) | tap notification
 *   hold <id or text> (long press) | scroll <id> (to the end) | type <id> <text> | back | wait <ms> | shot <png>
 *   push <json> (a push message to the messaging service) | token <value> (a new messaging token)
 *   pick <file> (answers a pending image pick) | allow | deny (answer a permission prompt) | open <url> | quit
 * It also plays the phone's services: network callbacks, the download manager, the media store (MediaStoreStandIn)
 * and the web engine (Page: scripts are answered, a YouTube iframe page plays as the clock runs).
 * Run: mvn -q process-test-classes exec:java   (the README); -Ddevice.login=true starts with the seeded user logged in.
 */
package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.trigerexam.exam.fcm.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = Device.Page.class)
public class Device {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Who started each activity on the stack (none for what the person opened): only it gets the result. */
    private final Map<Activity, Activity> starters = new IdentityHashMap<>();
    /** Outside screens that the app started for a result and that are still open, newest last, each with its requester. */
    private final List<Map.Entry<Intent, Activity>> awaited = new ArrayList<>();
    private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    private Toast lastToast;
    private Bitmap frame;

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
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch, null);
        waitMs(2100);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] w = line.split(" ", 3);
            String rest = line.substring(w[0].length()).trim();
            System.out.println("> " + line);
            try {
                switch (w[0]) {
                    case "quit": return;
                    case "tap": tap(rest); break;
                    case "hold": hold(rest); break;
                    case "scroll": scroll(find(rest, 1)); break;
                    case "type": ((EditText) find(w[1], 1)).setText(w.length > 2 ? w[2] : ""); break;
                    case "back": back(); break;
                    case "wait": waitMs(Long.parseLong(w[1])); break;
                    case "shot": System.out.println("screenshot: " + shot(new File(w[1]))); continue;
                    case "push": push(rest); break;
                    case "token": Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken(rest); break;
                    case "pick": pick(new File(w[1])); break;
                    case "allow": answerPermissions(true); break;
                    case "deny": answerPermissions(false); break;
                    case "open": open(rest); break;
                    default: System.out.println("unknown command"); continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle();
            if (stack.isEmpty()) {
                System.out.println("=== (the app has closed)");
                return;
            }
            show();
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent, Activity starter) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        if (starter != null) starters.put(top(), starter);
        settle();
    }

    /** Runs the phone while the app's background calls come back, following started and finished activities. */
    private void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            frame(25);
            if (follow()) end = System.currentTimeMillis() + 1500;
            try { Thread.sleep(25); } catch (InterruptedException e) { return; }
        }
    }

    /** One frame: the clock runs on by [ms], the phone's services answer, and the screen is drawn. */
    private void frame(long ms) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // the phone is online: each network callback hears so, as the system tells a newly registered one
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks())) {
            if (answered.add(callback)) callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // the download service fetches each new request into its destination
        ShadowDownloadManager downloads = shadowOf(app.getSystemService(DownloadManager.class));
        for (long id = 0; id <= downloads.getRequestCount(); id++) {
            DownloadManager.Request asked = downloads.getRequest(id);
            if (asked == null || shadowOf(asked).getStatus() != 0) continue;
            ShadowDownloadManager.ShadowRequest request = shadowOf(asked);
            try (InputStream body = new URL(request.getUri().toString()).openStream()) {
                Files.copy(body, new File(request.getDestination().getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (Exception e) {
                request.setStatus(DownloadManager.STATUS_FAILED);
            }
            System.out.println("(download " + (request.getStatus() == DownloadManager.STATUS_SUCCESSFUL ? "done" : "failed") + ") " + request.getUri());
        }
        for (Page page : new ArrayList<>(Page.pages)) page.play();
        shadowOf(Looper.getMainLooper()).idle();
        if (!stack.isEmpty()) {
            View screen = top().getWindow().getDecorView(), over = root();
            draw(screen);
            if (over != screen) draw(over);
        }
    }

    private Bitmap draw(View root) {
        if (root.getWidth() == 0 || root.getHeight() == 0) return null;
        if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
            frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        }
        frame.eraseColor(0);
        root.draw(new Canvas(frame));
        return frame;
    }

    private boolean follow() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            changed = true;
            // the started-for-result log runs beside the started log; a request code of -1 is a plain start
            ShadowActivity.IntentForResult logged = shadowOf(top()).getNextStartedActivityForResult();
            boolean forResult = logged != null && logged.requestCode >= 0;
            String pkg = next.getComponent() == null ? null : next.getComponent().getPackageName();
            if (RuntimeEnvironment.getApplication().getPackageName().equals(pkg)) {
                try { start(next, top()); } catch (ClassNotFoundException e) { System.out.println("! no activity " + next); }
            } else {
                // a permission prompt is answered by allow or deny; the requester is the top activity that stays
                if (forResult && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    int at = stack.size() - 1;
                    while (at > 0 && stack.get(at).get().isFinishing()) at--;
                    awaited.add(Map.entry(next, stack.get(at).get()));
                }
                System.out.println("(outside the app) " + next + (next.getExtras() == null ? "" : " " + next.getExtras()));
            }
        }
        while (!stack.isEmpty() && top().isFinishing()) {
            changed = true;
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            Activity child = done.get();
            awaited.removeIf(asked -> asked.getValue() == child);
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> parent = stack.get(stack.size() - 1);
                if (starters.remove(child) == parent.get()) {
                    shadowOf(parent.get()).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
                }
                parent.restart().resume();
            }
        }
        return changed;
    }

    private void waitMs(long ms) {
        for (long t = 0; t < ms; t += 25) frame(Math.min(25, ms - t));
        settle();
    }

    /** The window on top: a popup, a dialog or the top activity's own. */
    private View root() {
        View found = top().getWindow().getDecorView();
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context c = w.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (c == top() && w.isShown()) found = w;
        }
        return found;
    }

    /** The n-th view shown on screen whose id or text is [key], in the top window or else under it. */
    private View find(String key, int n) {
        List<View> all = new ArrayList<>();
        View over = root(), screen = top().getWindow().getDecorView();
        find(over, key, all);
        if (all.isEmpty() && over != screen) find(screen, key, all);
        if (all.size() < n) throw new IllegalArgumentException("no view " + key + (n > 1 ? " " + n : ""));
        return all.get(n - 1);
    }

    private static void find(View v, String key, List<View> all) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (key.equals(idOf(v)) || (v instanceof TextView && key.contentEquals(((TextView) v).getText()))) all.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), key, all);
        }
    }

    private static String idOf(View v) {
        if (v.getId() == View.NO_ID) return null;
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return null; }
    }

    /** "key" or "key n": a trailing number picks the n-th match. */
    private View target(String key) {
        int space = key.lastIndexOf(' ');
        if (space > 0 && key.substring(space + 1).matches("\\d+")) return find(key.substring(0, space), Integer.parseInt(key.substring(space + 1)));
        return find(key, 1);
    }

    private void tap(String key) throws Exception {
        if (key.equals("notification")) {
            NotificationManager nm = (NotificationManager) top().getSystemService(Context.NOTIFICATION_SERVICE);
            List<Notification> all = shadowOf(nm).getAllNotifications();
            Intent i = shadowOf(all.get(all.size() - 1).contentIntent).getSavedIntent();
            start(i, null);
            return;
        }
        // the finger lands on the view; the first clickable view under it, or the row of a list, takes the tap
        for (View v = target(key); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) { v.performClick(); return; }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
    }

    private void hold(String key) {
        View v = target(key);
        while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performLongClick();
    }

    /** A swipe to the end: the view scrolls step by step, so the app's scroll listeners hear each step. */
    private void scroll(View v) {
        for (int i = 0; i < 100 && (v.canScrollVertically(1) || v.canScrollHorizontally(1)); i++) {
            if (v instanceof AbsListView) ((AbsListView) v).scrollListBy(v.getHeight() / 2);
            else if (v.canScrollVertically(1)) v.scrollBy(0, v.getHeight() / 2);
            else v.scrollBy(v.getWidth() / 2, 0);
            frame(16);
        }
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

    /** The phone's back: it leaves the outside screen that the app awaits a result from (the app hears RESULT_CANCELED), else the app takes it. */
    private void back() {
        if (awaited.isEmpty()) top().onBackPressed();
        else answer(Activity.RESULT_CANCELED, null);
    }

    /** The newest awaited outside screen closes with this result to its requester. */
    private void answer(int resultCode, Intent data) {
        Map.Entry<Intent, Activity> asked = awaited.remove(awaited.size() - 1);
        shadowOf(asked.getValue()).receiveResult(asked.getKey(), resultCode, data);
    }

    private void pick(File file) {
        String action = awaited.isEmpty() ? null : awaited.get(awaited.size() - 1).getKey().getAction();
        if (!Intent.ACTION_GET_CONTENT.equals(action) && !Intent.ACTION_PICK.equals(action))
            throw new IllegalStateException("no image pick is pending");
        answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file.getAbsoluteFile())));
    }

    /** The system's permission dialog: grants or refuses what the top activity asked for and hands the answer back. */
    private void answerPermissions(boolean allow) {
        ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        if (asked == null || !answered.add(asked)) throw new IllegalStateException("no permission is asked");
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    /** The phone opens a link: the activity whose filter takes it starts with ACTION_VIEW and that data. */
    private void open(String url) throws ClassNotFoundException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo app = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        if (app == null) throw new IllegalArgumentException("no activity opens " + url);
        System.out.println("(opens) " + app.activityInfo.name);
        start(view.setClassName(app.activityInfo.packageName, app.activityInfo.name), null);
    }

    private File shot(File png) throws Exception {
        Bitmap bitmap = draw(root());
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
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        String id = idOf(v);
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

    /**
     * The web engine's part of a WebView: each evaluated script is answered (undefined, as a page gives for a
     * statement), and a YouTube iframe page, which can't load here, says it is ready, then plays the commands
     * the player sends it, its time running on with the device's clock.
     */
    @Implements(WebView.class)
    public static class Page extends ShadowWebView {
        static final List<Page> pages = new ArrayList<>();
        @RealObject private WebView web;
        private YouTubePlayerBridge youtube;
        private boolean ready, playing;
        private float seconds;
        private long at;

        @Override @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            super.evaluateJavascript(script, callback);
            if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveValue("null"));
        }

        @Override @Implementation
        protected void addJavascriptInterface(Object object, String name) {
            super.addJavascriptInterface(object, name);
            if (object instanceof YouTubePlayerBridge) {
                youtube = (YouTubePlayerBridge) object;
                pages.add(this);
            }
        }

        /** The player's commands arrive as javascript: URLs, such as loadVideo('id', 12.0). */
        @Override @Implementation
        protected void loadUrl(String url) {
            super.loadUrl(url);
            if (youtube == null || !url.startsWith("javascript:") || !url.endsWith(")")) return;
            String call = url.substring("javascript:".length(), url.length() - 1);
            String function = call.substring(0, call.indexOf('('));
            String[] args = call.substring(call.indexOf('(') + 1).split(",");
            switch (function) {
                case "loadVideo": case "cueVideo": case "seekTo":
                    seconds = Float.parseFloat(args[function.equals("seekTo") ? 0 : 1].trim());
                    if (function.equals("seekTo")) break;
                    youtube.sendVideoId(args[0].trim().replace("'", ""));
                    state(function.equals("loadVideo") ? "PLAYING" : "CUED");
                    break;
                case "playVideo": state("PLAYING"); break;
                case "pauseVideo": state("PAUSED"); break;
                default:
            }
        }

        private void state(String state) {
            playing = state.equals("PLAYING");
            at = SystemClock.uptimeMillis();
            youtube.sendStateChange(state);
        }

        void play() {
            if (!web.isAttachedToWindow()) {
                if (ready) pages.remove(this);
                return;
            }
            if (!ready) {
                ready = true;
                youtube.sendYouTubeIFrameAPIReady();
                youtube.sendReady();
            }
            if (!playing) return;
            seconds += (SystemClock.uptimeMillis() - at) / 1000f;
            at = SystemClock.uptimeMillis();
            youtube.sendVideoCurrentTime(String.valueOf(seconds));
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
