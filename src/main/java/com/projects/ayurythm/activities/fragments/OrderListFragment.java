/*
 * Shows the items of one list, whose id and name come in as fragment arguments, and lets the user
 * reorder them by long-press dragging and then save the new order. onCreate reads the arguments
 * and the host context, onCreateView binds the views, onActivityCreated sets up the RecyclerView
 * and reads the auth token, and onResume fetches the items through getMyLists. The fetched items
 * live in the yogaModels field. The inner adapter reads that field directly, and drags reorder it
 * in place through ItemMoveCallback and its contract interface. Tapping txtDelete joins the item
 * ids in their current order and sends them with orderMyList, which leaves the screen on success.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.models.SubListDataModel;
import com.projects.ayurythm.activities.models.SubListModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.tsuryo.swipeablerv.SwipeableRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderListFragment extends Fragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ID = "ID";
    private static final String NAME = "name";
    private TextView txtTitle;
    private SwipeableRecyclerView recycle_Curated_lists;
    private TextView txtDelete;
    /**
     * The shared backing list. Each fetch replaces it, onRowMoved reorders it in place, and both
     * the adapter and the txtDelete handler read it. It starts empty, so a tap before the first
     * fetch sends nothing.
     */
    private List<SubListDataModel> yogaModels = new ArrayList<>();
    private String id;
    private String name;
    private RecyclerViewAdapter viewAdapter;
    private ItemTouchHelper touchHelper;
    private String authToken;
    /**
     * Set to the host activity in onCreate. getMyLists and onActivityCreated use it for the
     * dialog, the layout manager and the preferences.
     */
    private Context context;
    /**
     * Assigned only when the host implements the callback interface; otherwise it stays null.
     */
    private DashboardActivityFragmentCallBack mFragmentCallBack;

    public OrderListFragment() {
    }

    @SuppressLint("CheckResult")
    private void getMyLists() {


        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String language = sharedPrefUtil.getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        ProgressDialog mProgressDialog = ProgressDialog.show(context, null, getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class)
                .getListDetails(id, language, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SubListModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull SubListModel subListModel) {

                        mProgressDialog.cancel();

                        // The field is replaced even when the reply is empty, which leaves the
                        // txtDelete handler with nothing to send.
                        yogaModels = subListModel.getData();

                        // On an empty result neither the visibility nor the adapter is changed, so
                        // rows from an earlier load stay on screen.
                        if (subListModel.getData().size() != 0) {
                            recycle_Curated_lists.setVisibility(View.VISIBLE);
                            // The adapter has no list of its own and reads yogaModels, so the
                            // field must be assigned before the adapter is attached.
                            viewAdapter = new RecyclerViewAdapter(getActivity());
                            // A new ItemTouchHelper is attached on every load, and onResume
                            // triggers a load. The previous helper is detached first so only
                            // one is active at a time.
                            if (touchHelper != null) {
                                touchHelper.attachToRecyclerView(null);
                            }
                            ItemTouchHelper.Callback callback = new ItemMoveCallback(viewAdapter);
                            touchHelper = new ItemTouchHelper(callback);
                            touchHelper.attachToRecyclerView(recycle_Curated_lists);
                            recycle_Curated_lists.setAdapter(viewAdapter);
                            viewAdapter.notifyDataSetChanged();


                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i = 0; i < yogaModels.size(); i++) {
                                stringBuilder.append(yogaModels.get(i).getId()).append(",");
                            }

                            String ids = stringBuilder.toString();
                            removeLastChar(ids);

                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mProgressDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        mProgressDialog.cancel();
                    }
                });

    }

    /**
     * Passes id and name through the arguments Bundle, so onCreate can read them back when the
     * fragment is created.
     */
    public static OrderListFragment newInstance(String id, String name) {
        OrderListFragment myListFragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(ID, id);
        args.putString(NAME, name);
        myListFragment.setArguments(args);
        return myListFragment;
    }


    @SuppressLint("CheckResult")
    private void orderMyList(String id, String ids) {

        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String language = sharedPrefUtil.getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        ProgressDialog mProgressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class)
                .orderListData(id, ids, language, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseModel responseModel) {

                        mProgressDialog.cancel();

                        // Runs only on the exact status "success" and only while the fragment
                        // still has an activity, so the toast and back press never run after
                        // detach. Any other status just closes the dialog.
                        if (responseModel.getStatus().equals("success") && getActivity() != null) {
                            Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                            getActivity().onBackPressed();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mProgressDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        mProgressDialog.cancel();
                    }
                });

    }

    /**
     * Drops the final character, for example turning "7,3,9," into "7,3,9". An empty string would
     * throw. Both callers reach it only after appending at least one id.
     */
    private static String removeLastChar(String str) {
        return str.substring(0, str.length() - 1);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        txtTitle.setText(name);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recycle_Curated_lists.setHasFixedSize(true);
        recycle_Curated_lists.setLayoutManager(layoutManager);
        recycle_Curated_lists.setItemAnimator(new DefaultItemAnimator());
        recycle_Curated_lists.setNestedScrollingEnabled(false);
        // The token must be set here, because onResume, which runs after this, calls getMyLists
        // and sends it.
        authToken = context.getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("auth_token", "");

        txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no items, nothing is sent and the screen stays open.
                if (yogaModels.size() != 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < yogaModels.size(); i++) {
                        stringBuilder.append(yogaModels.get(i).getId()).append(",");
                    }

                    String ids = stringBuilder.toString();
                    ids = removeLastChar(ids);
                    // Sends the order as it stands after any drags, because onRowMoved has already
                    // rearranged yogaModels.
                    orderMyList(id, ids);
                }

            }
        });

    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once. getMyLists and onActivityCreated later use this field rather than calling
        // getActivity.
        context = getActivity();
        if (getArguments() != null) {
            id = getArguments().getString(ID);
            name = getArguments().getString(NAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        View view = inflater.inflate(R.layout.fragment_list_order, container, false);
        // Asks the host window for dark status-bar icons.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        recycle_Curated_lists = view.findViewById(R.id.recycle_Curated_lists);
        txtTitle = view.findViewById(R.id.textViewHeading);
        txtDelete = view.findViewById(R.id.txtDelete);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen fetches the list again and drops any
        // drag order that was not sent.
        getMyLists();
    }

    /**
     * Reads the fragment's yogaModels directly instead of holding a copy, so reorders and reloads
     * show up without handing it a new list.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {
        private Context context;

        public RecyclerViewAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return yogaModels.size();
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            holder.nameLocalView.setText(yogaModels.get(position).getDetails().getName());
            holder.nameEnglishView.setText(yogaModels.get(position).getDetails().getEnglishName());


            // Glide is bound to the context given to the constructor, here the activity passed in
            // by getMyLists.
            Glide.with(context)
                    .load(yogaModels.get(position).getDetails().getImage())
                    .into(holder.imageView);

        }

        @NotNull
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.yoga_items_order, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onRowClear(RecyclerViewAdapter.MyViewHolder myViewHolder) {
            // Runs when a drag ends and puts back the white background that onRowSelected
            // replaced.
            myViewHolder.rootView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        }

        @Override
        public void onRowMoved(int fromPosition, int toPosition) {

            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(yogaModels, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(yogaModels, i, i - 1);
                }
            }

            notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onRowSelected(RecyclerViewAdapter.MyViewHolder myViewHolder) {
            myViewHolder.rootView.setBackgroundColor(getActivity().getResources().getColor(R.color.colorGreyLight));
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            View rootView;
            TextView nameLocalView, nameEnglishView;
            ImageView imageView;

            public MyViewHolder(View view) {
                super(view);

                // The whole row view is kept so onRowSelected and onRowClear can recolour it.
                rootView = view;
                nameLocalView = (TextView) view.findViewById(R.id.tv_yoga_name_local);
                nameEnglishView = (TextView) view.findViewById(R.id.tv_yoga_name_english);
                TextView descriptionView = (TextView) view.findViewById(R.id.textViewYogaDescription);
                imageView = view.findViewById(R.id.yoga_image);
                LinearLayout linearLayout = view.findViewById(R.id.cardView_yoga_item);


            }
        }
    }


    /**
     * A static class that reaches the adapter only through ItemTouchHelperContract. Any adapter
     * that implements the contract can be driven by it.
     */
    public static class ItemMoveCallback extends ItemTouchHelper.Callback {

        private final ItemTouchHelperContract mAdapter;

        public ItemMoveCallback(ItemTouchHelperContract mAdapter) {
            this.mAdapter = mAdapter;
        }

        @Override
        public int getMovementFlags(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder
                viewHolder) {
            // Only vertical drags are allowed. The swipe flags are 0, so onSwiped is never
            // reached.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // A long press on a row starts the drag, without any drag handle.
            return true;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public boolean onMove(@NotNull RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

            // Called each time the dragged row passes a neighbour, with the current adapter
            // positions. Returning true tells ItemTouchHelper the move was applied.
            mAdapter.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());

            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void clearView(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
            // Called when the interaction on a row ends. The superclass resets the default drag
            // drawing first, and then the row's background is restored.
            super.clearView(recyclerView, viewHolder);

            if (viewHolder instanceof RecyclerViewAdapter.MyViewHolder) {
                RecyclerViewAdapter.MyViewHolder myViewHolder = (RecyclerViewAdapter.MyViewHolder) viewHolder;
                mAdapter.onRowClear(myViewHolder);
            }

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

            // In the idle state the holder is null, which also fails the instanceof check. Only
            // the start of a drag highlights a row.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {

                if (viewHolder instanceof RecyclerViewAdapter.MyViewHolder) {
                    RecyclerViewAdapter.MyViewHolder myViewHolder = (RecyclerViewAdapter.MyViewHolder) viewHolder;
                    mAdapter.onRowSelected(myViewHolder);
                }
            }

            super.onSelectedChanged(viewHolder, actionState);
        }

        /**
         * Implemented by RecyclerViewAdapter. Through it, ItemMoveCallback reorders the data and
         * changes row colours without knowing the fragment.
         */
        public interface ItemTouchHelperContract {

            void onRowMoved(int fromPosition, int toPosition);

            void onRowSelected(RecyclerViewAdapter.MyViewHolder myViewHolder);

            void onRowClear(RecyclerViewAdapter.MyViewHolder myViewHolder);

        }
    }

}
