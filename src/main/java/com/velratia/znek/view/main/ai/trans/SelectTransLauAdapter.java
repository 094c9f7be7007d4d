/*
 * Binds the language list to rows that show each localized name, a check mark on the row matching
 * the current selection, and a divider between rows. The owner calls setData with the list and the
 * selected label, then setOnItemClickListener; each bound row forwards a tap with its position and
 * entry to that listener.
 */
package com.velratia.znek.view.main.ai.trans;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velratia.znek.R;

import java.util.List;

import unnamed.ItemLanguageBinding;

public class SelectTransLauAdapter extends RecyclerView.Adapter<SelectTransLauAdapter.LanguageViewHolder> {
    private static final String TAG = "SelectTransLauAdapter";
    private List<TransLanguageData> mLanguage;
    private String mText;


    private final Context mContext;

    public SelectTransLauAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the list and the selected label together and redraws every row, since either change
     * can move the check mark.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TransLanguageData> data, String text) {
        this.mLanguage = data;
        this.mText = text;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(LanguageViewHolder holder, final int position) {
        try {
            ItemLanguageBinding binding = holder.binding;

            final TransLanguageData data = mLanguage.get(position);
            binding.languageName.setText(data.getLangLau());
            Log.d("aaaaaaaa", "data =" + data.getLangLau());
            // The match is an exact comparison of label text; an empty or null label checks no
            // row, and if two entries shared a label both would be checked.
            if (!TextUtils.isEmpty(mText) && data.getLangLau().equals(mText)) {
                binding.checkIcon.setVisibility(View.VISIBLE);
                binding.checkIcon.setBackgroundResource(R.drawable.ic_checkbox);
            } else {
                binding.checkIcon.setVisibility(View.GONE);
            }
            // The listener is looked up when the tap happens, so it can be set after binding but
            // must be set before the user taps a row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.click(position, data);
                }
            });
            // Only the last row hides its divider: with seven entries, position 6 gets GONE and
            // positions 0 to 5 stay VISIBLE.
            binding.divider.setVisibility(position == mLanguage.size() - 1 ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemLanguageBinding binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LanguageViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        // setData must have been called before the list is laid out, because mLanguage starts out
        // null.
        return mLanguage.size();
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        ItemLanguageBinding binding;

        public LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void click(int position, TransLanguageData data);
    }
}
