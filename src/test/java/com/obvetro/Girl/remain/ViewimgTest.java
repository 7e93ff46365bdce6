package com.obvetro.Girl.remain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.obvetro.Girl.R;
import com.obvetro.Girl.basis.MySQLiteOpenHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ViewimgTest {

    static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Idles the main looper until done, for Glide's and the download dialog's own threads. */
    static void idleUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 400 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.call());
    }

    /**
     * Glide is a process-wide singleton: a load that an earlier test left running posts to a main
     * looper that Robolectric has since reset, and would hold up the same load here.
     */
    @Before
    public void resetGlide() throws Exception {
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    static int colourOf(int drawableId) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawableId).getPixel(1, 1);
    }

    /** Glide previews in RGB_565, so a channel may be off by a few steps. */
    static void assertColour(int expected, int actual) {
        for (int shift = 0; shift <= 24; shift += 8) {
            assertTrue(Math.abs((expected >>> shift & 0xff) - (actual >>> shift & 0xff)) <= 8);
        }
    }

    static int previewColour(View root, int imageViewId) throws Exception {
        final ImageView image = root.findViewById(imageViewId);
        idleUntil(() -> image.getDrawable() != null);
        Bitmap drawn = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(drawn));
        return drawn.getPixel(image.getWidth() / 2, image.getHeight() / 2);
    }

    static List<Integer> favouriteRows() {
        List<Integer> rows = new ArrayList<>();
        Cursor c = new MySQLiteOpenHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT imageindex FROM Favourites", null);
        while (c.moveToNext()) {
            rows.add(c.getInt(0));
        }
        c.close();
        return rows;
    }

    @Test
    public void startShowsTheSkinOfTheLaunchExtraOrTheFirst() throws Exception {
        MainActivity first = start(new Intent());
        assertEquals("Skin Girl 1", ((TextView) first.findViewById(R.id.skinname)).getText().toString());
        assertColour(colourOf(R.drawable.skin1a), previewColour(first.getWindow().getDecorView(), R.id.imageView));

        MainActivity fifth = start(new Intent().putExtra("imageIndex", 4));
        assertEquals("Skin Girl 5", ((TextView) fifth.findViewById(R.id.skinname)).getText().toString());
        assertColour(colourOf(R.drawable.skin5a), previewColour(fifth.getWindow().getDecorView(), R.id.imageView));
        assertNotEquals(colourOf(R.drawable.skin1a), colourOf(R.drawable.skin5a));

        assertTrue(shadowOf(fifth).clickMenuItem(R.id.favourites));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fifth.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof viewfav);
    }

    private File download(int index) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "A1 Skins Minecraft ");
        List<String> before = dir.exists() ? Arrays.asList(dir.list()) : new ArrayList<String>();
        MainActivity activity = start(new Intent().putExtra("imageIndex", index));
        ShadowToast.reset();
        activity.findViewById(R.id.download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.circle_loading).isShown());
        idleUntil(() -> !dialog.isShowing());
        assertEquals(activity.getString(R.string.dialog_down_sk), ShadowToast.getTextOfLatestToast());
        List<String> added = new ArrayList<>(Arrays.asList(dir.list()));
        added.removeAll(before);
        assertEquals(1, added.size());
        File file = new File(dir, added.get(0));
        assertTrue(file.getName().matches("Skin Girl " + (index + 1) + "\\d{1,4}\\.png"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
        return file;
    }

    @Test
    public void downloadWritesTheSkinAsPngAndScansIt() throws Exception {
        // A file where the folder goes: nothing can be written, so nothing is reported or scanned.
        File dir = new File(Environment.getExternalStorageDirectory(), "A1 Skins Minecraft ");
        dir.getParentFile().mkdirs();
        assertTrue(dir.createNewFile());
        start(new Intent()).findViewById(R.id.download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertTrue(dir.delete());

        Bitmap fifth = BitmapFactory.decodeFile(download(4).getPath());
        assertEquals(colourOf(R.drawable.skin5aa), fifth.getPixel(1, 1));
        Bitmap tenth = BitmapFactory.decodeFile(download(9).getPath());
        assertEquals(colourOf(R.drawable.skin10aa), tenth.getPixel(1, 1));
        assertNotEquals(fifth.getPixel(1, 1), tenth.getPixel(1, 1));

        // Turning the device while the dialog counts leaves the count's thread behind the screen.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class).setup();
            turned.get().findViewById(R.id.download).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            turned.recreate();
            for (int i = 0; i < 20; i++) {
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void storagePermissionIsAskedByTheFragmentAndARefusalToasts() {
        String[] write = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        MainActivity refused = start(new Intent());
        ShadowActivity.PermissionsRequest request = shadowOf(refused).getLastRequestedPermission();
        assertArrayEquals(write, request.requestedPermissions);
        refused.onRequestPermissionsResult(request.requestCode, write, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The app was not allowed to write to your storage."));

        ShadowToast.reset();
        MainActivity granted = start(new Intent());
        request = shadowOf(granted).getLastRequestedPermission();
        granted.onRequestPermissionsResult(request.requestCode, write, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(write);
        assertNull(shadowOf(start(new Intent())).getLastRequestedPermission());
    }

    @Test
    public void favouriteAddsARowForEachTap() {
        MainActivity activity = start(new Intent().putExtra("imageIndex", 4));
        activity.findViewById(R.id.fav).performClick();
        activity.findViewById(R.id.fav).performClick();
        assertEquals(Arrays.asList(4, 4), favouriteRows());
        assertEquals(activity.getString(R.string.added_favorites), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheStoreLinkAsText() {
        MainActivity activity = start(new Intent());
        activity.findViewById(R.id.shar).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.obvetro.Girl", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerGetsANonPersonalizedRequest() {
        AdView adView = start(new Intent()).findViewById(R.id.adView5);
        assertEquals("1", adView.getLoadedRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }
}
