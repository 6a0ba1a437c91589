package com.projects.ayurythm.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.market.MarketBrandActivity;
import com.projects.ayurythm.activities.market.MarketBrandProductsActivity;
import com.projects.ayurythm.activities.market.MarketCartActivity;
import com.projects.ayurythm.activities.market.MarketCategoryActivity;
import com.projects.ayurythm.activities.market.MarketAllProductsActivity;
import com.projects.ayurythm.activities.market.MarketHomeActivity;
import com.projects.ayurythm.activities.market.MarketProductDetailsActivity;
import com.projects.ayurythm.activities.market.MarketSearchActivity;
import com.projects.ayurythm.activities.market.MarketWishlistActivity;
import com.projects.ayurythm.testing.BackendTest;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The market, from MarketHomeActivity (the screen the host starts) through its controls. */
public class MarketTest extends BackendTest {

    /** Picasso finds its context through its provider, which a phone starts from the merged manifest. */
    @Before
    public void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Opens the market home and waits until its categories and popular products are in. */
    private static Activity home() {
        Activity home = Robolectric.buildActivity(MarketHomeActivity.class).setup().get();
        waitFor(() -> list(home, R.id.recyclePopularProducts).getAdapter() != null);
        return home;
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The row at the position, laid out as on a screen. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = list(activity, listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the activity that it started, checked against the expected class. */
    private static Intent tap(Activity from, View view, Class<?> expected) {
        view.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void homeShowsCategoriesRowsPopularProductsAndBrandsAndEachControlLeadsOn() {
        Activity home = home();
        assertEquals(6, list(home, R.id.recycleCategory).getAdapter().getItemCount());
        assertEquals("Herbs", text(row(home, R.id.recycleCategory, 0), R.id.txtCategory));
        // Recommended: the first category's products (its sub-categories' included); trending: the second's.
        assertEquals(4, list(home, R.id.recycleRecommended).getAdapter().getItemCount());
        View recommended = row(home, R.id.recycleRecommended, 0);
        assertEquals("Ashwagandha Churna 100 g", text(recommended, R.id.txtTitle));
        assertEquals("₹199", text(recommended, R.id.txtPrice));
        assertEquals(3, list(home, R.id.recycleTrending).getAdapter().getItemCount());
        assertEquals("Mahanarayan Oil 100 ml", text(row(home, R.id.recycleTrending, 0), R.id.txtTitle));
        // Popular: five at most, the best rated first.
        assertEquals(5, list(home, R.id.recyclePopularProducts).getAdapter().getItemCount());
        assertEquals("Triphala Churna 100 g", text(row(home, R.id.recyclePopularProducts, 0), R.id.txtTitle));
        assertEquals(6, list(home, R.id.recycleBrand).getAdapter().getItemCount());

        assertEquals(101, tap(home, recommended.findViewById(R.id.linerProduct), MarketProductDetailsActivity.class)
                .getIntExtra("productId", 0));
        assertEquals("Dabur", tap(home, row(home, R.id.recycleBrand, 0).findViewById(R.id.linearSelected),
                MarketBrandProductsActivity.class).getStringExtra("brand"));
        assertTrue(tap(home, home.findViewById(R.id.txtAllCategories), MarketCategoryActivity.class).hasExtra("categoriesModel"));
        tap(home, home.findViewById(R.id.txtAllBrands), MarketBrandActivity.class);
        assertTrue(tap(home, home.findViewById(R.id.viewAllPopularProduct), MarketAllProductsActivity.class).hasExtra("products"));
        tap(home, home.findViewById(R.id.imgWishlist), MarketWishlistActivity.class);
        tap(home, home.findViewById(R.id.imgCart), MarketCartActivity.class);
        tap(home, home.findViewById(R.id.imgSearch), MarketSearchActivity.class);

        home.findViewById(R.id.linearLocation).performClick();
        Dialog location = ShadowDialog.getLatestDialog();
        assertTrue(location.isShowing());
        location.findViewById(R.id.txtSubmit).performClick();
        assertFalse(location.isShowing());
        home.findViewById(R.id.linearRecommended).performClick();
        Dialog recommendation = ShadowDialog.getLatestDialog();
        assertTrue(recommendation.isShowing());
        recommendation.findViewById(R.id.txtLater).performClick();
        assertFalse(recommendation.isShowing());

        home.findViewById(R.id.imageViewClose).performClick();
        assertTrue(home.isFinishing());
    }
}
