package com.obvetro.Girl.remain;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixidev.gdpr.GDPRChecker;
import com.obvetro.Girl.R;
import com.obvetro.Girl.adaptation.CGAdapter;
import com.obvetro.Girl.adaptation.GModel;
import com.obvetro.Girl.basis.MySQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the favourite skins read from the Favourites table. It serves as both the grid-click and
 * the delete-click listener that CGAdapter calls back into.
 */
public class viewfav extends Fragment implements GModel.OnGridClickListener, CGAdapter.OnDeleteClickListener {

    SQLiteDatabase db;
    /**
     * show() replaces this with an array sized to the row count. If the table is empty it is never
     * read, because favCount stays 0.
     */
    int[] fav_array = new int[60];
    /**
     * Count of valid entries in fav_array, set by show(). The list loop in onCreateView runs
     * exactly this many times.
     */
    int favCount = 0;
    private AdView mAdView;
    /**
     * Backing list for the adapter. A position passed to onItemClick or onDeleteClick is an index
     * into this list, so it must change only together with adapter.notifyDataSetChanged().
     */
    private List<GModel> gModelList = new ArrayList<>();
    private CGAdapter adapter;
    /**
     * Parallel to imageId: entry k names the drawable at imageId[k]. A stored imageindex of 4
     * gives "Skin Girl 5" and skin5a. Both arrays hold 350 entries, so a stored index outside
     * 0..349 throws ArrayIndexOutOfBoundsException when the list is built.
     */
    final String[] skinNames = {"Skin Girl 1",
            "Skin Girl 2", "Skin Girl 3", "Skin Girl 4", "Skin Girl 5", "Skin Girl 6", "Skin Girl 7", "Skin Girl 8", "Skin Girl 9", "Skin Girl 10", "Skin Girl 11", "Skin Girl 12", "Skin Girl 13",
            "Skin Girl 14", "Skin Girl 15", "Skin Girl 16", "Skin Girl 17", "Skin Girl 18", "Skin Girl 19", "Skin Girl 20", "Skin Girl 21", "Skin Girl 22", "Skin Girl 23", "Skin Girl 24", "Skin Girl 25",
            "Skin Girl 26", "Skin Girl 27", "Skin Girl 28", "Skin Girl 29", "Skin Girl 30", "Skin Girl 31", "Skin Girl 32", "Skin Girl 33", "Skin Girl 34", "Skin Girl 35", "Skin Girl 36", "Skin Girl 37",
            "Skin Girl 38", "Skin Girl 39", "Skin Girl 40", "Skin Girl 41", "Skin Girl 42", "Skin Girl 43", "Skin Girl 44", "Skin Girl 45", "Skin Girl 46", "Skin Girl 47", "Skin Girl 48", "Skin Girl 49",
            "Skin Girl 50", "Skin Girl 51", "Skin Girl 52", "Skin Girl 53", "Skin Girl 54", "Skin Girl 55", "Skin Girl 56", "Skin Girl 57", "Skin Girl 58", "Skin Girl 59", "Skin Girl 60", "Skin Girl 61",
            "Skin Girl 62", "Skin Girl 63", "Skin Girl 64", "Skin Girl 65", "Skin Girl 66", "Skin Girl 67", "Skin Girl 68", "Skin Girl 69", "Skin Girl 70", "Skin Girl 71", "Skin Girl 72", "Skin Girl 73",
            "Skin Girl 74", "Skin Girl 75", "Skin Girl 76", "Skin Girl 77", "Skin Girl 78", "Skin Girl 79", "Skin Girl 80", "Skin Girl 81", "Skin Girl 82", "Skin Girl 83", "Skin Girl 84", "Skin Girl 85",
            "Skin Girl 86", "Skin Girl 87", "Skin Girl 88", "Skin Girl 89", "Skin Girl 90", "Skin Girl 91", "Skin Girl 92", "Skin Girl 93", "Skin Girl 94", "Skin Girl 95", "Skin Girl 96", "Skin Girl 97",
            "Skin Girl 98", "Skin Girl 99", "Skin Girl 100", "Skin Girl 101", "Skin Girl 102", "Skin Girl 103", "Skin Girl 104", "Skin Girl 105", "Skin Girl 106", "Skin Girl 107", "Skin Girl 108", "Skin Girl 109",
            "Skin Girl 110", "Skin Girl 111", "Skin Girl 112", "Skin Girl 113", "Skin Girl 114", "Skin Girl 115", "Skin Girl 116", "Skin Girl 117", "Skin Girl 118", "Skin Girl 119", "Skin Girl 120", "Skin Girl 121",
            "Skin Girl 122", "Skin Girl 123", "Skin Girl 124", "Skin Girl 125", "Skin Girl 126", "Skin Girl 127", "Skin Girl 128", "Skin Girl 129", "Skin Girl 130", "Skin Girl 131", "Skin Girl 132", "Skin Girl 133",
            "Skin Girl 134", "Skin Girl 135", "Skin Girl 136", "Skin Girl 137", "Skin Girl 138", "Skin Girl 139", "Skin Girl 140", "Skin Girl 141", "Skin Girl 142", "Skin Girl 143", "Skin Girl 144", "Skin Girl 145",
            "Skin Girl 146", "Skin Girl 147", "Skin Girl 148", "Skin Girl 149", "Skin Girl 150", "Skin Girl 151", "Skin Girl 152", "Skin Girl 153", "Skin Girl 154", "Skin Girl 155", "Skin Girl 156", "Skin Girl 157",
            "Skin Girl 158", "Skin Girl 159", "Skin Girl 160", "Skin Girl 161", "Skin Girl 162", "Skin Girl 163", "Skin Girl 164", "Skin Girl 165", "Skin Girl 166", "Skin Girl 167", "Skin Girl 168", "Skin Girl 169",
            "Skin Girl 170", "Skin Girl 171", "Skin Girl 172", "Skin Girl 173", "Skin Girl 174", "Skin Girl 175", "Skin Girl 176", "Skin Girl 177", "Skin Girl 178", "Skin Girl 179", "Skin Girl 180", "Skin Girl 181",
            "Skin Girl 182", "Skin Girl 183", "Skin Girl 184", "Skin Girl 185", "Skin Girl 186", "Skin Girl 187", "Skin Girl 188", "Skin Girl 189", "Skin Girl 190", "Skin Girl 191", "Skin Girl 192", "Skin Girl 193",
            "Skin Girl 194", "Skin Girl 195", "Skin Girl 196", "Skin Girl 197", "Skin Girl 198", "Skin Girl 199", "Skin Girl 200", "Skin Girl 201", "Skin Girl 202", "Skin Girl 203", "Skin Girl 204", "Skin Girl 205",
            "Skin Girl 206", "Skin Girl 207", "Skin Girl 208", "Skin Girl 209", "Skin Girl 210", "Skin Girl 211", "Skin Girl 212", "Skin Girl 213", "Skin Girl 214", "Skin Girl 215", "Skin Girl 216", "Skin Girl 217",
            "Skin Girl 218", "Skin Girl 219", "Skin Girl 220", "Skin Girl 221", "Skin Girl 222", "Skin Girl 223", "Skin Girl 224", "Skin Girl 225", "Skin Girl 226", "Skin Girl 227", "Skin Girl 228", "Skin Girl 229",
            "Skin Girl 230", "Skin Girl 231", "Skin Girl 232", "Skin Girl 233", "Skin Girl 234", "Skin Girl 235", "Skin Girl 236", "Skin Girl 237", "Skin Girl 238", "Skin Girl 239", "Skin Girl 240", "Skin Girl 241",
            "Skin Girl 242", "Skin Girl 243", "Skin Girl 244", "Skin Girl 245", "Skin Girl 246", "Skin Girl 247", "Skin Girl 248", "Skin Girl 249", "Skin Girl 250", "Skin Girl 251", "Skin Girl 252", "Skin Girl 253",
            "Skin Girl 254", "Skin Girl 255", "Skin Girl 256", "Skin Girl 257", "Skin Girl 258", "Skin Girl 259", "Skin Girl 260", "Skin Girl 261", "Skin Girl 262", "Skin Girl 263", "Skin Girl 264", "Skin Girl 265",
            "Skin Girl 266", "Skin Girl 267", "Skin Girl 268", "Skin Girl 269", "Skin Girl 270", "Skin Girl 271", "Skin Girl 272", "Skin Girl 273", "Skin Girl 274", "Skin Girl 275", "Skin Girl 276", "Skin Girl 277",
            "Skin Girl 278", "Skin Girl 279", "Skin Girl 280", "Skin Girl 281", "Skin Girl 282", "Skin Girl 283", "Skin Girl 284", "Skin Girl 285", "Skin Girl 286", "Skin Girl 287", "Skin Girl 288", "Skin Girl 289",
            "Skin Girl 290", "Skin Girl 291", "Skin Girl 292", "Skin Girl 293", "Skin Girl 294", "Skin Girl 295", "Skin Girl 296", "Skin Girl 297", "Skin Girl 298", "Skin Girl 299", "Skin Girl 300", "Skin Girl 301",
            "Skin Girl 302", "Skin Girl 303", "Skin Girl 304", "Skin Girl 305", "Skin Girl 306", "Skin Girl 307", "Skin Girl 308", "Skin Girl 309", "Skin Girl 310", "Skin Girl 311", "Skin Girl 312", "Skin Girl 313",
            "Skin Girl 314", "Skin Girl 315", "Skin Girl 316", "Skin Girl 317", "Skin Girl 318", "Skin Girl 319", "Skin Girl 320", "Skin Girl 321", "Skin Girl 322", "Skin Girl 323", "Skin Girl 324", "Skin Girl 325",
            "Skin Girl 326", "Skin Girl 327", "Skin Girl 328", "Skin Girl 329", "Skin Girl 330", "Skin Girl 331", "Skin Girl 332", "Skin Girl 333", "Skin Girl 334", "Skin Girl 335", "Skin Girl 336", "Skin Girl 337",
            "Skin Girl 338", "Skin Girl 339", "Skin Girl 340", "Skin Girl 341", "Skin Girl 342", "Skin Girl 343", "Skin Girl 344", "Skin Girl 345", "Skin Girl 346", "Skin Girl 347", "Skin Girl 348", "Skin Girl 349", "Skin Girl 350"};

    /**
     * Indexed directly by the imageindex stored in Favourites. A new skin must be appended here
     * and in skinNames at the same position, or names and images drift apart.
     */
    final int[] imageId = {
            R.drawable.skin1a,
            R.drawable.skin2a,
            R.drawable.skin3a,
            R.drawable.skin4a,
            R.drawable.skin5a,
            R.drawable.skin6a,
            R.drawable.skin7a,
            R.drawable.skin8a,
            R.drawable.skin9a,
            R.drawable.skin10a,
            R.drawable.skin11a,
            R.drawable.skin12a,
            R.drawable.skin13a,
            R.drawable.skin14a,
            R.drawable.skin15a,
            R.drawable.skin16a,
            R.drawable.skin17a,
            R.drawable.skin18a,
            R.drawable.skin19a,
            R.drawable.skin20a,
            R.drawable.skin21a,
            R.drawable.skin22a,
            R.drawable.skin23a,
            R.drawable.skin24a,
            R.drawable.skin25a,
            R.drawable.skin26a,
            R.drawable.skin27a,
            R.drawable.skin28a,
            R.drawable.skin29a,
            R.drawable.skin30a,
            R.drawable.skin31a,
            R.drawable.skin32a,
            R.drawable.skin33a,
            R.drawable.skin34a,
            R.drawable.skin35a,
            R.drawable.skin36a,
            R.drawable.skin37a,
            R.drawable.skin38a,
            R.drawable.skin39a,
            R.drawable.skin40a,
            R.drawable.skin41a,
            R.drawable.skin42a,
            R.drawable.skin43a,
            R.drawable.skin44a,
            R.drawable.skin45a,
            R.drawable.skin46a,
            R.drawable.skin47a,
            R.drawable.skin48a,
            R.drawable.skin49a,
            R.drawable.skin50a,
            R.drawable.skin51a,
            R.drawable.skin52a,
            R.drawable.skin53a,
            R.drawable.skin54a,
            R.drawable.skin55a,
            R.drawable.skin56a,
            R.drawable.skin57a,
            R.drawable.skin58a,
            R.drawable.skin59a,
            R.drawable.skin60a,
            R.drawable.skin61a,
            R.drawable.skin62a,
            R.drawable.skin63a,
            R.drawable.skin64a,
            R.drawable.skin65a,
            R.drawable.skin66a,
            R.drawable.skin67a,
            R.drawable.skin68a,
            R.drawable.skin69a,
            R.drawable.skin70a,
            R.drawable.skin71a,
            R.drawable.skin72a,
            R.drawable.skin73a,
            R.drawable.skin74a,
            R.drawable.skin75a,
            R.drawable.skin76a,
            R.drawable.skin77a,
            R.drawable.skin78a,
            R.drawable.skin79a,
            R.drawable.skin80a,
            R.drawable.skin81a,
            R.drawable.skin82a,
            R.drawable.skin83a,
            R.drawable.skin84a,
            R.drawable.skin85a,
            R.drawable.skin86a,
            R.drawable.skin87a,
            R.drawable.skin88a,
            R.drawable.skin89a,
            R.drawable.skin90a,
            R.drawable.skin91a,
            R.drawable.skin92a,
            R.drawable.skin93a,
            R.drawable.skin94a,
            R.drawable.skin95a,
            R.drawable.skin96a,
            R.drawable.skin97a,
            R.drawable.skin98a,
            R.drawable.skin99a,
            R.drawable.skin100a,
            R.drawable.skin101a,
            R.drawable.skin102a,
            R.drawable.skin103a,
            R.drawable.skin104a,
            R.drawable.skin105a,
            R.drawable.skin106a,
            R.drawable.skin107a,
            R.drawable.skin108a,
            R.drawable.skin109a,
            R.drawable.skin110a,
            R.drawable.skin111a,
            R.drawable.skin112a,
            R.drawable.skin113a,
            R.drawable.skin114a,
            R.drawable.skin115a,
            R.drawable.skin116a,
            R.drawable.skin117a,
            R.drawable.skin118a,
            R.drawable.skin119a,
            R.drawable.skin120a,
            R.drawable.skin121a,
            R.drawable.skin122a,
            R.drawable.skin123a,
            R.drawable.skin124a,
            R.drawable.skin125a,
            R.drawable.skin126a,
            R.drawable.skin127a,
            R.drawable.skin128a,
            R.drawable.skin129a,
            R.drawable.skin130a,
            R.drawable.skin131a,
            R.drawable.skin132a,
            R.drawable.skin133a,
            R.drawable.skin134a,
            R.drawable.skin135a,
            R.drawable.skin136a,
            R.drawable.skin137a,
            R.drawable.skin138a,
            R.drawable.skin139a,
            R.drawable.skin140a,
            R.drawable.skin141a,
            R.drawable.skin142a,
            R.drawable.skin143a,
            R.drawable.skin144a,
            R.drawable.skin145a,
            R.drawable.skin146a,
            R.drawable.skin147a,
            R.drawable.skin148a,
            R.drawable.skin149a,
            R.drawable.skin150a,
            R.drawable.skin151a,
            R.drawable.skin152a,
            R.drawable.skin153a,
            R.drawable.skin154a,
            R.drawable.skin155a,
            R.drawable.skin156a,
            R.drawable.skin157a,
            R.drawable.skin158a,
            R.drawable.skin159a,
            R.drawable.skin160a,
            R.drawable.skin161a,
            R.drawable.skin162a,
            R.drawable.skin163a,
            R.drawable.skin164a,
            R.drawable.skin165a,
            R.drawable.skin166a,
            R.drawable.skin167a,
            R.drawable.skin168a,
            R.drawable.skin169a,
            R.drawable.skin170a,
            R.drawable.skin171a,
            R.drawable.skin172a,
            R.drawable.skin173a,
            R.drawable.skin174a,
            R.drawable.skin175a,
            R.drawable.skin176a,
            R.drawable.skin177a,
            R.drawable.skin178a,
            R.drawable.skin179a,
            R.drawable.skin180a,
            R.drawable.skin181a,
            R.drawable.skin182a,
            R.drawable.skin183a,
            R.drawable.skin184a,
            R.drawable.skin185a,
            R.drawable.skin186a,
            R.drawable.skin187a,
            R.drawable.skin188a,
            R.drawable.skin189a,
            R.drawable.skin190a,
            R.drawable.skin191a,
            R.drawable.skin192a,
            R.drawable.skin193a,
            R.drawable.skin194a,
            R.drawable.skin195a,
            R.drawable.skin196a,
            R.drawable.skin197a,
            R.drawable.skin198a,
            R.drawable.skin199a,
            R.drawable.skin200a,
            R.drawable.skin201a,
            R.drawable.skin202a,
            R.drawable.skin203a,
            R.drawable.skin204a,
            R.drawable.skin205a,
            R.drawable.skin206a,
            R.drawable.skin207a,
            R.drawable.skin208a,
            R.drawable.skin209a,
            R.drawable.skin210a,
            R.drawable.skin211a,
            R.drawable.skin212a,
            R.drawable.skin213a,
            R.drawable.skin214a,
            R.drawable.skin215a,
            R.drawable.skin216a,
            R.drawable.skin217a,
            R.drawable.skin218a,
            R.drawable.skin219a,
            R.drawable.skin220a,
            R.drawable.skin221a,
            R.drawable.skin222a,
            R.drawable.skin223a,
            R.drawable.skin224a,
            R.drawable.skin225a,
            R.drawable.skin226a,
            R.drawable.skin227a,
            R.drawable.skin228a,
            R.drawable.skin229a,
            R.drawable.skin230a,
            R.drawable.skin231a,
            R.drawable.skin232a,
            R.drawable.skin233a,
            R.drawable.skin234a,
            R.drawable.skin235a,
            R.drawable.skin236a,
            R.drawable.skin237a,
            R.drawable.skin238a,
            R.drawable.skin239a,
            R.drawable.skin240a,
            R.drawable.skin241a,
            R.drawable.skin242a,
            R.drawable.skin243a,
            R.drawable.skin244a,
            R.drawable.skin245a,
            R.drawable.skin246a,
            R.drawable.skin247a,
            R.drawable.skin248a,
            R.drawable.skin249a,
            R.drawable.skin250a,
            R.drawable.skin251a,
            R.drawable.skin252a,
            R.drawable.skin253a,
            R.drawable.skin254a,
            R.drawable.skin255a,
            R.drawable.skin256a,
            R.drawable.skin257a,
            R.drawable.skin258a,
            R.drawable.skin259a,
            R.drawable.skin260a,
            R.drawable.skin261a,
            R.drawable.skin262a,
            R.drawable.skin263a,
            R.drawable.skin264a,
            R.drawable.skin265a,
            R.drawable.skin266a,
            R.drawable.skin267a,
            R.drawable.skin268a,
            R.drawable.skin269a,
            R.drawable.skin270a,
            R.drawable.skin271a,
            R.drawable.skin272a,
            R.drawable.skin273a,
            R.drawable.skin274a,
            R.drawable.skin275a,
            R.drawable.skin276a,
            R.drawable.skin277a,
            R.drawable.skin278a,
            R.drawable.skin279a,
            R.drawable.skin280a,
            R.drawable.skin281a,
            R.drawable.skin282a,
            R.drawable.skin283a,
            R.drawable.skin284a,
            R.drawable.skin285a,
            R.drawable.skin286a,
            R.drawable.skin287a,
            R.drawable.skin288a,
            R.drawable.skin289a,
            R.drawable.skin290a,
            R.drawable.skin291a,
            R.drawable.skin292a,
            R.drawable.skin293a,
            R.drawable.skin294a,
            R.drawable.skin295a,
            R.drawable.skin296a,
            R.drawable.skin297a,
            R.drawable.skin298a,
            R.drawable.skin299a,
            R.drawable.skin300a,
            R.drawable.skin301a,
            R.drawable.skin302a,
            R.drawable.skin303a,
            R.drawable.skin304a,
            R.drawable.skin305a,
            R.drawable.skin306a,
            R.drawable.skin307a,
            R.drawable.skin308a,
            R.drawable.skin309a,
            R.drawable.skin310a,
            R.drawable.skin311a,
            R.drawable.skin312a,
            R.drawable.skin313a,
            R.drawable.skin314a,
            R.drawable.skin315a,
            R.drawable.skin316a,
            R.drawable.skin317a,
            R.drawable.skin318a,
            R.drawable.skin319a,
            R.drawable.skin320a,
            R.drawable.skin321a,
            R.drawable.skin322a,
            R.drawable.skin323a,
            R.drawable.skin324a,
            R.drawable.skin325a,
            R.drawable.skin326a,
            R.drawable.skin327a,
            R.drawable.skin328a,
            R.drawable.skin329a,
            R.drawable.skin330a,
            R.drawable.skin331a,
            R.drawable.skin332a,
            R.drawable.skin333a,
            R.drawable.skin334a,
            R.drawable.skin335a,
            R.drawable.skin336a,
            R.drawable.skin337a,
            R.drawable.skin338a,
            R.drawable.skin339a,
            R.drawable.skin340a,
            R.drawable.skin341a,
            R.drawable.skin342a,
            R.drawable.skin343a,
            R.drawable.skin344a,
            R.drawable.skin345a,
            R.drawable.skin346a,
            R.drawable.skin347a,
            R.drawable.skin348a,
            R.drawable.skin349a,
            R.drawable.skin350a,
    };


    /**
     * Builds the favourites list from the database each time the view is created, then wires the
     * item click, the banner ad and the open-image action.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.viewfavourite, container, false);

        Log.e("a", "1");
        // Must run before the loop below, which reads the fav_array and favCount values this call
        // fills in.
        show();
        Log.e("a", "2");

        // Each stored index k becomes one GModel carrying k, imageId[k] and skinNames[k]. Rows [2,
        // 7] give skin3a/"Skin Girl 3" then skin8a/"Skin Girl 8". A view built again by the same
        // fragment starts from an empty list, so no favourite is listed twice.
        gModelList.clear();
        for (int i = 0; i < favCount; i++) {
            Log.e("a", "3");
            gModelList.add(new GModel(fav_array[i], imageId[fav_array[i]], skinNames[fav_array[i]]));
        }

        Log.e("a", "4");

        // This fragment is passed twice, as the grid-click listener and as the delete-click
        // listener.
        adapter = new CGAdapter(getActivity(), gModelList, this, this);
        ListView lv = rootView.findViewById(R.id.fav_list);
        lv.setAdapter(adapter);

        // mAdView must be assigned before createAd(), which calls loadAd on it.
        mAdView = rootView.findViewById(R.id.adView4);
        createAd();

        /** When click Fav Item */
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // position indexes gModelList, so the opened image is the stored imageindex of
                // that row, not the list position.
                Bundle bundle = new Bundle();
                bundle.putInt("imageIndex", gModelList.get(position).getIndex());
                viewimg viewimgFragment = new viewimg();
                viewimgFragment.setArguments(bundle);
                // add rather than replace keeps this fragment under viewimg. Popping the back
                // stack entry named by the pp_menu string returns here.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.addToBackStack(getResources().getString(R.string.pp_menu));
                transaction.add(R.id.frame, viewimgFragment).commit();
            }
        });
        return rootView;
    }


    /** Show All Favorite Item */
    public void show() {
        // Fills fav_array with the distinct indexes stored in Favourites and sets favCount to how
        // many were read. It opens its own database handle and closes it before returning.
        int i = 0;
        MySQLiteOpenHelper mHelper = new MySQLiteOpenHelper(getActivity());
        db = mHelper.getReadableDatabase();

        // DISTINCT collapses repeated rows for the same skin into one list entry. With no ORDER
        // BY, the order of the entries is whatever SQLite returns.
        Cursor c = db.rawQuery("SELECT DISTINCT " + "imageindex" + " from " + "Favourites", null);
        if (c != null) {
            if (c.moveToFirst()) {
                // Sized to the row count so the loop below can never write past the end, whatever
                // size the array had before.
                fav_array = new int[c.getCount()];
                do {
                    fav_array[i] = c.getInt(0);
                    i++;
                } while (c.moveToNext());
            } else {
                // Empty table: a toast is shown, i stays 0, and the list comes up empty.
                MainActivity.showToastMessage(getActivity(), getString(R.string.nothing_favorites));
            }
        } else {
            MainActivity.showToastMessage(getActivity(), getString(R.string.nothing_favorites2));
        }
        // Only the first favCount entries of fav_array are meaningful to callers.
        favCount = i;
        // The cursor is closed before the database that produced it.
        c.close();
        db.close();
    }

    /** Banner AdView Request */
    private void createAd() {
        // Builds and loads the banner request, asking for non-personalized ads when the GDPR
        // consent result calls for it.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extra = new Bundle();
            // "npa" set to "1" is the AdMob network extra that requests non-personalized ads.
            extra.putString("npa", "1");
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extra);
        }
        mAdView.loadAd(adRequestBuilder.build());
    }


    /** When click Grid Item */
    @Override
    public void onGridClick(GModel gModel) {
        // Opens the chosen skin on top of this list. The same transaction is used as for a
        // list-row click.
        Bundle bundle = new Bundle();
        // viewimg receives the skin through the "imageIndex" argument key, the stored imageindex
        // rather than a list position.
        bundle.putInt("imageIndex", gModel.getIndex());
        viewimg viewimgFragment = new viewimg();
        viewimgFragment.setArguments(bundle);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.addToBackStack(getResources().getString(R.string.pp_menu));
        transaction.add(R.id.frame, viewimgFragment).commit();
    }

    /** When click Delete Item */
    @Override
    public void onDeleteClick(final int position) {
        // Asks for confirmation before removing a favourite. The negative button has no listener,
        // so cancelling only dismisses the dialog and changes nothing.
        new AlertDialog.Builder(getContext())
                .setPositiveButton(getString(R.string.say_y),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MySQLiteOpenHelper mHelper = new MySQLiteOpenHelper(getActivity());
                                db = mHelper.getReadableDatabase();
                                // Deletes every Favourites row with this imageindex, so repeated
                                // rows that DISTINCT folded into one entry all go at once. It has
                                // to read the index before the list entry is removed below.
                                db.delete("Favourites", "imageindex" + "=" + gModelList.get(position).getIndex(), null);
                                db.close();
                                // The list and adapter are updated only after the database delete.
                                // Removing first would shift the positions and delete the wrong
                                // skin's rows.
                                gModelList.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        })
                .setNegativeButton(getString(R.string.say_can), null)
                .setMessage(getString(R.string.say_fav_rem))
                .create().show();
    }
}
