/*
 * RecyclerView adapter that shows each SesModel's button text as a row title. It forwards taps on
 * a row to an optional ClickListener, along with the row's current adapter position.
 */
package com.soldenex.bigshaq.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldenex.bigshaq.R;
import com.soldenex.bigshaq.models.SesModel;

import java.util.ArrayList;

public class OynatmaListeAdapter extends RecyclerView.Adapter<OynatmaListeAdapter.SimpleViewHolder> {


    private ArrayList<SesModel> sesModelArrayList;
    private Context context;
    private FragmentManager fragmentManager;
    private String filtre = "";
    private boolean clickonOff = false;
    private final Activity mActivity;
    /**
     * Stores the caller's list object, so changes to it show after a notify call.
     */
    public OynatmaListeAdapter(ArrayList<SesModel> sesModelArrayList, Context context,Activity mActivity) {
        this.sesModelArrayList = sesModelArrayList;
        this.context = context;
        this.mActivity = mActivity;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.oynatma_listesi_row_design, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {

        // Only the title is bound. subtitleView keeps whatever the layout inflated.
        holder.titleView.setText(sesModelArrayList.get(position).getButtonText());


    }




    @Override
    public int getItemCount() {
        return sesModelArrayList.size();
    }

    /**
     * Each holder registers itself as its row's click handler, so a tap anywhere on the row
     * reaches onClick.
     */
    public class SimpleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleView;
        TextView subtitleView;


        public SimpleViewHolder(View view) {
            super(view);
            view.setClickable(true);
            view.setOnClickListener(this);
            titleView = view.findViewById(R.id.text1);
            subtitleView = view.findViewById(R.id.text2);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time rather than bind time, so it follows moves. Without
            // a listener, taps are ignored.
            if (clickListener != null) clickListener.itemClicked(v, getAdapterPosition());
        }


    }

    /**
     * Read on every tap, so it can be set or replaced at any time after construction.
     */
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }


}//OynatmaListeAdapter
