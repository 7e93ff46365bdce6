package com.obvetro.Girl.remain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvetro.Girl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewimgTest {

    @Test
    public void startShowsSkin() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("imageIndex", 4)).setup().get();
        assertEquals("Skin Girl 5", ((TextView) activity.findViewById(R.id.skinname)).getText().toString());
        ImageView image = activity.findViewById(R.id.imageView);
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Drawable d = image.getDrawable();
        assertNotNull(d);
        System.out.println("DRAWABLE " + d.getClass());
    }
}
