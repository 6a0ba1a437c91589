/*
 * Exercises the market screens as a user would, starting from MarketHomeActivity with data served
 * by the test backend. home() opens the home screen and waits for its lists, and row() forces a
 * measure and layout of a RecyclerView so view holders exist for a position. tap() clicks a view
 * and checks which activity was started, and open() builds that activity from the captured intent.
 * Tests therefore chain screens by passing one screen's intent on to the next. dialogCloses covers
 * the full-screen dialogs that product rows, sort, filter and gallery controls open. myOrders()
 * runs the checkout chain from the cart to the order list.
 */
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.market.MarketAddAddressActivity;
import com.projects.ayurythm.activities.market.MarketAddressActivity;
import com.projects.ayurythm.activities.market.MarketCancelOrderActivity;
import com.projects.ayurythm.activities.market.MarketCategoryProductsActivity;
import com.projects.ayurythm.activities.market.MarketEmptyCartActivity;
import com.projects.ayurythm.activities.market.MarketFiltersActivity;
import com.projects.ayurythm.activities.market.MarketMyMyOrderActivity;
import com.projects.ayurythm.activities.market.MarketOrderCancelledActivity;
import com.projects.ayurythm.activities.market.MarketOrderDetailsActivity;
import com.projects.ayurythm.activities.market.MarketOrderHelpActivity;
import com.projects.ayurythm.activities.market.MarketOrderReviewActivity;
import com.projects.ayurythm.activities.market.MarketOrderSuccessActivity;
import com.projects.ayurythm.activities.market.MarketOrderSummaryActivity;
import com.projects.ayurythm.activities.market.MarketRefundDetailsActivity;
import com.projects.ayurythm.activities.market.MarketWalletActivity;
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
import com.smarteist.autoimageslider.SliderView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The market, from MarketHomeActivity (the screen the host starts) through its controls. */
public class MarketTest extends BackendTest {

    /** Opens the market home and waits until its categories and popular products are in. */
    private static Activity home() {
        Activity home = Robolectric.buildActivity(MarketHomeActivity.class).setup().get();
        // Only the popular products' adapter is waited on; the other home lists are read right
        // after without waiting, so they must be filled by then too.
        waitFor(() -> list(home, R.id.recyclePopularProducts).getAdapter() != null);
        return home;
    }

    private static RecyclerView list(Activity activity, int id) {
        // Returns null if the id is not in the activity's current layout, which makes the caller's
        // next call fail.
        return activity.findViewById(id);
    }

    /** The row at the position, laid out as on a screen. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = list(activity, listId);
        // Robolectric does not lay views out by itself, so the list is measured and laid out at
        // 1080 by 4000 pixels. Without this, findViewHolderForAdapterPosition returns null for
        // every position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // A position past the end, or one whose row falls below the 4000-pixel height, has no
        // holder here and throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view and returns the activity that it started, checked against the expected class. */
    private static Intent tap(Activity from, View view, Class<?> expected) {
        view.performClick();
        // getNextStartedActivity removes the intent from the queue, so each tap sees only what its
        // own click started. A click that starts nothing yields null and fails on getComponent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the returned activity has
        // its views in place; the intent supplies any extras the screen reads.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void homeShowsCategoriesRowsPopularProductsAndBrandsAndEachControlLeadsOn() {
        Activity home = home();
        assertEquals(6, list(home, R.id.recycleCategory).getAdapter().getItemCount());
        // Row 0 must be laid out by row() before its text can be read.
        assertEquals("Herbs", text(row(home, R.id.recycleCategory, 0), R.id.txtCategory));
        // Recommended: the first category's products (its sub-categories' included); trending: the second's.
        assertEquals(4, list(home, R.id.recycleRecommended).getAdapter().getItemCount());
        View recommended = row(home, R.id.recycleRecommended, 0);
        assertEquals("Ashwagandha Churna 100 g", text(recommended, R.id.txtTitle));
        // Prices show the rupee sign with no decimals.
        assertEquals("₹199", text(recommended, R.id.txtPrice));
        assertEquals(3, list(home, R.id.recycleTrending).getAdapter().getItemCount());
        assertEquals("Mahanarayan Oil 100 ml", text(row(home, R.id.recycleTrending, 0), R.id.txtTitle));
        // Popular: five at most, the best rated first.
        assertEquals(5, list(home, R.id.recyclePopularProducts).getAdapter().getItemCount());
        assertEquals("Triphala Churna 100 g", text(row(home, R.id.recyclePopularProducts, 0), R.id.txtTitle));
        assertEquals(6, list(home, R.id.recycleBrand).getAdapter().getItemCount());

        // The product id travels as the productId int extra; the default 0 makes a missing extra
        // fail the assertion.
        assertEquals(101, tap(home, recommended.findViewById(R.id.linerProduct), MarketProductDetailsActivity.class)
                .getIntExtra("productId", 0));
        // The first brand row passes its brand by name in the brand extra.
        assertEquals("Dabur", tap(home, row(home, R.id.recycleBrand, 0).findViewById(R.id.linearSelected),
                MarketBrandProductsActivity.class).getStringExtra("brand"));
        // The categories screen receives its list in the categoriesModel extra, and the popular
        // list receives its list in the products extra.
        assertTrue(tap(home, home.findViewById(R.id.txtAllCategories), MarketCategoryActivity.class).hasExtra("categoriesModel"));
        tap(home, home.findViewById(R.id.txtAllBrands), MarketBrandActivity.class);
        assertTrue(tap(home, home.findViewById(R.id.viewAllPopularProduct), MarketAllProductsActivity.class).hasExtra("products"));
        tap(home, home.findViewById(R.id.imgWishlist), MarketWishlistActivity.class);
        tap(home, home.findViewById(R.id.imgCart), MarketCartActivity.class);
        tap(home, home.findViewById(R.id.imgSearch), MarketSearchActivity.class);

        // The location and recommendation dialogs each close from their own button, checked
        // through ShadowDialog's latest dialog.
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
        // The close icon finishes the market home itself.
        assertTrue(home.isFinishing());
    }

    /** Taps the view and expects a full-screen dialog, which its close icon dismisses. */
    private static void dialogCloses(View control) {
        // Only the latest dialog is checked, so the tapped view must open a dialog that has an
        // imgClose view.
        control.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.imgClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void allCategoriesThenACategorysProducts() {
        Activity home = home();
        // The categories screen is built from the intent the home tap produced, extras included,
        // so it gets the same data the running app would pass.
        Activity categories = open(MarketCategoryActivity.class, tap(home, home.findViewById(R.id.txtAllCategories), MarketCategoryActivity.class));
        // The full categories screen lists seven entries where home lists six.
        assertEquals(7, list(categories, R.id.recycleCategory).getAdapter().getItemCount());
        View teas = row(categories, R.id.recycleCategory, 2);
        assertEquals("Teas", text(teas, R.id.txtCategory));
        Activity products = open(MarketCategoryProductsActivity.class,
                tap(categories, teas.findViewById(R.id.linearSelected), MarketCategoryProductsActivity.class));
        // The category at position 2 holds two products on its products screen.
        assertEquals(2, list(products, R.id.recyclePopularHerbs).getAdapter().getItemCount());
        View tea = row(products, R.id.recyclePopularHerbs, 0);
        assertEquals("CCF Tea 100 g", text(tea, R.id.txtTitle));
        // Rows on this screen show the price in txtMRP, where home rows use txtPrice.
        assertEquals("₹190", text(tea, R.id.txtMRP));
        // Tapping a product here opens a closable dialog rather than the details screen.
        dialogCloses(tea.findViewById(R.id.linerProduct));
    }

    @Test
    public void allPopularProducts() {
        Activity home = home();
        Activity all = open(MarketAllProductsActivity.class, tap(home, home.findViewById(R.id.viewAllPopularProduct), MarketAllProductsActivity.class));
        // Thirteen popular products in all. Home shows five of the same best-rated-first ranking,
        // so both lists start with the same product.
        assertEquals(13, list(all, R.id.recyclePopularHerbs).getAdapter().getItemCount());
        View first = row(all, R.id.recyclePopularHerbs, 0);
        assertEquals("Triphala Churna 100 g", text(first, R.id.txtTitle));
        // The rating is shown as a whole number.
        assertEquals("5", text(first, R.id.txtRating));
        assertEquals("₹149", text(first, R.id.txtPrice));
        dialogCloses(first.findViewById(R.id.linerProduct));
    }

    @Test
    public void brandsThenABrandsProducts() {
        Activity home = home();
        Activity brands = open(MarketBrandActivity.class, tap(home, home.findViewById(R.id.txtAllBrands), MarketBrandActivity.class));
        // Nine brands here against six on home; position 4 carries the same brand as home's first
        // brand row.
        assertEquals(9, list(brands, R.id.recycleCategory).getAdapter().getItemCount());
        Intent brand = tap(brands, row(brands, R.id.recycleCategory, 4).findViewById(R.id.linearSelected), MarketBrandProductsActivity.class);
        assertEquals("Dabur", brand.getStringExtra("brand"));
        Activity products = open(MarketBrandProductsActivity.class, brand);
        // The brand products screen opens the same filters screen the categories screen uses.
        tap(products, products.findViewById(R.id.linearFilter), MarketFiltersActivity.class);
        // Close finishes the brand products screen.
        products.findViewById(R.id.imageViewClose).performClick();
        assertTrue(products.isFinishing());
    }

    /** A text of the product details screen itself (the rows of its lists have ids of the same names). */
    private static String detail(Activity details, int id) {
        // The scan starts from txtContinue's parent, the screen's own content layout, and checks
        // only its direct children, so same-named ids inside list rows are never matched.
        ViewGroup content = (ViewGroup) details.findViewById(R.id.txtContinue).getParent();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getId() == id) {
                return ((TextView) content.getChildAt(i)).getText().toString();
            }
        }
        // The error names the missing id, so a layout change fails with a clear message instead of
        // returning a wrong text.
        throw new AssertionError("no view " + id);
    }

    @Test
    public void productDetailsAndARelatedProductsDetails() {
        Activity home = home();
        Activity details = open(MarketProductDetailsActivity.class, tap(home,
                row(home, R.id.recycleRecommended, 0).findViewById(R.id.linerProduct), MarketProductDetailsActivity.class));
        // The similar-products adapter appearing marks the details data as loaded.
        waitFor(() -> list(details, R.id.recycleSimilarProduct).getAdapter() != null);
        assertEquals("Ashwagandha Churna 100 g", detail(details, R.id.txtTitle));
        assertEquals("4", detail(details, R.id.txtRating));
        assertEquals("₹199", detail(details, R.id.txtCurrentPrice));
        // The previous price carries an "MRP " prefix, while the current price is shown bare.
        assertEquals("MRP ₹249", detail(details, R.id.txtPreviousPrice));
        SliderView slider = details.findViewById(R.id.imageSlider);
        // The slider's first child is its ViewPager, which holds one page per product image, two
        // here.
        assertEquals(2, ((ViewPager) slider.getChildAt(0)).getAdapter().getCount());
        // The slider is laid out by hand so its pages are bound and their description text can be
        // read.
        slider.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        slider.layout(0, 0, 1080, 600);
        // Only the end of the image path is checked, so the host part of the address does not
        // matter.
        assertTrue(text(slider, R.id.textViewDescription).endsWith("images/market/ashwagandha-1.png"));

        // The related products are the others of its category; one opens its own details.
        assertEquals(1, list(details, R.id.recycleSimilarProduct).getAdapter().getItemCount());
        View related = row(details, R.id.recycleSimilarProduct, 0);
        assertEquals("Triphala Churna 100 g", text(related, R.id.txtTitle));
        Intent next = tap(details, related.findViewById(R.id.linerProduct), MarketProductDetailsActivity.class);
        // The related product opens with its own id, 102, not the 101 that opened this screen.
        assertEquals(102, next.getIntExtra("productId", 0));
        Activity second = open(MarketProductDetailsActivity.class, next);
        // A second details screen loads its own data, so the test waits for it as it did for the
        // first.
        waitFor(() -> list(second, R.id.recycleSimilarProduct).getAdapter() != null);
        assertEquals("Triphala Churna 100 g", detail(second, R.id.txtTitle));
    }

    @Test
    public void searchShowsSuggestionsPastTwoLetters() {
        Activity home = home();
        Activity search = open(MarketSearchActivity.class, tap(home, home.findViewById(R.id.imgSearch), MarketSearchActivity.class));
        EditText field = search.findViewById(R.id.editSearch);
        // Two letters leave the suggestion panel hidden. A third shows it and hides the recent and
        // category sections.
        field.setText("as");
        assertEquals(View.GONE, search.findViewById(R.id.linearYouMean).getVisibility());
        field.setText("ash");
        assertEquals(View.VISIBLE, search.findViewById(R.id.linearYouMean).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.linearRecentView).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.linearCategory).getVisibility());
        assertEquals(7, list(search, R.id.recycleYouMean).getAdapter().getItemCount());
        // Emptying the field brings the recent views back.
        field.setText("");
        assertEquals(View.VISIBLE, search.findViewById(R.id.linearRecentView).getVisibility());
    }

    @Test
    public void sortAndFilterDialogsAndTheFiltersScreen() {
        Activity home = home();
        Activity categories = open(MarketCategoryActivity.class, tap(home, home.findViewById(R.id.txtAllCategories), MarketCategoryActivity.class));
        // Sort opens a closable dialog, while filter starts a separate screen.
        dialogCloses(categories.findViewById(R.id.linearSort));
        Activity filters = open(MarketFiltersActivity.class, tap(categories, categories.findViewById(R.id.linearFilter), MarketFiltersActivity.class));
        assertEquals(6, list(filters, R.id.recycleFilterCat).getAdapter().getItemCount());
        assertEquals(6, list(filters, R.id.recycleFilters).getAdapter().getItemCount());
        // Proceed finishes the filters screen.
        filters.findViewById(R.id.txtProceed).performClick();
        assertTrue(filters.isFinishing());
    }

    @Test
    public void wishlistOpensWithTheCategoriesHomeLoaded() {
        Activity home = home();
        Activity wishlist = open(MarketWishlistActivity.class, tap(home, home.findViewById(R.id.imgWishlist), MarketWishlistActivity.class));
        assertEquals(5, list(wishlist, R.id.recycleWishlistProduct).getAdapter().getItemCount());
        // Row 1 of the wishlist's category list must match the categories the home screen loaded.
        assertEquals("Oils", text(row(wishlist, R.id.recycleCategory, 1), R.id.txtCategory));
    }

    /** Home, cart, deliver here, order summary, order success: my orders. */
    private static Activity myOrders() {
        // Each step opens the next screen from the intent the previous one started, so the chain
        // fails at the first screen that starts the wrong activity.
        Activity home = home();
        Activity cart = open(MarketCartActivity.class, tap(home, home.findViewById(R.id.imgCart), MarketCartActivity.class));
        // The cart holds four items, and the order summary two steps on shows three lines.
        assertEquals(4, list(cart, R.id.recycleCart).getAdapter().getItemCount());
        Activity address = open(MarketAddressActivity.class, tap(cart, cart.findViewById(R.id.txtProceed), MarketAddressActivity.class));
        Activity summary = open(MarketOrderSummaryActivity.class, tap(address, address.findViewById(R.id.txtDeliverHere), MarketOrderSummaryActivity.class));
        assertEquals(3, list(summary, R.id.recycleSummary).getAdapter().getItemCount());
        Activity success = open(MarketOrderSuccessActivity.class, tap(summary, summary.findViewById(R.id.txtProceed), MarketOrderSuccessActivity.class));
        // Returns the my-orders screen; the tests use its first and third rows.
        return open(MarketMyMyOrderActivity.class, tap(success, success.findViewById(R.id.txtProceed), MarketMyMyOrderActivity.class));
    }

    @Test
    public void orderFromCartToCancelledWithTrackAndHelp() {
        Activity orders = myOrders();
        assertEquals(4, list(orders, R.id.recycleMyOrders).getAdapter().getItemCount());
        // Filter on my orders opens a closable dialog.
        dialogCloses(orders.findViewById(R.id.imgFilter));
        Activity details = open(MarketOrderDetailsActivity.class,
                tap(orders, row(orders, R.id.recycleMyOrders, 0).findViewById(R.id.linearProduct), MarketOrderDetailsActivity.class));
        // The fifth tracking step's timeline is shown once the screen opens; the expand icon then
        // hides the tracking section with GONE.
        assertTrue(row(details, R.id.recycleTrack, 4).findViewById(R.id.timeline).isShown());
        details.findViewById(R.id.imgExpand).performClick();
        assertEquals(View.GONE, details.findViewById(R.id.linearTrack).getVisibility());

        Activity help = open(MarketOrderHelpActivity.class, tap(details, details.findViewById(R.id.txtHelp), MarketOrderHelpActivity.class));
        // Help fills its FAQ list after opening, so the test waits for the adapter.
        waitFor(() -> list(help, R.id.recycleFaqs).getAdapter() != null);
        assertEquals(4, list(help, R.id.recycleFaqs).getAdapter().getItemCount());
        View faq = row(help, R.id.recycleFaqs, 1);
        assertEquals("Can I cancel my order?", text(faq, R.id.txtTitle));
        // An answer starts hidden and becomes visible after its expand icon is tapped.
        assertFalse(faq.findViewById(R.id.txtLong).isShown());
        faq.findViewById(R.id.imgExpand).performClick();
        assertEquals(View.VISIBLE, faq.findViewById(R.id.linearLong).getVisibility());
        assertTrue(text(faq, R.id.txtLong).startsWith("Yes, until it is shipped"));

        // Cancel starts from the details screen, not from help. Cancel, refund and cancelled each
        // start from the screen before.
        Activity cancel = open(MarketCancelOrderActivity.class, tap(details, details.findViewById(R.id.txtCancel), MarketCancelOrderActivity.class));
        Activity refund = open(MarketRefundDetailsActivity.class, tap(cancel, cancel.findViewById(R.id.txtCancelOrder), MarketRefundDetailsActivity.class));
        open(MarketOrderCancelledActivity.class, tap(refund, refund.findViewById(R.id.txtSubmit), MarketOrderCancelledActivity.class));
    }

    @Test
    public void walletAddressesAndTheEmptyCart() {
        Activity home = home();
        Activity cart = open(MarketCartActivity.class, tap(home, home.findViewById(R.id.imgCart), MarketCartActivity.class));
        Activity wallet = open(MarketWalletActivity.class, tap(cart, cart.findViewById(R.id.txtWallet), MarketWalletActivity.class));
        assertEquals(7, list(wallet, R.id.recycleHistory).getAdapter().getItemCount());
        // The cart is tapped again after the wallet. The wallet intent was already consumed, so
        // the next intent read is the address screen's.
        Activity address = open(MarketAddressActivity.class, tap(cart, cart.findViewById(R.id.txtProceed), MarketAddressActivity.class));
        assertEquals(3, list(address, R.id.recycleAddress).getAdapter().getItemCount());
        Activity add = open(MarketAddAddressActivity.class, tap(address, address.findViewById(R.id.linearAddAddress), MarketAddAddressActivity.class));
        // Close on the add-address screen finishes it.
        add.findViewById(R.id.imageViewClose).performClick();
        assertTrue(add.isFinishing());

        Activity brands = open(MarketBrandActivity.class, tap(home, home.findViewById(R.id.txtAllBrands), MarketBrandActivity.class));
        // The brands screen's cart icon opens the empty cart, whose trending list has no items.
        Activity empty = open(MarketEmptyCartActivity.class, tap(brands, brands.findViewById(R.id.imgCart), MarketEmptyCartActivity.class));
        assertEquals(0, list(empty, R.id.recycleTrending).getAdapter().getItemCount());
    }

    @Test
    public void reviewAnOrderWithItsGallery() {
        Activity orders = myOrders();
        Activity review = open(MarketOrderReviewActivity.class,
                tap(orders, row(orders, R.id.recycleMyOrders, 2).findViewById(R.id.txtReview), MarketOrderReviewActivity.class));
        // The photos control opens the gallery as a closable dialog.
        dialogCloses(review.findViewById(R.id.linearPhotos));
    }
}
