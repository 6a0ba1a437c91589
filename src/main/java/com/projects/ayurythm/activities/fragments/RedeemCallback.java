/*
 * Handles the transaction-history reply for a locked item. It totals earn and non-earn entries
 * into the plan fragment's earnedPoints and spentPoints, takes their difference as the balance,
 * and shows a custom SweetAlertDialog comparing that balance with the required points. Redeem goes
 * to RedeemClickListener with the balance, promo code goes to PromoClickListener, and cancel just
 * dismisses the dialog. Both listeners read the item id, type, required points and position from
 * this object's fields.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RedeemCallback implements Callback<TransactionHistoryModel> {
    /**
     * These fields are package-visible so that RedeemClickListener and PromoClickListener can read
     * them.
     */
    final MyPlanV3Fragment planFragment;
    /**
     * Kept as text and turned into a number with Integer.parseInt wherever it is compared.
     */
    final String requiredPoints;
    final String itemId;
    final String itemType;
    final int position;

    RedeemCallback(MyPlanV3Fragment myPlanFragment, String points, String id, String type, int itemPosition) {
        this.planFragment = myPlanFragment;
        this.requiredPoints = points;
        this.itemId = id;
        this.itemType = type;
        this.position = itemPosition;
    }

    @Override
    public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
        if (response.isSuccessful()) {
            try {
                // If the body is null or the list is empty, no dialog is shown.
                if (response.body() != null && response.body().getResponse().size() != 0) {
                    // The totals are reset first so that a later reply does not add onto the sums
                    // from an earlier one.
                    planFragment.earnedPoints = 0;
                    planFragment.spentPoints = 0;
                    for (int i = 0; i < response.body().getResponse().size(); ++i) {
                        // matches is a whole-string regex test, so only a type of exactly "earn"
                        // counts as earned. "Earn", "spend" or any other value goes to spent.
                        if (response.body().getResponse().get(i).getType().matches("earn")) {
                            planFragment.earnedPoints = planFragment.earnedPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                        } else {
                            planFragment.spentPoints = planFragment.spentPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                        }
                    }

                    // For example, entries earn 50, earn 30 and spend 20 give earned 80, spent 20
                    // and a balance of 60.
                    final int balance =
                            planFragment.earnedPoints - planFragment.spentPoints;
                    // The title is empty and the confirm button is hidden, so the custom view's
                    // own buttons handle every action.
                    final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(planFragment.getActivity(),
                            SweetAlertDialog.NORMAL_TYPE).
                            setTitleText("").
                            hideConfirmButton();

                    final LayoutInflater inflater = (LayoutInflater) planFragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated with no parent because the view becomes the dialog's custom
                    // content.
                    @SuppressLint("InflateParams")
                    View vView = inflater.inflate(R.layout.sweet_redeem_custom, null, false);

                    final TextView txtTitle = vView.findViewById(R.id.txtTitle);
                    final TextView txtDiscription = vView.findViewById(R.id.txtDiscription);
                    final TextView txtRedeem = vView.findViewById(R.id.txtRedeem);
                    final TextView txtPromoCode = vView.findViewById(R.id.txtPromoCode);
                    final TextView txtCancel = vView.findViewById(R.id.txtCancel);

                    txtTitle.setText(planFragment.getActivity().getResources().getString(R.string.content_locked));
                    // The text reads desc_1, then the balance, then desc_2, then the required
                    // points, each separated by a space.
                    txtDiscription.setText(planFragment.getActivity().getString(R.string.content_locked_desc_1) + " " + balance + " " + planFragment.getActivity().getString(R.string.content_locked_desc_2) + " " + requiredPoints);
                    // With a balance of 60, a requirement of "100" gives buy_and_unlock and "60"
                    // gives redeem_and_unlock, because an equal balance counts as enough. This is
                    // the same test RedeemClickListener uses.
                    txtRedeem.setText(balance < Integer.parseInt(requiredPoints) ? planFragment.getResources().getString(R.string.buy_and_unlock) : planFragment.getResources().getString(R.string.redeem_and_unlock));

                    // The balance is passed in so that the click acts on the same value the dialog
                    // shows.
                    txtRedeem.setOnClickListener(new RedeemClickListener(this, sweetAlertDialog, balance));

                    txtPromoCode.setOnClickListener(new PromoClickListener(this, sweetAlertDialog));

                    txtCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (sweetAlertDialog.isShowing()) {
                                sweetAlertDialog.dismiss();
                            }
                        }
                    });

                    sweetAlertDialog.setCustomView(vView);
                    // The user can also close the dialog with back or a tap outside it.
                    sweetAlertDialog.setCancelable(true);
                    sweetAlertDialog.setCanceledOnTouchOutside(true);
                    sweetAlertDialog.show();

                }
            } catch (Exception e) {
                // A parse or layout error is only printed, and because show() is the last step, no
                // dialog appears.
                e.printStackTrace();
            }
        } else {
            // Any HTTP status other than success shows the no_internet toast.
            Toast.makeText(planFragment.getActivity(), planFragment.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
    }
}
