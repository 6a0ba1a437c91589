/*
 * Dismisses the dialog if it is showing, then compares the balance captured when the dialog was
 * built with the callback's required points. A smaller balance calls getSeedsInfo, and otherwise
 * RedeemandUnlock is called with the item's id, type, points, an empty string and position.
 */
package com.projects.ayurythm.activities.fragments;

import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemClickListener implements View.OnClickListener {
    final RedeemCallback callback;
    final SweetAlertDialog dialog;
    final int remaining;

    RedeemClickListener(RedeemCallback redeemCallback, SweetAlertDialog sweetAlertDialog, int balance) {
        this.callback = redeemCallback;
        this.dialog = sweetAlertDialog;
        this.remaining = balance;
    }

    @Override
    public void onClick(View v) {
        if (dialog.isShowing()) dialog.dismiss();
        // Not enough points: offer to buy more, otherwise redeem them
        if (remaining < Integer.parseInt(callback.requiredPoints)) {
            callback.planFragment.getSeedsInfo();
        } else {
            // A balance equal to the requirement, such as 60 against "60", reaches this branch,
            // which matches the redeem_and_unlock label shown.
            callback.planFragment.RedeemandUnlock(callback.itemId, callback.itemType,
                    callback.requiredPoints, "",
                    callback.position);
        }
    }
}
