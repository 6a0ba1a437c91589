/*
 * Lists the daily tasks from DataItem entries, showing each task's label with a green checked or
 * unchecked icon based on its completed flag. A tap on the label first maps the task-type string
 * to an index, then acts on that index. Index 0 calls sparshnaClick on the host's TaskInterface,
 * and the other handled indices start SeeMoreActivity with a "type" extra that names the category.
 * The last row hides its linearDash connector.
 */
package com.projects.ayurythm.activities.gamifications.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.SeeMoreActivity;
import com.projects.ayurythm.activities.gamifications.models.DataItem;
import com.projects.ayurythm.databinding.RawGamificationDailyTaskBinding;

import java.util.List;

public class DailyTaskAdapter extends RecyclerView.Adapter<DailyTaskAdapter.DailyTaskHolder> {
    Context context;
    List<DataItem> items;
    /**
     * This is the host callback, and it is used only for the sparshna task, which the adapter does
     * not open itself.
     */
    TaskInterface taskListener;

    public DailyTaskAdapter(Context context, List<DataItem> items,TaskInterface taskListener) {
        this.context = context;
        this.items = items;
        this.taskListener = taskListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyTaskHolder holder, int position) {
        DataItem item = items.get(position);

        holder.binding.txtTaskTitle.setText(item.getTaskLabel());

        // Only a value of exactly 1 counts as completed; any other value, such as 0, shows the
        // unchecked icon.
        if (item.getCompleted() == 1) {
            holder.binding.checkShow.setImageResource(R.drawable.gamification_check_green);
        } else {
            holder.binding.checkShow.setImageResource(R.drawable.gamification_uncheck_green);
        }

        // For example, with 3 items only position 2 hides the dash.
        if (position == items.size() - 1) {
            //bottom
            holder.binding.linearDash.setVisibility(View.INVISIBLE);
        }

        holder.binding.txtTaskTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The value -1 marks a task type that is not in the table below. If getTaskType
                // returns null, the string switch throws a NullPointerException.
                int typeCheck = -1;
                switch (item.getTaskType()){
                    case "sparshna":typeCheck = 0;break;
                    case "yoga":typeCheck = 1;break;
                    case "pranayam":typeCheck = 2;break;
                    case "kriya":typeCheck = 3;break;
                    case "mudra":typeCheck = 4;break;
                    case "meditation":typeCheck = 5;break;
                    case "suryanamaskaar":typeCheck = 6;break;
                }

                // Any index without a case below, such as -1, does nothing when tapped.
                switch (typeCheck){

                    case 0: taskListener.sparshnaClick();break;
                    case 1:context.startActivity(new Intent(context, SeeMoreActivity.class).putExtra("type","yoga"));break;
                    // The extra sent here is "pranayama", while the task type read above is
                    // "pranayam", so both spellings must be kept as they are.
                    case 2:context.startActivity(new Intent(context, SeeMoreActivity.class).putExtra("type","pranayama"));break;
                    case 3:context.startActivity(new Intent(context, SeeMoreActivity.class).putExtra("type","kriya"));break;
                    case 4:context.startActivity(new Intent(context, SeeMoreActivity.class).putExtra("type","mudra"));break;
                    case 5:context.startActivity(new Intent(context, SeeMoreActivity.class).putExtra("type","meditation"));break;

                }

            }
        });
    }

    @NonNull
    @Override
    public DailyTaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RawGamificationDailyTaskBinding rawGamificationDailyTaskBinding = RawGamificationDailyTaskBinding.inflate(layoutInflater, parent, false);
        return new DailyTaskHolder(rawGamificationDailyTaskBinding);
    }

    /**
     * The host screen implements this to handle the sparshna task, which this adapter only
     * reports.
     */
    public interface TaskInterface{
        void sparshnaClick();
    }

    public class DailyTaskHolder extends RecyclerView.ViewHolder {
        RawGamificationDailyTaskBinding binding;

        DailyTaskHolder(RawGamificationDailyTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
