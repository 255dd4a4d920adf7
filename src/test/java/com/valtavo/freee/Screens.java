/*
 * Robolectric helpers shared by both test classes. next follows an Intent that a screen started
 * and builds the target screen from it, and tap clicks a view. row forces a RecyclerView layout so
 * a row can be reached, and texts gathers a row's text for asserts.
 */
package com.valtavo.freee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Test helper: follows the screens that the app opens, as its host would. */
final class Screens {
    private Screens() {
    }

    /** Starts the screen that `from` opened last, after checking that it is `screen`. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Class names are compared, so a wrong target fails as an assertion; if nothing was
        // started, the intent is null and this line throws NullPointerException.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The started intent itself is passed in, so extras such as "country" reach the new
        // screen's getIntent; setup runs its creation and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view with the given id. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The row at `position` of a laid-out RecyclerView. */
    static View row(Activity activity, int recyclerId, int position) {
        RecyclerView rv = activity.findViewById(recyclerId);
        // Without measure and layout, RecyclerView creates no view holders and
        // findViewHolderForAdapterPosition returns null. The 10000-pixel height lets many rows be
        // laid out at once, but a position past them still yields null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the TextViews under `view`, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // TextView subclasses such as Button count too; a TextView is not a ViewGroup, so no view
        // is visited twice.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
