package com.obvetro.Girl.remain;

import static com.obvetro.Girl.remain.ViewimgTest.assertColour;
import static com.obvetro.Girl.remain.ViewimgTest.colourOf;
import static com.obvetro.Girl.remain.ViewimgTest.favouriteRows;
import static com.obvetro.Girl.remain.ViewimgTest.previewColour;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.obvetro.Girl.R;
import com.obvetro.Girl.basis.MySQLiteOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ViewfavTest {

    private MainActivity activity;

    /** Stores the favourites, starts the app and opens the favourites from its menu. */
    private ListView openFavourites(int... favourites) {
        SQLiteDatabase db = new MySQLiteOpenHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (int index : favourites) {
            ContentValues values = new ContentValues();
            values.put("imageindex", index);
            db.insert("Favourites", null, values);
        }
        db.close();
        activity = ViewimgTest.start(new Intent());
        shadowOf(activity).clickMenuItem(R.id.favourites);
        shadowOf(Looper.getMainLooper()).idle();
        return top().getView().findViewById(R.id.fav_list);
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private View row(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.fav_name)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    private String topSkinName() {
        return ((TextView) top().getView().findViewById(R.id.skinname)).getText().toString();
    }

    @Test
    public void listShowsEachFavouriteOnceWithItsPreviewAndABanner() throws Exception {
        ListView list = openFavourites(2, 7, 2);
        assertEquals(2, list.getAdapter().getCount());
        assertColour(colourOf(R.drawable.skin3a), previewColour(row(list, "Skin Girl 3"), R.id.fav_image));
        assertColour(colourOf(R.drawable.skin8a), previewColour(row(list, "Skin Girl 8"), R.id.fav_image));
        AdView adView = top().getView().findViewById(R.id.adView4);
        assertEquals("1", adView.getLoadedRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));

        // The same fragment builds its view again: each favourite is still listed once.
        Fragment favourites = top();
        activity.getSupportFragmentManager().beginTransaction().detach(favourites).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(favourites).commitNow();
        assertEquals(2, ((ListView) favourites.getView().findViewById(R.id.fav_list)).getAdapter().getCount());
    }

    @Test
    public void noFavouritesToastsAndListsNothing() {
        ListView list = openFavourites();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(activity.getString(R.string.nothing_favorites), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowAndItsImageOpenTheSkinOnTopOfTheList() {
        ListView list = openFavourites(2, 7);
        View row = row(list, "Skin Girl 8");
        list.performItemClick(row, list.indexOfChild(row), row.getId());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Skin Girl 8", topSkinName());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top() instanceof viewfav);

        row(list, "Skin Girl 3").findViewById(R.id.fav_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Skin Girl 3", topSkinName());
    }

    @Test
    public void deleteRemovesEveryRowOfThatSkinOnlyWhenConfirmed() {
        ListView list = openFavourites(2, 7, 2);
        row(list, "Skin Girl 3").findViewById(R.id.fav_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(Arrays.asList(2, 7, 2), favouriteRows());

        row(list, "Skin Girl 3").findViewById(R.id.fav_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(Arrays.asList(7), favouriteRows());
        assertEquals("Skin Girl 8", ((TextView) list.getChildAt(0).findViewById(R.id.fav_name)).getText().toString());
    }
}
