/*
 * Closes the redeem dialog if it is still showing, then calls the plan fragment's PromocodeDialog
 * with the item id, type, required points and position kept by the RedeemCallback.
 */
package com.projects.ayurythm.activities.fragments;

import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

class PromoClickListener implements View.OnClickListener {
    final RedeemCallback callback;
    final SweetAlertDialog dialog;

    PromoClickListener(RedeemCallback redeemCallback, SweetAlertDialog sweetAlertDialog) {
        this.callback = redeemCallback;
        this.dialog = sweetAlertDialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.isShowing()) dialog.dismiss();
        callback.planFragment.PromocodeDialog(callback.itemId, callback.itemType, callback.requiredPoints, callback.position);
    }
}
