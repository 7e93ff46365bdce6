package com.obvetro.Girl.remain;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.jlmd.animatedcircleloadingview.AnimatedCircleLoadingView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixidev.gdpr.GDPRChecker;
import com.obvetro.Girl.R;
import com.obvetro.Girl.basis.MySQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * Shows a single skin chosen by the "imageIndex" argument. The user can save the full-size image
 * to shared storage, add it to favourites, or share the store link.
 */
public class viewimg extends Fragment {
    public static final String[] skinNames = {"Skin Girl 1", "Skin Girl 2", "Skin Girl 3", "Skin Girl 4", "Skin Girl 5", "Skin Girl 6", "Skin Girl 7", "Skin Girl 8", "Skin Girl 9", "Skin Girl 10", "Skin Girl 11", "Skin Girl 12", "Skin Girl 13", "Skin Girl 14", "Skin Girl 15", "Skin Girl 16", "Skin Girl 17", "Skin Girl 18", "Skin Girl 19", "Skin Girl 20", "Skin Girl 21", "Skin Girl 22", "Skin Girl 23", "Skin Girl 24", "Skin Girl 25", "Skin Girl 26", "Skin Girl 27", "Skin Girl 28", "Skin Girl 29", "Skin Girl 30", "Skin Girl 31", "Skin Girl 32", "Skin Girl 33", "Skin Girl 34", "Skin Girl 35", "Skin Girl 36", "Skin Girl 37", "Skin Girl 38", "Skin Girl 39", "Skin Girl 40", "Skin Girl 41", "Skin Girl 42", "Skin Girl 43", "Skin Girl 44", "Skin Girl 45", "Skin Girl 46", "Skin Girl 47", "Skin Girl 48", "Skin Girl 49", "Skin Girl 50", "Skin Girl 51", "Skin Girl 52", "Skin Girl 53", "Skin Girl 54", "Skin Girl 55", "Skin Girl 56", "Skin Girl 57", "Skin Girl 58", "Skin Girl 59", "Skin Girl 60", "Skin Girl 61", "Skin Girl 62", "Skin Girl 63", "Skin Girl 64", "Skin Girl 65", "Skin Girl 66", "Skin Girl 67", "Skin Girl 68", "Skin Girl 69", "Skin Girl 70", "Skin Girl 71", "Skin Girl 72", "Skin Girl 73", "Skin Girl 74", "Skin Girl 75", "Skin Girl 76", "Skin Girl 77", "Skin Girl 78", "Skin Girl 79", "Skin Girl 80", "Skin Girl 81", "Skin Girl 82", "Skin Girl 83", "Skin Girl 84", "Skin Girl 85", "Skin Girl 86", "Skin Girl 87", "Skin Girl 88", "Skin Girl 89", "Skin Girl 90", "Skin Girl 91", "Skin Girl 92", "Skin Girl 93", "Skin Girl 94", "Skin Girl 95", "Skin Girl 96", "Skin Girl 97", "Skin Girl 98", "Skin Girl 99", "Skin Girl 100", "Skin Girl 101", "Skin Girl 102", "Skin Girl 103", "Skin Girl 104", "Skin Girl 105", "Skin Girl 106", "Skin Girl 107", "Skin Girl 108", "Skin Girl 109", "Skin Girl 110", "Skin Girl 111", "Skin Girl 112", "Skin Girl 113", "Skin Girl 114", "Skin Girl 115", "Skin Girl 116", "Skin Girl 117", "Skin Girl 118", "Skin Girl 119", "Skin Girl 120", "Skin Girl 121", "Skin Girl 122", "Skin Girl 123", "Skin Girl 124", "Skin Girl 125", "Skin Girl 126", "Skin Girl 127", "Skin Girl 128", "Skin Girl 129", "Skin Girl 130", "Skin Girl 131", "Skin Girl 132", "Skin Girl 133", "Skin Girl 134", "Skin Girl 135", "Skin Girl 136", "Skin Girl 137", "Skin Girl 138", "Skin Girl 139", "Skin Girl 140", "Skin Girl 141", "Skin Girl 142", "Skin Girl 143", "Skin Girl 144", "Skin Girl 145", "Skin Girl 146", "Skin Girl 147", "Skin Girl 148", "Skin Girl 149", "Skin Girl 150", "Skin Girl 151", "Skin Girl 152", "Skin Girl 153", "Skin Girl 154", "Skin Girl 155", "Skin Girl 156", "Skin Girl 157", "Skin Girl 158", "Skin Girl 159", "Skin Girl 160", "Skin Girl 161", "Skin Girl 162", "Skin Girl 163", "Skin Girl 164", "Skin Girl 165", "Skin Girl 166", "Skin Girl 167", "Skin Girl 168", "Skin Girl 169", "Skin Girl 170", "Skin Girl 171", "Skin Girl 172", "Skin Girl 173", "Skin Girl 174", "Skin Girl 175", "Skin Girl 176", "Skin Girl 177", "Skin Girl 178", "Skin Girl 179", "Skin Girl 180", "Skin Girl 181", "Skin Girl 182", "Skin Girl 183", "Skin Girl 184", "Skin Girl 185", "Skin Girl 186", "Skin Girl 187", "Skin Girl 188", "Skin Girl 189", "Skin Girl 190", "Skin Girl 191", "Skin Girl 192", "Skin Girl 193", "Skin Girl 194", "Skin Girl 195", "Skin Girl 196", "Skin Girl 197", "Skin Girl 198", "Skin Girl 199", "Skin Girl 200", "Skin Girl 201", "Skin Girl 202", "Skin Girl 203", "Skin Girl 204", "Skin Girl 205", "Skin Girl 206", "Skin Girl 207", "Skin Girl 208", "Skin Girl 209", "Skin Girl 210", "Skin Girl 211", "Skin Girl 212", "Skin Girl 213", "Skin Girl 214", "Skin Girl 215", "Skin Girl 216", "Skin Girl 217", "Skin Girl 218", "Skin Girl 219", "Skin Girl 220", "Skin Girl 221", "Skin Girl 222", "Skin Girl 223", "Skin Girl 224", "Skin Girl 225", "Skin Girl 226", "Skin Girl 227", "Skin Girl 228", "Skin Girl 229", "Skin Girl 230", "Skin Girl 231", "Skin Girl 232", "Skin Girl 233", "Skin Girl 234", "Skin Girl 235", "Skin Girl 236", "Skin Girl 237", "Skin Girl 238", "Skin Girl 239", "Skin Girl 240", "Skin Girl 241", "Skin Girl 242", "Skin Girl 243", "Skin Girl 244", "Skin Girl 245", "Skin Girl 246", "Skin Girl 247", "Skin Girl 248", "Skin Girl 249", "Skin Girl 250", "Skin Girl 251", "Skin Girl 252", "Skin Girl 253", "Skin Girl 254", "Skin Girl 255", "Skin Girl 256", "Skin Girl 257", "Skin Girl 258", "Skin Girl 259", "Skin Girl 260", "Skin Girl 261", "Skin Girl 262", "Skin Girl 263", "Skin Girl 264", "Skin Girl 265", "Skin Girl 266", "Skin Girl 267", "Skin Girl 268", "Skin Girl 269", "Skin Girl 270", "Skin Girl 271", "Skin Girl 272", "Skin Girl 273", "Skin Girl 274", "Skin Girl 275", "Skin Girl 276", "Skin Girl 277", "Skin Girl 278", "Skin Girl 279", "Skin Girl 280", "Skin Girl 281", "Skin Girl 282", "Skin Girl 283", "Skin Girl 284", "Skin Girl 285", "Skin Girl 286", "Skin Girl 287", "Skin Girl 288", "Skin Girl 289", "Skin Girl 290", "Skin Girl 291", "Skin Girl 292", "Skin Girl 293", "Skin Girl 294", "Skin Girl 295", "Skin Girl 296", "Skin Girl 297", "Skin Girl 298", "Skin Girl 299", "Skin Girl 300", "Skin Girl 301", "Skin Girl 302", "Skin Girl 303", "Skin Girl 304", "Skin Girl 305", "Skin Girl 306", "Skin Girl 307", "Skin Girl 308", "Skin Girl 309", "Skin Girl 310", "Skin Girl 311", "Skin Girl 312", "Skin Girl 313", "Skin Girl 314", "Skin Girl 315", "Skin Girl 316", "Skin Girl 317", "Skin Girl 318", "Skin Girl 319", "Skin Girl 320", "Skin Girl 321", "Skin Girl 322", "Skin Girl 323", "Skin Girl 324", "Skin Girl 325", "Skin Girl 326", "Skin Girl 327", "Skin Girl 328", "Skin Girl 329", "Skin Girl 330", "Skin Girl 331", "Skin Girl 332", "Skin Girl 333", "Skin Girl 334", "Skin Girl 335", "Skin Girl 336", "Skin Girl 337", "Skin Girl 338", "Skin Girl 339", "Skin Girl 340", "Skin Girl 341", "Skin Girl 342", "Skin Girl 343", "Skin Girl 344", "Skin Girl 345", "Skin Girl 346", "Skin Girl 347", "Skin Girl 348", "Skin Girl 349", "Skin Girl 350"};
    /**
     * The three skin tables are read with the same imageIndex, so they must keep the same length
     * (350 entries each) and the same order. Entry i of each must describe the same skin. If a
     * skin is added to one table and not the others, an index near the end throws
     * ArrayIndexOutOfBoundsException.
     */
    final int[] imageId = {R.drawable.skin1a, R.drawable.skin2a, R.drawable.skin3a, R.drawable.skin4a, R.drawable.skin5a, R.drawable.skin6a, R.drawable.skin7a, R.drawable.skin8a, R.drawable.skin9a, R.drawable.skin10a, R.drawable.skin11a, R.drawable.skin12a, R.drawable.skin13a, R.drawable.skin14a, R.drawable.skin15a, R.drawable.skin16a, R.drawable.skin17a, R.drawable.skin18a, R.drawable.skin19a, R.drawable.skin20a, R.drawable.skin21a, R.drawable.skin22a, R.drawable.skin23a, R.drawable.skin24a, R.drawable.skin25a, R.drawable.skin26a, R.drawable.skin27a, R.drawable.skin28a, R.drawable.skin29a, R.drawable.skin30a, R.drawable.skin31a, R.drawable.skin32a, R.drawable.skin33a, R.drawable.skin34a, R.drawable.skin35a, R.drawable.skin36a, R.drawable.skin37a, R.drawable.skin38a, R.drawable.skin39a, R.drawable.skin40a, R.drawable.skin41a, R.drawable.skin42a, R.drawable.skin43a, R.drawable.skin44a, R.drawable.skin45a, R.drawable.skin46a, R.drawable.skin47a, R.drawable.skin48a, R.drawable.skin49a, R.drawable.skin50a, R.drawable.skin51a, R.drawable.skin52a, R.drawable.skin53a, R.drawable.skin54a, R.drawable.skin55a, R.drawable.skin56a, R.drawable.skin57a, R.drawable.skin58a, R.drawable.skin59a, R.drawable.skin60a, R.drawable.skin61a, R.drawable.skin62a, R.drawable.skin63a, R.drawable.skin64a, R.drawable.skin65a, R.drawable.skin66a, R.drawable.skin67a, R.drawable.skin68a, R.drawable.skin69a, R.drawable.skin70a, R.drawable.skin71a, R.drawable.skin72a, R.drawable.skin73a, R.drawable.skin74a, R.drawable.skin75a, R.drawable.skin76a, R.drawable.skin77a, R.drawable.skin78a, R.drawable.skin79a, R.drawable.skin80a, R.drawable.skin81a, R.drawable.skin82a, R.drawable.skin83a, R.drawable.skin84a, R.drawable.skin85a, R.drawable.skin86a, R.drawable.skin87a, R.drawable.skin88a, R.drawable.skin89a, R.drawable.skin90a, R.drawable.skin91a, R.drawable.skin92a, R.drawable.skin93a, R.drawable.skin94a, R.drawable.skin95a, R.drawable.skin96a, R.drawable.skin97a, R.drawable.skin98a, R.drawable.skin99a, R.drawable.skin100a, R.drawable.skin101a, R.drawable.skin102a, R.drawable.skin103a, R.drawable.skin104a, R.drawable.skin105a, R.drawable.skin106a, R.drawable.skin107a, R.drawable.skin108a, R.drawable.skin109a, R.drawable.skin110a, R.drawable.skin111a, R.drawable.skin112a, R.drawable.skin113a, R.drawable.skin114a, R.drawable.skin115a, R.drawable.skin116a, R.drawable.skin117a, R.drawable.skin118a, R.drawable.skin119a, R.drawable.skin120a, R.drawable.skin121a, R.drawable.skin122a, R.drawable.skin123a, R.drawable.skin124a, R.drawable.skin125a, R.drawable.skin126a, R.drawable.skin127a, R.drawable.skin128a, R.drawable.skin129a, R.drawable.skin130a, R.drawable.skin131a, R.drawable.skin132a, R.drawable.skin133a, R.drawable.skin134a, R.drawable.skin135a, R.drawable.skin136a, R.drawable.skin137a, R.drawable.skin138a, R.drawable.skin139a, R.drawable.skin140a, R.drawable.skin141a, R.drawable.skin142a, R.drawable.skin143a, R.drawable.skin144a, R.drawable.skin145a, R.drawable.skin146a, R.drawable.skin147a, R.drawable.skin148a, R.drawable.skin149a, R.drawable.skin150a, R.drawable.skin151a, R.drawable.skin152a, R.drawable.skin153a, R.drawable.skin154a, R.drawable.skin155a, R.drawable.skin156a, R.drawable.skin157a, R.drawable.skin158a, R.drawable.skin159a, R.drawable.skin160a, R.drawable.skin161a, R.drawable.skin162a, R.drawable.skin163a, R.drawable.skin164a, R.drawable.skin165a, R.drawable.skin166a, R.drawable.skin167a, R.drawable.skin168a, R.drawable.skin169a, R.drawable.skin170a, R.drawable.skin171a, R.drawable.skin172a, R.drawable.skin173a, R.drawable.skin174a, R.drawable.skin175a, R.drawable.skin176a, R.drawable.skin177a, R.drawable.skin178a, R.drawable.skin179a, R.drawable.skin180a, R.drawable.skin181a, R.drawable.skin182a, R.drawable.skin183a, R.drawable.skin184a, R.drawable.skin185a, R.drawable.skin186a, R.drawable.skin187a, R.drawable.skin188a, R.drawable.skin189a, R.drawable.skin190a, R.drawable.skin191a, R.drawable.skin192a, R.drawable.skin193a, R.drawable.skin194a, R.drawable.skin195a, R.drawable.skin196a, R.drawable.skin197a, R.drawable.skin198a, R.drawable.skin199a, R.drawable.skin200a, R.drawable.skin201a, R.drawable.skin202a, R.drawable.skin203a, R.drawable.skin204a, R.drawable.skin205a, R.drawable.skin206a, R.drawable.skin207a, R.drawable.skin208a, R.drawable.skin209a, R.drawable.skin210a, R.drawable.skin211a, R.drawable.skin212a, R.drawable.skin213a, R.drawable.skin214a, R.drawable.skin215a, R.drawable.skin216a, R.drawable.skin217a, R.drawable.skin218a, R.drawable.skin219a, R.drawable.skin220a, R.drawable.skin221a, R.drawable.skin222a, R.drawable.skin223a, R.drawable.skin224a, R.drawable.skin225a, R.drawable.skin226a, R.drawable.skin227a, R.drawable.skin228a, R.drawable.skin229a, R.drawable.skin230a, R.drawable.skin231a, R.drawable.skin232a, R.drawable.skin233a, R.drawable.skin234a, R.drawable.skin235a, R.drawable.skin236a, R.drawable.skin237a, R.drawable.skin238a, R.drawable.skin239a, R.drawable.skin240a, R.drawable.skin241a, R.drawable.skin242a, R.drawable.skin243a, R.drawable.skin244a, R.drawable.skin245a, R.drawable.skin246a, R.drawable.skin247a, R.drawable.skin248a, R.drawable.skin249a, R.drawable.skin250a, R.drawable.skin251a, R.drawable.skin252a, R.drawable.skin253a, R.drawable.skin254a, R.drawable.skin255a, R.drawable.skin256a, R.drawable.skin257a, R.drawable.skin258a, R.drawable.skin259a, R.drawable.skin260a, R.drawable.skin261a, R.drawable.skin262a, R.drawable.skin263a, R.drawable.skin264a, R.drawable.skin265a, R.drawable.skin266a, R.drawable.skin267a, R.drawable.skin268a, R.drawable.skin269a, R.drawable.skin270a, R.drawable.skin271a, R.drawable.skin272a, R.drawable.skin273a, R.drawable.skin274a, R.drawable.skin275a, R.drawable.skin276a, R.drawable.skin277a, R.drawable.skin278a, R.drawable.skin279a, R.drawable.skin280a, R.drawable.skin281a, R.drawable.skin282a, R.drawable.skin283a, R.drawable.skin284a, R.drawable.skin285a, R.drawable.skin286a, R.drawable.skin287a, R.drawable.skin288a, R.drawable.skin289a, R.drawable.skin290a, R.drawable.skin291a, R.drawable.skin292a, R.drawable.skin293a, R.drawable.skin294a, R.drawable.skin295a, R.drawable.skin296a, R.drawable.skin297a, R.drawable.skin298a, R.drawable.skin299a, R.drawable.skin300a, R.drawable.skin301a, R.drawable.skin302a, R.drawable.skin303a, R.drawable.skin304a, R.drawable.skin305a, R.drawable.skin306a, R.drawable.skin307a, R.drawable.skin308a, R.drawable.skin309a, R.drawable.skin310a, R.drawable.skin311a, R.drawable.skin312a, R.drawable.skin313a, R.drawable.skin314a, R.drawable.skin315a, R.drawable.skin316a, R.drawable.skin317a, R.drawable.skin318a, R.drawable.skin319a, R.drawable.skin320a, R.drawable.skin321a, R.drawable.skin322a, R.drawable.skin323a, R.drawable.skin324a, R.drawable.skin325a, R.drawable.skin326a, R.drawable.skin327a, R.drawable.skin328a, R.drawable.skin329a, R.drawable.skin330a, R.drawable.skin331a, R.drawable.skin332a, R.drawable.skin333a, R.drawable.skin334a, R.drawable.skin335a, R.drawable.skin336a, R.drawable.skin337a, R.drawable.skin338a, R.drawable.skin339a, R.drawable.skin340a, R.drawable.skin341a, R.drawable.skin342a, R.drawable.skin343a, R.drawable.skin344a, R.drawable.skin345a, R.drawable.skin346a, R.drawable.skin347a, R.drawable.skin348a, R.drawable.skin349a, R.drawable.skin350a};
    /**
     * This table is decoded and written to storage when the user taps download. imageId is the one
     * shown on screen. The two can hold different resources for the same skin.
     */
    final int[] downloadImageId = {R.drawable.skin1aa, R.drawable.skin2aa, R.drawable.skin3aa, R.drawable.skin4aa, R.drawable.skin5aa, R.drawable.skin6aa, R.drawable.skin7aa, R.drawable.skin8aa, R.drawable.skin9aa, R.drawable.skin10aa, R.drawable.skin11aa, R.drawable.skin12aa, R.drawable.skin13aa, R.drawable.skin14aa, R.drawable.skin15aa, R.drawable.skin16aa, R.drawable.skin17aa, R.drawable.skin18aa, R.drawable.skin19aa, R.drawable.skin20aa, R.drawable.skin21aa, R.drawable.skin22aa, R.drawable.skin23aa, R.drawable.skin24aa, R.drawable.skin25aa, R.drawable.skin26aa, R.drawable.skin27aa, R.drawable.skin28aa, R.drawable.skin29aa, R.drawable.skin30aa, R.drawable.skin31aa, R.drawable.skin32aa, R.drawable.skin33aa, R.drawable.skin34aa, R.drawable.skin35aa, R.drawable.skin36aa, R.drawable.skin37aa, R.drawable.skin38aa, R.drawable.skin39aa, R.drawable.skin40aa, R.drawable.skin41aa, R.drawable.skin42aa, R.drawable.skin43aa, R.drawable.skin44aa, R.drawable.skin45aa, R.drawable.skin46aa, R.drawable.skin47aa, R.drawable.skin48aa, R.drawable.skin49aa, R.drawable.skin50aa, R.drawable.skin51aa, R.drawable.skin52aa, R.drawable.skin53aa, R.drawable.skin54aa, R.drawable.skin55aa, R.drawable.skin56aa, R.drawable.skin57aa, R.drawable.skin58aa, R.drawable.skin59aa, R.drawable.skin60aa, R.drawable.skin61aa, R.drawable.skin62aa, R.drawable.skin63aa, R.drawable.skin64aa, R.drawable.skin65aa, R.drawable.skin66aa, R.drawable.skin67aa, R.drawable.skin68aa, R.drawable.skin69aa, R.drawable.skin70aa, R.drawable.skin71aa, R.drawable.skin72aa, R.drawable.skin73aa, R.drawable.skin74aa, R.drawable.skin75aa, R.drawable.skin76aa, R.drawable.skin77aa, R.drawable.skin78aa, R.drawable.skin79aa, R.drawable.skin80aa, R.drawable.skin81aa, R.drawable.skin82aa, R.drawable.skin83aa, R.drawable.skin84aa, R.drawable.skin85aa, R.drawable.skin86aa, R.drawable.skin87aa, R.drawable.skin88aa, R.drawable.skin89aa, R.drawable.skin90aa, R.drawable.skin91aa, R.drawable.skin92aa, R.drawable.skin93aa, R.drawable.skin94aa, R.drawable.skin95aa, R.drawable.skin96aa, R.drawable.skin97aa, R.drawable.skin98aa, R.drawable.skin99aa, R.drawable.skin100aa, R.drawable.skin101aa, R.drawable.skin102aa, R.drawable.skin103aa, R.drawable.skin104aa, R.drawable.skin105aa, R.drawable.skin106aa, R.drawable.skin107aa, R.drawable.skin108aa, R.drawable.skin109aa, R.drawable.skin110aa, R.drawable.skin111aa, R.drawable.skin112aa, R.drawable.skin113aa, R.drawable.skin114aa, R.drawable.skin115aa, R.drawable.skin116aa, R.drawable.skin117aa, R.drawable.skin118aa, R.drawable.skin119aa, R.drawable.skin120aa, R.drawable.skin121aa, R.drawable.skin122aa, R.drawable.skin123aa, R.drawable.skin124aa, R.drawable.skin125aa, R.drawable.skin126aa, R.drawable.skin127aa, R.drawable.skin128aa, R.drawable.skin129aa, R.drawable.skin130aa, R.drawable.skin131aa, R.drawable.skin132aa, R.drawable.skin133aa, R.drawable.skin134aa, R.drawable.skin135aa, R.drawable.skin136aa, R.drawable.skin137aa, R.drawable.skin138aa, R.drawable.skin139aa, R.drawable.skin140aa, R.drawable.skin141aa, R.drawable.skin142aa, R.drawable.skin143aa, R.drawable.skin144aa, R.drawable.skin145aa, R.drawable.skin146aa, R.drawable.skin147aa, R.drawable.skin148aa, R.drawable.skin149aa, R.drawable.skin150aa, R.drawable.skin151aa, R.drawable.skin152aa, R.drawable.skin153aa, R.drawable.skin154aa, R.drawable.skin155aa, R.drawable.skin156aa, R.drawable.skin157aa, R.drawable.skin158aa, R.drawable.skin159aa, R.drawable.skin160aa, R.drawable.skin161aa, R.drawable.skin162aa, R.drawable.skin163aa, R.drawable.skin164aa, R.drawable.skin165aa, R.drawable.skin166aa, R.drawable.skin167aa, R.drawable.skin168aa, R.drawable.skin169aa, R.drawable.skin170aa, R.drawable.skin171aa, R.drawable.skin172aa, R.drawable.skin173aa, R.drawable.skin174aa, R.drawable.skin175aa, R.drawable.skin176aa, R.drawable.skin177aa, R.drawable.skin178aa, R.drawable.skin179aa, R.drawable.skin180aa, R.drawable.skin181aa, R.drawable.skin182aa, R.drawable.skin183aa, R.drawable.skin184aa, R.drawable.skin185aa, R.drawable.skin186aa, R.drawable.skin187aa, R.drawable.skin188aa, R.drawable.skin189aa, R.drawable.skin190aa, R.drawable.skin191aa, R.drawable.skin192aa, R.drawable.skin193aa, R.drawable.skin194aa, R.drawable.skin195aa, R.drawable.skin196aa, R.drawable.skin197aa, R.drawable.skin198aa, R.drawable.skin199aa, R.drawable.skin200aa, R.drawable.skin201aa, R.drawable.skin202aa, R.drawable.skin203aa, R.drawable.skin204aa, R.drawable.skin205aa, R.drawable.skin206aa, R.drawable.skin207aa, R.drawable.skin208aa, R.drawable.skin209aa, R.drawable.skin210aa, R.drawable.skin211aa, R.drawable.skin212aa, R.drawable.skin213aa, R.drawable.skin214aa, R.drawable.skin215aa, R.drawable.skin216aa, R.drawable.skin217aa, R.drawable.skin218aa, R.drawable.skin219aa, R.drawable.skin220aa, R.drawable.skin221aa, R.drawable.skin222aa, R.drawable.skin223aa, R.drawable.skin224aa, R.drawable.skin225aa, R.drawable.skin226aa, R.drawable.skin227aa, R.drawable.skin228aa, R.drawable.skin229aa, R.drawable.skin230aa, R.drawable.skin231aa, R.drawable.skin232aa, R.drawable.skin233aa, R.drawable.skin234aa, R.drawable.skin235aa, R.drawable.skin236aa, R.drawable.skin237aa, R.drawable.skin238aa, R.drawable.skin239aa, R.drawable.skin240aa, R.drawable.skin241aa, R.drawable.skin242aa, R.drawable.skin243aa, R.drawable.skin244aa, R.drawable.skin245aa, R.drawable.skin246aa, R.drawable.skin247aa, R.drawable.skin248aa, R.drawable.skin249aa, R.drawable.skin250aa, R.drawable.skin251aa, R.drawable.skin252aa, R.drawable.skin253aa, R.drawable.skin254aa, R.drawable.skin255aa, R.drawable.skin256aa, R.drawable.skin257aa, R.drawable.skin258aa, R.drawable.skin259aa, R.drawable.skin260aa, R.drawable.skin261aa, R.drawable.skin262aa, R.drawable.skin263aa, R.drawable.skin264aa, R.drawable.skin265aa, R.drawable.skin266aa, R.drawable.skin267aa, R.drawable.skin268aa, R.drawable.skin269aa, R.drawable.skin270aa, R.drawable.skin271aa, R.drawable.skin272aa, R.drawable.skin273aa, R.drawable.skin274aa, R.drawable.skin275aa, R.drawable.skin276aa, R.drawable.skin277aa, R.drawable.skin278aa, R.drawable.skin279aa, R.drawable.skin280aa, R.drawable.skin281aa, R.drawable.skin282aa, R.drawable.skin283aa, R.drawable.skin284aa, R.drawable.skin285aa, R.drawable.skin286aa, R.drawable.skin287aa, R.drawable.skin288aa, R.drawable.skin289aa, R.drawable.skin290aa, R.drawable.skin291aa, R.drawable.skin292aa, R.drawable.skin293aa, R.drawable.skin294aa, R.drawable.skin295aa, R.drawable.skin296aa, R.drawable.skin297aa, R.drawable.skin298aa, R.drawable.skin299aa, R.drawable.skin300aa, R.drawable.skin301aa, R.drawable.skin302aa, R.drawable.skin303aa, R.drawable.skin304aa, R.drawable.skin305aa, R.drawable.skin306aa, R.drawable.skin307aa, R.drawable.skin308aa, R.drawable.skin309aa, R.drawable.skin310aa, R.drawable.skin311aa, R.drawable.skin312aa, R.drawable.skin313aa, R.drawable.skin314aa, R.drawable.skin315aa, R.drawable.skin316aa, R.drawable.skin317aa, R.drawable.skin318aa, R.drawable.skin319aa, R.drawable.skin320aa, R.drawable.skin321aa, R.drawable.skin322aa, R.drawable.skin323aa, R.drawable.skin324aa, R.drawable.skin325aa, R.drawable.skin326aa, R.drawable.skin327aa, R.drawable.skin328aa, R.drawable.skin329aa, R.drawable.skin330aa, R.drawable.skin331aa, R.drawable.skin332aa, R.drawable.skin333aa, R.drawable.skin334aa, R.drawable.skin335aa, R.drawable.skin336aa, R.drawable.skin337aa, R.drawable.skin338aa, R.drawable.skin339aa, R.drawable.skin340aa, R.drawable.skin341aa, R.drawable.skin342aa, R.drawable.skin343aa, R.drawable.skin344aa, R.drawable.skin345aa, R.drawable.skin346aa, R.drawable.skin347aa, R.drawable.skin348aa, R.drawable.skin349aa, R.drawable.skin350aa};
    /**
     * This is the request code that onRequestPermissionsResult checks for.
     */
    private static final int REQUEST_WRITE_STORAGE = 112;
    /**
     * id is raised on each insert call and starts again at 0 whenever a new fragment is created.
     */
    int id = 0;
    SQLiteDatabase db;
    private AdView mAdView;
    private int imageIndex;

    /**
     * Inflates the layout, loads the banner ad, then fills in the name and preview for the
     * selected skin before attaching the button handlers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.viewskin, container, false);

        mAdView = rootView.findViewById(R.id.adView5);
        // mAdView has to be assigned before this call, because createAd loads the request into it.
        createAd();
        // Asked through the fragment itself, so that the answer comes to onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);

        // The index is kept in a field because the download and favourite handlers read it later.
        // If the fragment has no arguments, getArguments() returns null. A Bundle without the key
        // gives index 0.
        imageIndex = getArguments().getInt("imageIndex");
        ImageView imageView = rootView.findViewById(R.id.imageView);
        TextView nameSkin = rootView.findViewById(R.id.skinname);
        Button download = rootView.findViewById(R.id.download);
        // The index must lie between 0 and skinNames.length - 1. A larger value throws here,
        // before any of the buttons is wired up.
        final String name = skinNames[imageIndex];
        nameSkin.setText(name);

        // Glide does the decode off the UI thread. That keeps the preview from blocking the
        // screen, whereas the download path decodes synchronously.
        Glide.with(getActivity()).load(imageId[imageIndex]).into(imageView);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The decode and the file write below run on the UI thread, inside this same
                // click. The dialog is shown only once the file is written.
                // The full download drawable is decoded at once on the UI thread. decodeResource
                // returns null if the resource can't be decoded.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), downloadImageId[imageIndex]);
                String root = Environment.getExternalStorageDirectory().toString();
                // The folder name ends in a space, and that space is part of the path on disk. Any
                // code that reads these files back has to use the same string, space included.
                File myDir = new File(root + "/A1 Skins Minecraft ");
                if (!myDir.exists()) {
                    // mkdirs also creates any missing parent folders. Its result is not checked,
                    // so a folder that can't be made shows up only as a write failure in the try
                    // block.
                    myDir.mkdirs();
                }
                Random generator = new Random();
                // nextInt(10000) returns a value from 0 to 9999. Saving the same skin again
                // usually gives a new file name, but it can repeat one.
                int n = generator.nextInt(10000);
                // Example: skin index 11 with n = 4071 gives "Skin Girl 124071.png". The skin name
                // and the number are joined with no separator between them.
                String fname = skinNames[imageIndex] + n + ".png";
                // The leading slash is harmless, because File resolves the child name relative to
                // myDir.
                File file = new File(myDir, "/" + fname);
                Log.i("File", " " + file);
                // When the random name repeats, the earlier file is removed and replaced.
                // Downloads never fail because of a name clash.
                if (file.exists())
                    file.delete();
                // If the decode above returned null, the NullPointerException from compress is
                // caught here along with I/O errors. In that case nothing is written, and neither
                // the dialog nor the scan below runs.
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    // PNG is lossless, so the quality value of 100 has no effect on the output for
                    // this format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                showDownloadDialog();
                Log.e("path", file.getPath());
                // The media scanner adds the new file to the media index so gallery apps can see
                // it. The completion callback is left empty because nothing here waits for the
                // scan.
                MediaScannerConnection.scanFile(getActivity(), new String[]{file.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String s, Uri uri) {

                    }
                });
            }


        });

        Button fav = rootView.findViewById(R.id.fav);
        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                insert();

            }
        });

        Button share = rootView.findViewById(R.id.shar);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // Only the store link is shared as plain text, not the image itself, so this works
                // with any text-sending app.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.obvetro.Girl");
                // The chooser asks the user to pick an app every time, even when a default app is
                // set for this intent.
                startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        });

        return rootView;
    }


    /**
     * Shows a top-aligned loading dialog that counts from 0 to 100 percent. At 100 it shows a
     * toast and closes itself.
     */
    private void showDownloadDialog() {
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialdown, null);

            final AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setView(view)
                    .setCancelable(false)
                    .create();


            // create() has already built the window, so getWindow() returns it here. The gravity
            // has to be set before show() is called.
            dialog.getWindow().setGravity(Gravity.TOP);

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(final DialogInterface dialogInterface) {
                    // The loading view is looked up inside the inflated dialog layout, not the
                    // fragment root, because that is where circle_loading is defined.
                    final AnimatedCircleLoadingView loadingView = view.findViewById(R.id.circle_loading);
                    // startDeterminate puts the view in percent mode, and setPercent only moves it
                    // after that call. For that reason it runs before the worker thread starts.
                    loadingView.startDeterminate();
                    Runnable progressRunnable = new Runnable() {

                        public void run() {


                            try {

                                // The bar moves on a fixed timer that does not depend on the file
                                // write. 101 steps at 30 ms each come to about 3 seconds before it
                                // reaches 100.
                                for(int i = 0; i <= 100; i++) {
                                    Thread.sleep(30);
                                    final int percent = i;
                                    // The loop runs on a background thread, so every change to the
                                    // loading view is passed back to the UI thread through the
                                    // dialog's own view. Once the screen is gone, so is the dialog
                                    // window, and the step never runs.
                                    view.post(new Runnable() {

                                        @Override
                                        public void run() {
                                            loadingView.setPercent(percent);
                                            // Only the last step, percent 100, shows the toast and
                                            // closes the dialog.
                                            if (percent == 100) {
                                                MainActivity.showToastMessage(view.getContext(), view.getContext().getString(R.string.dialog_down_sk));
                                                dialogInterface.dismiss();
                                            }


                                        }
                                    });
                                }
                            } catch (InterruptedException e) {
                                // If the thread is interrupted, the count stops where it is and
                                // the dismiss at 100 never runs.
                                e.printStackTrace();
                            }
                        }
                    };

                    // Start new thread
                    new Thread(progressRunnable).start();

                }
            });

            // Show alert dialog
            dialog.show();
        }




    /**
     * Builds one ad request and loads it into the banner. When consent allows only
     * non-personalized ads, the npa extra is attached.
     */
    private void createAd() {

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Check for the consent
        if (GDPRChecker.getRequest() ==
                GDPRChecker.Request.NON_PERSONALIZED) {

            // If user has no personalize consent, create a Bundle
            // and request non-personalized ads
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            // The extras are keyed by the AdMob adapter class, so they reach only that network's
            // requests.
            adRequestBuilder.addNetworkExtrasBundle(
                    AdMobAdapter.class, extras);
        }

        // load the request
        mAdView.loadAd(adRequestBuilder.build());
    }
    /**
     * Adds one row holding the current skin index to the Favourites table. Nothing here checks for
     * an existing row, so tapping again adds the same index again.
     */
    public void insert() {

        id++;


        // Gets the data repository in write mode
        MySQLiteOpenHelper dbs = new MySQLiteOpenHelper(getActivity());
        // A new helper and a new connection are opened on every tap. The connection is closed
        // again before the method returns.
        db = dbs.getWritableDatabase();

    // Create a new map of values, where column names are the keys

        ContentValues values = new ContentValues();
        // The favourite is stored only as the array index. That row then depends on skinNames,
        // imageId and downloadImageId keeping their current order.
        values.put("imageindex", imageIndex);

    // Insert the new row,
        db.insert(
                "Favourites",
                null,
                values);
        db.close();
        // The toast appears whatever db.insert returned, including -1 when the insert fails.
        MainActivity.showToastMessage(getActivity(), getString(R.string.added_favorites));

}
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The super call passes the result on to the base Fragment before this fragment acts on
        // it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // This value must match the request code used when write permission is requested.
            // Results for any other code are ignored here.
            case REQUEST_WRITE_STORAGE:
                // An empty grantResults means the permission request was cancelled, so an empty
                // result is handled the same as a denial.
                if(grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    MainActivity.showToastMessage(getActivity(), "The app was not allowed to write to your storage. Hence, griditem cannot function properly. Please consider granting griditem this permission");
                }
        }

    }


}
