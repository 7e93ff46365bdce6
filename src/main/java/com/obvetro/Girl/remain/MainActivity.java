/*
 * Hosts the screens in R.id.frame. A fresh start adds a viewimg fragment for the launch intent's
 * index, and the favourites menu item stacks a viewfav fragment over it.
 */
package com.obvetro.Girl.remain;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.obvetro.Girl.R;

/**
 * The start: shows the skin named by the launch intent's "imageIndex" extra (0 when absent) and
 * opens the favourites from its menu. Both fragments are added into R.id.frame.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This runs only on a first start. After recreation the fragment manager restores the
        // fragment already in R.id.frame, and adding another here would stack a duplicate.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("imageIndex", getIntent().getIntExtra("imageIndex", 0));
            viewimg viewimgFragment = new viewimg();
            viewimgFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.frame, viewimgFragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favourites) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The back stack entry lets Back remove the favourites and show the skin again. The
            // string only names that entry.
            transaction.addToBackStack(getResources().getString(R.string.pp_menu));
            // Using add instead of replace keeps the skin fragment alive beneath the list.
            transaction.add(R.id.frame, new viewfav()).commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
