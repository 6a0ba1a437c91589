/*
 * Shows one saved list of practice items fetched from the server. From it the user can open items,
 * swipe or bulk-delete them, rename, reorder, delete or share the list, and unlock locked items.
 * Arguments supply the list id and name in onCreate, onCreateView binds the views,
 * onActivityCreated wires listeners and reads the auth token, and every onResume reloads the list.
 * The inner adapter reads the fragment's yogaModels and deletedId fields directly, so changes to
 * either show up on the next redraw. Tapping a locked row starts a chain: the point balance from
 * transaction history, then a redeem call, a promo-code check, or a seed purchase that ends in the
 * payment activity.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.AllDataListActivity;
import com.projects.ayurythm.activities.activities.KriyaDetailActivity;
import com.projects.ayurythm.activities.activities.MeditationDetailsActivity;
import com.projects.ayurythm.activities.activities.MudraDetailsActivity;
import com.projects.ayurythm.activities.activities.PranayamDetailsActivity;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.activities.activities.YogaDetailsActivity;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.models.SeedsDataModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.models.SubListDataModel;
import com.projects.ayurythm.activities.models.SubListModel;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.tsuryo.swipeablerv.SwipeLeftRightCallback;
import com.tsuryo.swipeablerv.SwipeableRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity may implement DashboardActivityFragmentCallBack; only the edit menu item uses
 * it.
 */
public class ListInfoFragment extends Fragment {

    private static final String TAG = "ListInfoFragment";
    private Context context;
    /**
     * These are the rows shown on screen. getMyLists replaces the list outright, item deletes
     * shrink it in place, and the adapter reads it for its count and its bindings.
     */
    private List<SubListDataModel> yogaModels;
    private SwipeableRecyclerView recycle_Curated_lists;
    /**
     * This is set in onAttach only when the host implements the callback interface; only the edit
     * menu action calls it.
     */
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    private TextView txtDelete, txtAddToList, txtTitle;
    private ImageView imgMore, imgViewProfile;
    /**
     * True while multi-select mode is on. A long press turns it on; while it is on, a row tap
     * toggles that row's selection instead of opening details.
     */
    private boolean multiSelect = false;
    private LinearLayout linearEmpty;
    /**
     * Holds the ids of rows chosen for bulk delete. The adapter greys any row whose id is here,
     * and deleteMultiList sends the whole set in one request.
     */
    private List<String> deletedId;
    /**
     * id and name come from the arguments, and name changes after a successful rename. authToken
     * is read in onActivityCreated. getSeedsInfo sets strCurrency before the purchase dialog or an
     * order reads it.
     */
    private String id, name, authToken, strCurrency;
    /**
     * Holds the number of seed bundles chosen in the purchase dialog. It is reset to 1 whenever
     * that dialog opens, and the minus button never takes it below 1.
     */
    private int currentCounter = 0;
    private YogaListAdapter adapter;
    /**
     * GetHistory fills these from the transaction history. Their difference is the point balance
     * compared with an item's access points.
     */
    int earnedPoints, spentPoints;

    /**
     * Both lists start empty, so adapter binding and selection checks never meet a null list
     * before the first load.
     */
    public ListInfoFragment() {
        yogaModels = new ArrayList<>();
        deletedId = new ArrayList<>();
    }

    /**
     * Fetches the user's point history and sums it into a balance, then shows the locked-content
     * dialog for yogaModel with buy, redeem, promo-code and cancel actions. favoriteType is passed
     * on to whichever unlock path the user picks. A transport failure shows nothing, and a non-2xx
     * reply shows the no-internet toast.
     */
    private void GetHistory(final YogaModel yogaModel, String favoriteType) {
        Call<TransactionHistoryModel> transactionHistory = ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode());
        transactionHistory.enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            // Both totals are reset before summing, because they are fields and
                            // would otherwise add onto the totals from an earlier tap.
                            earnedPoints = 0;
                            spentPoints = 0;
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                // matches requires the whole type string to be exactly earn, and
                                // every other type counts as spent. For example, entries earn 50,
                                // earn 20 and redeem 30 give 70 earned, 30 spent and a balance of
                                // 40.
                                if (response.body().getResponse().get(i).getType().matches("earn")) {
                                    // A points value that is not an integer throws
                                    // NumberFormatException. The catch below logs it, so no dialog
                                    // appears for that tap.
                                    earnedPoints += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                } else {
                                    spentPoints += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                }
                            }
                            // Holds the current balance. With 40 points and an item needing 60,
                            // the button reads buy and unlock; with 60 or more it reads redeem and
                            // unlock.
                            int i = earnedPoints - spentPoints;
                            // The dialog's own confirm button is hidden, because the custom view
                            // supplies its own redeem, promo and cancel actions.
                            final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").hideConfirmButton();
                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View popUpView = inflater.inflate(R.layout.sweet_redeem_custom, null, false);
                            sweetAlertDialog.setCustomView(popUpView);
                            TextView txtTitle = popUpView.findViewById(R.id.txtTitle);
                            TextView txtDiscription = popUpView.findViewById(R.id.txtDiscription);
                            TextView txtRedeem = popUpView.findViewById(R.id.txtRedeem);
                            TextView txtPromoCode = popUpView.findViewById(R.id.txtPromoCode);
                            TextView txtCancel = popUpView.findViewById(R.id.txtCancel);

                            txtTitle.setText(getActivity().getResources().getString(R.string.content_locked));
                            // The description is built as localized text, the balance, more
                            // localized text, then the item's required access points.
                            txtDiscription.setText(context.getResources().getString(R.string.content_locked_desc_1) + " " + i + " " + context.getResources().getString(R.string.content_locked_desc_2) + " " + yogaModel.getAccess_point());
                            txtRedeem.setText(i < Integer.parseInt(yogaModel.getAccess_point()) ? getResources().getString(R.string.buy_and_unlock) : getResources().getString(R.string.redeem_and_unlock));
                            txtRedeem.setOnClickListener(view -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                                // This repeats the comparison used for the label, so the action
                                // always matches the button text. A short balance leads to buying
                                // seeds through getSeedsInfo; otherwise the points are redeemed at
                                // once with an empty promo code.
                                if (i < Integer.parseInt(yogaModel.getAccess_point())) {
                                    getSeedsInfo();
                                } else {
                                    // Kriya and mudra items are unlocked with favorite id 0. Every
                                    // other type sends the item's own favorite id.
                                    if (favoriteType.equals("kriya") || favoriteType.equals("mudra")) {
                                        RedeemandUnlock(favoriteType, "0", yogaModel.getAccess_point(), "");
                                    } else {
                                        RedeemandUnlock(favoriteType, yogaModel.getFavorite_id(), yogaModel.getAccess_point(), "");
                                    }
                                }
                            });
                            // Opens the promo-code entry dialog, using the same type and id rule
                            // as the redeem path so the later unlock request carries identical
                            // fields.
                            txtPromoCode.setOnClickListener(view -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                                if (favoriteType.equals("kriya") || favoriteType.equals("mudra")) {
                                    PromocodeDialog(favoriteType, "0", yogaModel.getAccess_point());
                                } else {
                                    PromocodeDialog(favoriteType, yogaModel.getFavorite_id(), yogaModel.getAccess_point());
                                }
                            });
                            txtCancel.setOnClickListener(view -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                            });
                            // Unlike the promo dialog, this one can be dismissed by back or an
                            // outside tap without taking any action.
                            sweetAlertDialog.setCancelable(true);
                            sweetAlertDialog.setCanceledOnTouchOutside(true);
                            sweetAlertDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Only non-2xx HTTP replies reach here; connection failures go to the empty
                    // onFailure below.
                    Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
            }
        });
    }

    /**
     * Shows the seed-purchase dialog for one bundle offer from getSeedsInfo. Plus and minus change
     * the bundle count and refresh the seeds and total labels; confirm places an order through
     * getSeedsOrder. It relies on strCurrency being set, which getSeedsInfo does before it calls
     * this method.
     */
    @SuppressLint("SetTextI18n")
    private void BuySeeds(final SeedsDataModel mData) {
        // A full-screen translucent dialog that only the close icon or the confirm button can
        // dismiss.
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_buy_ayurseeds);
        dialog.setCancelable(false);
        Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        final TextView txtSeeds = dialog.findViewById(R.id.txtSeeds);
        final TextView txtTotal = dialog.findViewById(R.id.txtTotal);
        TextView txtBonus = dialog.findViewById(R.id.txtBonus);
        TextView txtPlus = dialog.findViewById(R.id.txtPlus);
        TextView txtMinus = dialog.findViewById(R.id.txtMinus);
        TextView txtMsg = dialog.findViewById(R.id.txtMsg);
        txtMsg.setText(mData.getMultiplesMessage());
        txtSeeds.setText(mData.getMultiplesAmount());
        // The starting total is one bundle's price, matching currentCounter being set to 1 just
        // below.
        txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + Integer.parseInt(mData.getAmount()));
        txtBonus.setText(mData.getBonusTitle() + "\n" + mData.getBonusMessage());
        // currentCounter is a field that outlives each dialog, so it is reset here to start every
        // purchase at one bundle.
        currentCounter = 1;
        txtPlus.setOnClickListener(view -> {
            currentCounter++;
            // With a 100-seed bundle priced at 50, three taps starting from 1 give a counter of 4,
            // 400 seeds and a total of 200.
            txtSeeds.setText("" + (Integer.parseInt(mData.getMultiplesAmount()) * currentCounter));
            txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter * Integer.parseInt(mData.getAmount())));
        });
        txtMinus.setOnClickListener(view -> {
            // Minus does nothing at one bundle, so the quantity never reaches zero.
            if (currentCounter != 1) {
                currentCounter--;
                txtSeeds.setText("" + (Integer.parseInt(mData.getMultiplesAmount()) * currentCounter));
                txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter * Integer.parseInt(mData.getAmount())));
            }
        });
        // The dialog is closed first and the order placed afterwards. currentCounter still holds
        // the chosen count when the order arguments are computed.
        btn_confirm.setOnClickListener(view -> {
            dialog.dismiss();
            // The bonus applies only when the paid amount reaches the minimum bonus amount. For
            // example, a minimum of 100, a price of 50 and a counter of 2 pay exactly 100 and
            // qualify.
            if (Integer.parseInt(mData.getMinimumBonusAmount()) <= currentCounter * Integer.parseInt(mData.getAmount())) {
                // Integer division truncates the bonus: 300 seeds at 10 percent give 30, and 150
                // seeds at 15 percent give 22.
                int bonusSeeds = (Integer.parseInt(mData.getMultiplesAmount()) * currentCounter * Integer.parseInt(mData.getBonusPercentage()) / 100);
                getSeedsOrder(mData.getMultiplesAmount(), mData.getAmount(), currentCounter, currentCounter * Integer.parseInt(mData.getAmount()), Integer.parseInt(mData.getMultiplesAmount()) * currentCounter, mData.getBonusPercentage(), bonusSeeds);
            } else {
                // Below the minimum, the order still carries the bonus percentage but sends zero
                // bonus seeds.
                getSeedsOrder(mData.getMultiplesAmount(), mData.getAmount(), currentCounter, currentCounter * Integer.parseInt(mData.getAmount()), Integer.parseInt(mData.getMultiplesAmount()) * currentCounter, mData.getBonusPercentage(), 0);
            }
        });
        img_close.setOnClickListener(view -> dialog.dismiss());
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Checks promoCode with the server and, on success, unlocks the item with that same code
     * passed to RedeemandUnlock. A rejected code shows the server's message in a dialog. Parse
     * errors are caught and logged, and transport failures are ignored.
     */
    private void Promocode(final String promoCode, final String favoriteType, final String favoriteId, final String accessPoints) {
        ApiClient.getClient("referralcodeValidationV2/", authToken).create(ApiInterface.class)
                .getResponse(prepareHashTypePromoCode(promoCode)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            if (!TextUtils.isEmpty(response.body().toString())) {
                                // string() consumes the body, so it is read once here and then
                                // parsed as JSON with status and message keys.
                                String res = response.body().string();
                                JSONObject jsonObject = new JSONObject(res);
                                // The unlock proceeds only when status is exactly success; any
                                // other status is treated as a rejection.
                                if (jsonObject.getString("status").matches("success")) {
                                    RedeemandUnlock(favoriteType, favoriteId, accessPoints, promoCode);
                                } else {
                                    // The rejection dialog has a single okay button and can also
                                    // be closed by back or an outside tap.
                                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                            .setTitleText("")
                                            .setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                                if (sweetAlertDialog1.isShowing()) {
                                                    sweetAlertDialog1.dismiss();
                                                }
                                            })
                                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View popUpView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                    sweetAlertDialog.setCustomView(popUpView);
                                    TextView txtDiscription = popUpView.findViewById(R.id.txtDiscription);
                                    txtDiscription.setText(jsonObject.getString("message"));
                                    sweetAlertDialog.setCancelable(true);
                                    sweetAlertDialog.setCanceledOnTouchOutside(true);
                                    sweetAlertDialog.show();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx reply is reported as no internet, whatever its actual status code.
                    Toast.makeText(context,context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Asks for a promo code in a dialog that only its buttons can close. A non-blank entry closes
     * the dialog and passes the code to Promocode with the item's type, id and access points.
     */
    private void PromocodeDialog(final String favoriteType, final String favoriteId, final String accessPoints) {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("")
                .hideConfirmButton();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popUpView = inflater.inflate(R.layout.raw_sweet_promo, null, false);
        sweetAlertDialog.setCustomView(popUpView);
        TextView txtOkay, txtCancel;
        txtOkay = popUpView.findViewById(R.id.txtOkay);
        txtCancel = popUpView.findViewById(R.id.txtCancel);
        final EditText editListName = popUpView.findViewById(R.id.editListName);
        txtOkay.setOnClickListener(view -> {
            // Blank or whitespace-only input keeps the dialog open and shows a toast. The blank
            // check trims the text, but the untrimmed text is what gets sent.
            if (!TextUtils.isEmpty(editListName.getText().toString().trim())) {
                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }
                // The call is skipped if the fragment is no longer attached, because the reply
                // handlers need its context and string resources.
                if (isFragmentUIActive()) {
                    Promocode(editListName.getText().toString(), favoriteType, favoriteId, accessPoints);
                }
            } else {
                Toast.makeText(getActivity(), R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
            }
        });
        txtCancel.setOnClickListener(view -> {
            // Dismisses only while the fragment is still attached to an activity.
            if (getActivity() != null && isAdded()) {
                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }
            }
        });
        // Back and outside taps are disabled, so the user has to choose okay or cancel.
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();
    }

    /**
     * Posts the unlock request built by prepareHashTypeRedeem. promocode is empty when redeeming
     * with points and holds the validated code when it comes from Promocode.
     */
    private void RedeemandUnlock(final String favoriteType, final String favoriteId, final String accessPoints, String promocode) {
        ApiClient.getClient("IndividualDataUnlockV2/", authToken).create(ApiInterface.class)
                .getResponse(prepareHashTypeRedeem(favoriteType, favoriteId, accessPoints, promocode)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            if (!TextUtils.isEmpty(response.body().toString())) {
                                String res = response.body().string();
                                JSONObject jsonObject = new JSONObject(res);
                                if (jsonObject.getString("status").matches("success")) {
                                    Toast toast;
                                    // When isSubscribe is 1, the server's Message text is shown.
                                    // Otherwise a localized success text is chosen by
                                    // favoriteType; an unknown type shows no toast but still
                                    // navigates back below.
                                    if (jsonObject.getString("isSubscribe").equals("1")) {
                                        toast = Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT);
                                        toast.show();
                                    } else {
                                        if (favoriteType.equalsIgnoreCase("yoga")) {
                                            toast = Toast.makeText(context, getString(R.string.yoga_unlock_successfully), Toast.LENGTH_SHORT);
                                            toast.show();
                                        } else if (favoriteType.equalsIgnoreCase("pranayama")) {
                                            toast = Toast.makeText(context, getString(R.string.pranayama_unlock_successfully), Toast.LENGTH_SHORT);
                                            toast.show();
                                        } else if (favoriteType.equalsIgnoreCase("meditation")) {
                                            toast = Toast.makeText(context, getString(R.string.meditation_unlock_successfully), Toast.LENGTH_SHORT);
                                            toast.show();
                                        } else if (favoriteType.equalsIgnoreCase("kriya")) {
                                            toast = Toast.makeText(context, getString(R.string.kriya_unlock_successfully), Toast.LENGTH_SHORT);
                                            toast.show();
                                        } else if (favoriteType.equalsIgnoreCase("mudra")) {
                                            toast = Toast.makeText(context, getString(R.string.mudra_unlock_successfully), Toast.LENGTH_SHORT);
                                            toast.show();
                                        }
                                    }
                                    // Every successful unlock ends with a back navigation,
                                    // whichever toast branch ran.
                                    getActivity().onBackPressed();
                                } else {
                                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                            .setTitleText("")
                                            .setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                                if (sweetAlertDialog1.isShowing()) {
                                                    sweetAlertDialog1.dismiss();
                                                }
                                            })
                                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View popUpView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                    sweetAlertDialog.setCustomView(popUpView);
                                    TextView txtDiscription = popUpView.findViewById(R.id.txtDiscription);
                                    // The failure text comes from the lowercase message key, while
                                    // the subscription text above uses the capitalized Message
                                    // key.
                                    txtDiscription.setText(jsonObject.getString("message"));
                                    sweetAlertDialog.setCancelable(true);
                                    sweetAlertDialog.setCanceledOnTouchOutside(true);
                                    sweetAlertDialog.show();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Builds the fragment with the list id under ID and its name under name. onCreate reads these
     * same keys back, so they must stay in step.
     */
    public static ListInfoFragment newInstance(String id, String name) {

        Bundle args = new Bundle();
        args.putString("ID", id);
        args.putString("name", name);
        ListInfoFragment fragment = new ListInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the list's overflow menu anchored to view, styled by AlertDialogCustom. It handles
     * rename, reorder, add more, delete and share.
     */
    public void Open_menu_tab(View view) {
        final ContextThemeWrapper theme = new ContextThemeWrapper(context, R.style.AlertDialogCustom);
        PopupMenu dropDownMenu;
        dropDownMenu = new PopupMenu(theme, view);
        dropDownMenu.getMenuInflater().inflate(R.menu.list_menu, dropDownMenu.getMenu());
        // setGravity is called only on Android M and above; older versions keep the default menu
        // placement.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dropDownMenu.setGravity(Gravity.TOP | Gravity.RIGHT);
        }
        dropDownMenu.show();
        dropDownMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()){
                case R.id.rename:
                    // Rename goes through ShowDialog, which updates name and the title only after
                    // the server accepts the new name.
                    ShowDialog();
                    return true;
                    case R.id.edit:
                        // The host opens the reorder screen. mFragmentCallBack is set only when
                        // the host implements the callback interface.
                        mFragmentCallBack.loadListOrderFragment(id, name);
                        return true;
                case R.id.add_more:
                    // Uses the same extras as the add button: the list id and the current name as
                    // title.
                    startActivity(new Intent(getActivity(), AllDataListActivity.class).
                            putExtra("id",id).putExtra("title",name));
                    return true;
                case R.id.delete:
                    // A confirmation dialog; the list is deleted only from its okay button.
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("")
                            .setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                if (sweetAlertDialog1.isShowing()) {
                                    sweetAlertDialog1.dismiss();
                                }
                                // deleteList runs after the confirmation is dismissed. Backing out
                                // of the dialog leaves the list untouched.
                                deleteList(id);
                            })
                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View popUpView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                    sweetAlertDialog.setCustomView(popUpView);
                    TextView txtDiscription = popUpView.findViewById(R.id.txtDiscription);
                    txtDiscription.setText(getString(R.string.sure_to_delete));
                    sweetAlertDialog.setCancelable(true);
                    sweetAlertDialog.setCanceledOnTouchOutside(true);
                    sweetAlertDialog.show();
                    return true;
                case R.id.share:
                    String shareBody;
                    Intent myIntent = new Intent(android.content.Intent.ACTION_SEND);
                    // The share text follows the LANGUAGE preference: hi gives the Hindi text and
                    // any other value the English text. Both embed the stored referral code and
                    // referral points.
                    if(new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
                        shareBody = "मैंने अभी AyuRythm में अपनी स्वयं की सूची बनाई है!\n" +
                                "इसे देखने के लिए ऍप डाउनलोड करें तथा और भी बहुत कुछ देखें!\n" +
                                "AyuRythm ऍप पर मेरे कोड *" + new SharedPrefUtil(getActivity()).getString("referralcode") + "* का उपयोग करके रजिस्टर करें और अनन्य एवम संग्रहित कंटेंट को अनलॉक करने के लिए " + new SharedPrefUtil(getActivity()).getString("Referral_Point") + " AyuSeeds प्राप्त करें।\n" +
                                "AppStore से डाउनलोड करें : https://app.example/ios\n" +
                                "PlayStore से डाउनलोड करें: https://app.example/android";
                    }
                    else
                    {
                        shareBody = "I just created my own list in AyuRythm!\n" +
                                "Check this out and many more on the app!\n" +
                                "Use my code *" + new SharedPrefUtil(getActivity()).getString("referralcode") + "* to get " + new SharedPrefUtil(getActivity()).getString("Referral_Point")  + " AyuSeeds and unlock exclusive content.\n" +
                                "Download on the App Store: https://app.example/ios\n" +
                                "Download on the Play Store: https://app.example/android";
                    }
                    // Plain-text send intent. The subject is the app name and the body is the text
                    // built above.
                    myIntent.setType("text/plain");
                    String shareSub = getString(R.string.app_name);
                    myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                    myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // A chooser lets the user pick any app that accepts plain-text shares.
                    startActivity(Intent.createChooser(myIntent, "Share via"));
                    return true;
                default:
                    // Unknown item ids are still reported as handled.
                    return true;
            }
        });
    }

    /**
     * Shows the rename dialog. On okay it sends the list id, new name and language id, and applies
     * the name locally only when the user confirms the success dialog.
     */
    private void ShowDialog() {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("")
                .hideConfirmButton();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popUpView = inflater.inflate(R.layout.raw_sweet_rename, null, false);
        sweetAlertDialog.setCustomView(popUpView);
        TextView txtOkay, txtCancel;
        txtOkay = popUpView.findViewById(R.id.txtOkay);
        txtCancel = popUpView.findViewById(R.id.txtCancel);
        final EditText editListName = popUpView.findViewById(R.id.editListName);
        txtOkay.setOnClickListener(view -> {
            // The dialog closes before the input is validated, so an empty name closes it and only
            // shows a toast.
            if (sweetAlertDialog.isShowing()) {
                sweetAlertDialog.dismiss();
            }
            if (!TextUtils.isEmpty(editListName.getText().toString().trim())) {
                String langID;
                if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                    // The language id sent to the server is 2 when LANGUAGE is hi and 1 for any
                    // other value. Every request builder below repeats this same rule.
                    langID = "2";
                } else {
                    langID = "1";
                }
                // A progress dialog the user cannot cancel. Each observer callback cancels it, and
                // cancelling it again is harmless.
                final ProgressDialog progressDialog = ProgressDialog.show(context, null, getString(R.string.please_wait), false, false);
                // The request runs on an IO thread and results arrive on the main thread, so the
                // observer can update views and show dialogs.
                ApiClient.getClient().create(ApiInterface.class).renameList(id, editListName.getText().toString(), langID, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        progressDialog.cancel();
                        SweetAlertDialog pDialog;
                        if (responseModel.getStatus().equals("success")) {
                            pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText("")
                                    .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                        if (sweetAlertDialog.isShowing()) {
                                            sweetAlertDialog.dismiss();
                                        }
                                        // name and the heading change only when okay is tapped on
                                        // the success dialog. name is later sent as the title by
                                        // the add actions and passed to the reorder screen.
                                        name = editListName.getText().toString();
                                        txtTitle.setText(editListName.getText().toString());

                                    })
                                    .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                    .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View popUpView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                            pDialog.setCustomView(popUpView);
                            TextView txtDiscription = popUpView.findViewById(R.id.txtDiscription);
                            txtDiscription.setText(getString(R.string.rename_list_successfully));

                            // The success dialog closes only through okay, which guarantees the
                            // local name is updated.
                            pDialog.setCancelable(false);
                            pDialog.setCanceledOnTouchOutside(false);
                        } else {
                            // Any non-success status is shown as the list-exists message.
                            pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText("")
                                    .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                        if (sweetAlertDialog.isShowing()) {
                                            sweetAlertDialog.dismiss();
                                        }
                                    })
                                    .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                    .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View popUpView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                            pDialog.setCustomView(popUpView);
                            TextView txtDiscription = popUpView.findViewById(R.id.txtDiscription);
                            txtDiscription.setText(getString(R.string.list_exist));
                            pDialog.setCancelable(true);
                            pDialog.setCanceledOnTouchOutside(true);
                        }
                        pDialog.show();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only closes the progress dialog; the user sees no message and
                        // the name stays unchanged.
                        progressDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.cancel();
                    }
                });
            } else {
                Toast.makeText(getActivity(), R.string.enter_list_name, Toast.LENGTH_SHORT).show();
            }
        });
        txtCancel.setOnClickListener(view -> {
            if (getActivity() != null && isAdded()) {
                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }
            }
        });
        sweetAlertDialog.setCancelable(true);
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.show();
    }

    /**
     * Runs after onCreateView, so the view fields are already set. It wires the list, swipe and
     * button actions and reads the auth token before onResume starts the first load.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        txtTitle.setText(name);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recycle_Curated_lists.setHasFixedSize(true);
        recycle_Curated_lists.setLayoutManager(layoutManager);
        recycle_Curated_lists.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is disabled so that an enclosing scroll container handles scrolling.
        recycle_Curated_lists.setNestedScrollingEnabled(false);
        recycle_Curated_lists.setListener(new SwipeLeftRightCallback.Listener() {
            @Override
            public void onSwipedLeft(int position) {
                // Swiping left deletes the row at that position on the server; the local row is
                // removed only if the reply reports success.
                deleteItem(yogaModels.get(position).getId(), position);
            }

            @Override
            public void onSwipedRight(int position) {

            }
        });
        // The token comes from the app's private shared preferences under auth_token. It is an
        // empty string when none is stored.
        authToken = context.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("auth_token", "");
        imgViewProfile.setOnClickListener(view -> getActivity().onBackPressed());
        imgMore.setOnClickListener(view -> Open_menu_tab(imgMore));
        txtAddToList.setOnClickListener(view -> startActivity(new Intent(getActivity(), AllDataListActivity.class).
                putExtra("id",id).putExtra("title",name)));
        // With nothing selected, this button just leaves multi-select mode and redraws the rows.
        // Otherwise it bulk-deletes the selection.
        txtDelete.setOnClickListener(view -> {
            if (deletedId.size() == 0) {
                multiSelect = false;
                txtDelete.setVisibility(View.GONE);
                imgMore.setVisibility(View.VISIBLE);
                deletedId.clear();
                adapter.notifyDataSetChanged();
            } else {
                deleteMultiList();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the host activity as the context for dialogs, toasts and preferences in the later
        // callbacks.
        context = getActivity();
        // The fields keep their defaults when the fragment was created without arguments instead
        // of through newInstance.
        if (getArguments() != null) {
            id = getArguments().getString("ID");
            name = getArguments().getString("name");
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Any host that does not implement the callback leaves mFragmentCallBack null.
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Applies the saved language before inflating, so the layout's strings resolve in that
        // language.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        View view = inflater.inflate(R.layout.fragment_list_info, container, false);
        // Sets the light-status-bar flag on the window so the status bar icons draw dark.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        linearEmpty = view.findViewById(R.id.linearEmpty);
        imgViewProfile = view.findViewById(R.id.imgViewProfile);
        imgMore = view.findViewById(R.id.imgMore);
        recycle_Curated_lists = view.findViewById(R.id.recycle_Curated_lists);
        txtTitle = view.findViewById(R.id.textViewHeading);
        txtAddToList = view.findViewById(R.id.txtAddToList);
        txtDelete = view.findViewById(R.id.txtDelete);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the server on every resume, including the first one, so the rows reflect
        // the server after returning from any screen opened here.
        getMyLists();
    }

    public boolean isFragmentUIActive() {
        // True only while the fragment is added, not detached and not being removed. Callbacks
        // check this before using the activity.
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Builds a map holding only language_id; the transaction history request uses it.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {
        HashMap<String, String> hashMap = new HashMap<>();
        String langID;
        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
            langID = "2";
        } else {
            langID = "1";
        }
        hashMap.put("language_id", langID);
        return hashMap;
    }

    /**
     * Builds the referral-code validation map: the entered code plus language_id.
     */
    private HashMap<String, String> prepareHashTypePromoCode(String promocode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("referral_code", promocode);
        String langID;
        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
            langID = "2";
        } else {
            langID = "1";
        }
        hashMap.put("language_id", langID);
        return hashMap;
    }

    /**
     * Builds the unlock request map: type, id, access points, promo code and language_id. Every
     * value is a string, and favorite_id is 0 for kriya and mudra.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String favoriteType, String favoriteId, String accessPoints, String promocode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("favorite_type", favoriteType);
        hashMap.put("favorite_id", favoriteId);
        hashMap.put("access_points", accessPoints);
        hashMap.put("promocode", promocode);
        String langID;
        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
            langID = "2";
        } else {
            langID = "1";
        }
        hashMap.put("language_id", langID);
        return hashMap;
    }

    /**
     * Deletes the whole list on the server. On success a non-dismissable dialog leads back out of
     * this screen, since the list no longer exists; on failure a dismissable dialog shows the
     * delete_list message.
     */
    @SuppressLint("CheckResult")
    private void deleteList(String id) {
        String langID;
        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
            langID = "2";
        } else {
            langID = "1";
        }
        final ProgressDialog progressDialog = ProgressDialog.show(context, null, getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class).deleteUserList(id, langID, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseModel responseModel) {
                progressDialog.cancel();
                SweetAlertDialog pDialog;
                if (responseModel.getStatus().equals("success")) {
                    pDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("")
                            .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                                // Navigating back only after okay keeps the user from staying on a
                                // list that has already been deleted.
                                getActivity().onBackPressed();
                            })
                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View popUpView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                    pDialog.setCustomView(popUpView);
                    TextView txtDiscription = popUpView.findViewById(R.id.txtDiscription);
                    txtDiscription.setText(getString(R.string.list_deleted_successfully));

                    pDialog.setCancelable(false);
                    pDialog.setCanceledOnTouchOutside(false);
                } else {
                    pDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("").setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                            })
                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View popUpView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                    pDialog.setCustomView(popUpView);
                    TextView txtDiscription = popUpView.findViewById(R.id.txtDiscription);
                    txtDiscription.setText(getString(R.string.delete_list));
                    pDialog.setCancelable(true);
                    pDialog.setCanceledOnTouchOutside(true);
                }
                pDialog.show();

            }

            @Override
            public void onError(Throwable e) {
                progressDialog.cancel();
            }

            @Override
            public void onComplete() {
                progressDialog.cancel();
            }
        });
    }

    /**
     * Deletes one list entry on the server. position is the adapter position at swipe time, and it
     * still indexes yogaModels when the reply arrives.
     */
    @SuppressLint("CheckResult")
    private void deleteItem(String id, int position) {
        String langID;
        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
            langID = "2";
        } else {
            langID = "1";
        }
        final ProgressDialog progressDialog = ProgressDialog.show(context, null, getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class).deleteListItem(id, langID, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseModel responseModel) {
                progressDialog.cancel();
                if (responseModel.getStatus().equals("success")) {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    // Removes by position, then notifyDataSetChanged rebinds every row so that the
                    // positions captured by click listeners match again.
                    yogaModels.remove(position);
                    adapter.notifyDataSetChanged();
                    // Removing the last row swaps the list for the empty-state layout.
                    if (yogaModels.size() == 0) {
                        recycle_Curated_lists.setVisibility(View.GONE);
                        linearEmpty.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                progressDialog.cancel();
            }

            @Override
            public void onComplete() {
                progressDialog.cancel();
            }
        });
    }

    /**
     * Sends every selected id in one request as a bracketed, comma-separated list. It must only
     * run with a non-empty selection, which the delete button ensures, because removeLastChar
     * needs a trailing comma to strip.
     */
    @SuppressLint("CheckResult")
    private void deleteMultiList() {
        String langID;
        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
            langID = "2";
        } else {
            langID = "1";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < deletedId.size(); i++) {
            // Each id gets a trailing comma: ids 12 and 15 build 12,15, and the request then sends
            // [12,15].
            stringBuilder.append(deletedId.get(i)).append(",");
        }
        final ProgressDialog progressDialog = ProgressDialog.show(context, null, getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class).deleteMultiItem("[" + removeLastChar(stringBuilder.toString()) + "]", langID, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseModel responseModel) {
                progressDialog.cancel();
                if (responseModel.getStatus().equals("success")) {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    // On success, every row whose id was selected is removed locally, so the local
                    // list matches the server without a reload.
                    for (int i = 0; i < yogaModels.size(); i++) {
                        if (deletedId.contains(yogaModels.get(i).getId())) {
                            yogaModels.remove(i);
                            // stay on the same index, the next item has moved into it
                            i--;
                        }
                    }
                    // Leaves multi-select mode and clears the selection, then redraws so no row
                    // stays greyed.
                    multiSelect = false;
                    txtDelete.setVisibility(View.GONE);
                    imgMore.setVisibility(View.VISIBLE);
                    deletedId.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.cancel();
            }

            @Override
            public void onComplete() {
                progressDialog.cancel();
            }
        });
    }

    /**
     * Drops the final character. An empty string throws StringIndexOutOfBoundsException because
     * the end index would be -1.
     */
    private static String removeLastChar(String s) {
        return s.substring(0, s.length() - 1);
    }

    /**
     * Loads the list's items from the server for the list id and the current language, then shows
     * either the items or the empty-state layout.
     */
    @SuppressLint("CheckResult")
    private void getMyLists() {
        String langID;
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            langID = "2";
        } else {
            langID = "1";
        }
        final ProgressDialog progressDialog = ProgressDialog.show(context, null, getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class).getListDetails(id, langID, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SubListModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SubListModel subListModel) {
                progressDialog.cancel();
                // The server list replaces yogaModels outright. The adapter reads this field on
                // each call, so it sees the new list.
                yogaModels = subListModel.getData();
                if (subListModel.getData().size() != 0) {
                    linearEmpty.setVisibility(View.GONE);
                    recycle_Curated_lists.setVisibility(View.VISIBLE);
                    // A new adapter is attached on every load that has data. For an empty result,
                    // the previous adapter stays attached but the list view is hidden.
                    adapter = new YogaListAdapter(context);
                    recycle_Curated_lists.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    linearEmpty.setVisibility(View.VISIBLE);
                    recycle_Curated_lists.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.cancel();
            }

            @Override
            public void onComplete() {
                progressDialog.cancel();
            }
        });
    }

    /**
     * INR maps to the rupee sign, USD to the dollar sign, and any other code falls back to the
     * rupee sign. strCurrency must not be null.
     */
    private String getCurrency(String strCurrency) {
        String currency = "₹";
        if (strCurrency.equals("INR")) {
            currency = "₹";
        } else if (strCurrency.equals("USD")) {
            currency = "$";
        }
        return currency;
    }

    /**
     * Picks a currency, asks the server for seed bundle offers, and opens the purchase dialog for
     * the first one.
     */
    @SuppressLint("CheckResult")
    private void getSeedsInfo() {
        // The currency follows the device time zone: Asia/Kolkata means INR and any other zone
        // USD. The value is kept in strCurrency for the dialog labels and the order.
        if (TimeZone.getDefault().getID().equals("Asia/Kolkata")) {
            strCurrency = "INR";
        } else {
            strCurrency = "USD";
        }
        String languageID;
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            languageID = "2";
        } else {
            languageID = "1";
        }
        final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class).getSeedsInfo(strCurrency, languageID, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SeedsInfoModel response) {
                progressDialog.cancel();
                if (response.getStatus().equalsIgnoreCase("success")) {
                    // Only the first offer is used; an empty list of offers shows nothing at all.
                    if (response.getData().size() != 0) {
                        BuySeeds(response.getData().get(0));
                    }
                } else {
                    // A non-success reply shows the raw status text in a toast.
                    Toast.makeText(getActivity(), "" + response.getStatus(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.cancel();
            }

            @Override
            public void onComplete() {
                progressDialog.cancel();
            }
        });
    }

    /**
     * Creates a seed order with bundle size, unit price, quantity, paid amount, currency, paid
     * seeds, bonus percentage and bonus seeds, all sent as strings. On success it opens the
     * payment activity with the returned order id.
     */
    @SuppressLint("CheckResult")
    private void getSeedsOrder(String MultiplesSeeds, String Amount, int Quantity, int PaidAmount, int PaidSeeds, String BonusPercentage, int CollectedSeeds) {
        String languageID;
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            languageID = "2";
        } else {
            languageID = "1";
        }
        final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class).getSeedsInfoOrderID(MultiplesSeeds, Amount, String.valueOf(Quantity), String.valueOf(PaidAmount), strCurrency, String.valueOf(PaidSeeds), BonusPercentage, String.valueOf(CollectedSeeds), languageID, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SeedsInfoModel response) {
                progressDialog.cancel();
                // The reply can arrive after the fragment has left its activity, and starting an
                // activity then would throw, so the result is dropped.
                if (!isFragmentUIActive()) return;
                if (response.getStatus().equalsIgnoreCase("success")) {
                    // TotalSeeds is paid seeds plus bonus seeds; 300 paid and 30 bonus send 330.
                    // fromSeeds marks the payment as a seed purchase.
                    startActivity(new Intent(getActivity(), RazorPayActivity.class)
                            .putExtra("orderId", response.getOrder_id())
                            .putExtra("TotalSeeds", String.valueOf(PaidSeeds + CollectedSeeds))
                            .putExtra("fromSeeds", true));
                } else {
                    Toast.makeText(getActivity(), "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.cancel();
            }

            @Override
            public void onComplete() {
                progressDialog.cancel();
            }
        });
    }

    /**
     * Binds each entry of the fragment's yogaModels, using one view type. Each row gets its names,
     * image, lock badge, a selection colour from deletedId, and tap and long-press actions.
     */
    public class YogaListAdapter extends RecyclerView.Adapter {
        private Context mContext;

        public YogaListAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @SuppressLint("ClickableViewAccessibility")
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(mContext).inflate(R.layout.yoga_items, parent, false);
            return new YogaList(view);
        }

        @Override
        public int getItemCount() {
            // The count follows the current yogaModels field, so it matches after getMyLists
            // replaces the list.
            return yogaModels.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            final YogaList viewHolder = (YogaList) holder;
            viewHolder.txtNameLocal.setText(yogaModels.get(position).getDetails().getName());
            viewHolder.txtNameEnglish.setText(yogaModels.get(position).getDetails().getEnglishName());
            // Glide loads the image off the main thread and sets it into the row's image view.
            Glide.with(mContext).load(yogaModels.get(position).getDetails().getImage()).into(viewHolder.imgYoga);
            // The lock badge is hidden when the item is already redeemed or needs 0 access points,
            // and shown otherwise.
            if (yogaModels.get(position).getDetails().isRedeemed() || yogaModels.get(position).getDetails().getAccess_point().equalsIgnoreCase("0") || yogaModels.get(position).getDetails().getAccess_point().equalsIgnoreCase("0") || yogaModels.get(position).getDetails().isRedeemed())
                viewHolder.layoutLock.setVisibility(View.GONE);
            else
                viewHolder.layoutLock.setVisibility(View.VISIBLE);

            // The background is set on every bind, because a recycled row view may still carry
            // another row's selection colour.
            if (deletedId.contains(yogaModels.get(position).getId())) {
                viewHolder.cardYogaItem.setBackgroundColor(context.getResources().getColor(R.color.colorGreyLight));
            } else {
                viewHolder.cardYogaItem.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            // position is captured when the row is bound. Deletions redraw every row, which
            // refreshes the captured value.
            viewHolder.cardYogaItem.setOnClickListener(view -> {
                if (multiSelect) {
                    if (deletedId.contains(yogaModels.get(position).getId())) {
                        deletedId.remove(yogaModels.get(position).getId());
                        viewHolder.cardYogaItem.setBackgroundColor(context.getResources().getColor(R.color.white));
                        // Deselecting the last row leaves multi-select mode and redraws every row.
                        if (deletedId.size() == 0) {
                            multiSelect = false;
                            txtDelete.setVisibility(View.GONE);
                            imgMore.setVisibility(View.VISIBLE);
                            deletedId.clear();
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        deletedId.add(yogaModels.get(position).getId());
                        viewHolder.cardYogaItem.setBackgroundColor(context.getResources().getColor(R.color.colorGreyLight));
                    }
                } else {
                    Intent intent;
                    // Outside multi-select mode, each known type opens its detail screen when the
                    // item is free (access point 0) or already redeemed. A locked item goes to
                    // GetHistory for the unlock dialog, and an unknown type does nothing.
                    if (yogaModels.get(position).getFavouriteType().equalsIgnoreCase("yoga")) {
                        if (yogaModels.get(position).getDetails().getAccess_point().equalsIgnoreCase("0") || yogaModels.get(position).getDetails().isRedeemed()) {
                            intent = new Intent(getActivity(), YogaDetailsActivity.class);
                        } else {
                            GetHistory(yogaModels.get(position).getDetails(), "yoga");
                            return;
                        }
                    } else if (yogaModels.get(position).getFavouriteType().equalsIgnoreCase("pranayama")) {
                        if (yogaModels.get(position).getDetails().getAccess_point().equalsIgnoreCase("0") || yogaModels.get(position).getDetails().isRedeemed()) {
                            intent = new Intent(getActivity(), PranayamDetailsActivity.class);
                        } else {
                            GetHistory(yogaModels.get(position).getDetails(), "pranayama");
                            return;
                        }

                    } else if (yogaModels.get(position).getFavouriteType().equalsIgnoreCase("meditation")) {
                        if (yogaModels.get(position).getDetails().getAccess_point().equalsIgnoreCase("0") || yogaModels.get(position).getDetails().isRedeemed()) {
                            intent = new Intent(getActivity(), MeditationDetailsActivity.class);
                        } else {
                            GetHistory(yogaModels.get(position).getDetails(), "meditation");
                            return;
                        }
                    } else if (yogaModels.get(position).getFavouriteType().equalsIgnoreCase("kriya")) {
                        if (yogaModels.get(position).getDetails().getAccess_point().equalsIgnoreCase("0") || yogaModels.get(position).getDetails().isRedeemed()) {
                            intent = new Intent(getActivity(), KriyaDetailActivity.class);
                        } else {
                            GetHistory(yogaModels.get(position).getDetails(), "kriya");
                            return;
                        }
                    } else if (yogaModels.get(position).getFavouriteType().equalsIgnoreCase("mudra")) {
                        if (yogaModels.get(position).getDetails().getAccess_point().equalsIgnoreCase("0") || yogaModels.get(position).getDetails().isRedeemed()) {
                            intent = new Intent(getActivity(), MudraDetailsActivity.class);
                        } else {
                            GetHistory(yogaModels.get(position).getDetails(), "mudra");
                            return;
                        }
                    } else {
                        return;
                    }
                    // The item details travel under the yogaModel extra, and calledFlag carries
                    // the fixed caller tag the detail screens receive.
                    intent.putExtra("yogaModel", yogaModels.get(position).getDetails());
                    intent.putExtra("calledFlag", "CuratedLevelListActivity");
                    startActivity(intent);
                }
            });
            viewHolder.cardYogaItem.setOnLongClickListener(view -> {
                multiSelect = true;
                txtDelete.setVisibility(View.VISIBLE);
                imgMore.setVisibility(View.GONE);
                // Returning false leaves the long press unconsumed, so the click listener still
                // runs on release and, with multiSelect now true, selects this row.
                return false;
            });
        }

        /**
         * Holds a row's views, looked up once when the view is created so each bind can reuse
         * them.
         */
        public class YogaList extends RecyclerView.ViewHolder {
            TextView txtNameLocal, txtNameEnglish;
            ImageView imgYoga;
            ConstraintLayout cardYogaItem;
            RelativeLayout layoutLock;

            public YogaList(View view) {
                super(view);
                txtNameLocal = view.findViewById(R.id.tv_yoga_name_local);
                txtNameEnglish = view.findViewById(R.id.tv_yoga_name_english);
                TextView textViewYogaDescription = view.findViewById(R.id.textViewYogaDescription);
                imgYoga = view.findViewById(R.id.yoga_image);
                cardYogaItem = view.findViewById(R.id.cardView_yoga_item);
                layoutLock = view.findViewById(R.id.ll_lock);
            }
        }

    }
}
