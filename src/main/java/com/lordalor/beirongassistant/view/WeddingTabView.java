/*
 * Shows one, two or three text tabs by switching between three prepared rows, and reports taps on
 * the two- and three-tab rows through a listener with the tab's index. setList picks the row from
 * the list size and fills its labels; select then restyles the chosen tab in place. The inflated
 * children are looked up once in the constructor and reused by both methods.
 */
package com.lordalor.beirongassistant.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordalor.beirongassistant.R;

import java.util.List;

public class WeddingTabView extends LinearLayout {


    /**
     * Rows for one, two and three tabs; after setList exactly one of them is visible.
     */
    private LinearLayout llCount1;
    private LinearLayout llCount2;
    private LinearLayout llCount3;
    /**
     * Named by row and position, so tv32 is the second label of the three-tab row; tv11 gets no
     * click listener.
     */
    private TextView tv11, tv21, tv22, tv31, tv32, tv33;
    /**
     * Markers for the selected tab, swapped or shown and hidden by select.
     */
    private ImageView iv21, iv31, iv32;

    private int count;

    private List<String> list;

    public WeddingTabView(Context context) {
        this(context, null);
    }

    public WeddingTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeddingTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_wedding_tab, this);

        llCount1 = view.findViewById(R.id.ll_count_1);
        llCount2 = view.findViewById(R.id.ll_count_2);
        llCount3 = view.findViewById(R.id.ll_count_3);

        tv11 = view.findViewById(R.id.tv_1_1);
        tv21 = view.findViewById(R.id.tv_2_1);
        tv22 = view.findViewById(R.id.tv_2_2);
        tv31 = view.findViewById(R.id.tv_3_1);
        tv32 = view.findViewById(R.id.tv_3_2);
        tv33 = view.findViewById(R.id.tv_3_3);

        iv21 = view.findViewById(R.id.iv_2_1);
        iv31 = view.findViewById(R.id.iv_3_1);
        iv32 = view.findViewById(R.id.iv_3_2);

        // Positions match list indices, so a tap on the second label of either row reports 1. The
        // listener field is read only when the tap happens, so setOnItemClickListener must be
        // called before the user can tap.
        tv21.setOnClickListener(v -> {
            onItemClickListener.onClick(v, 0);
        });
        tv22.setOnClickListener(v -> {
            onItemClickListener.onClick(v, 1);
        });
        tv31.setOnClickListener(v -> {
            onItemClickListener.onClick(v, 0);
        });
        tv32.setOnClickListener(v -> {
            onItemClickListener.onClick(v, 1);
        });
        tv33.setOnClickListener(v -> {
            onItemClickListener.onClick(v, 2);
        });

    }


    /**
     * Any size other than 1 or 2 falls to the three-tab branch, which reads indices 0, 1 and 2, so
     * that branch needs at least three items; a list of five shows only the first three. The list
     * itself must be non-null, since size() is called on it directly.
     */
    public void setList(List<String> list) {
        this.list = list;
        count = list.size();

        if (count == 1) {
            llCount1.setVisibility(VISIBLE);
            llCount2.setVisibility(GONE);
            llCount3.setVisibility(GONE);
            tv11.setText(list.get(0));
        } else if (count == 2) {
            llCount1.setVisibility(GONE);
            llCount2.setVisibility(VISIBLE);
            llCount3.setVisibility(GONE);
            tv21.setText(list.get(0));
            tv22.setText(list.get(1));
        } else {
            llCount1.setVisibility(GONE);
            llCount2.setVisibility(GONE);
            llCount3.setVisibility(VISIBLE);
            tv31.setText(list.get(0));
            tv32.setText(list.get(1));
            tv33.setText(list.get(2));
        }
    }

    /**
     * Styles both multi-tab rows at once, so the highlight is right whichever row setList made
     * visible. Types 0 and 1 mark the first or second tab; any other value is treated as the third
     * and only touches the three-tab row, leaving the two-tab row as it was.
     */
    public void select(int type) {
        if (type == 0) {
            tv21.setBackgroundResource(R.drawable.back_wedding_report_query_type_1);
            iv21.setImageResource(R.mipmap.pic_type_1);
            tv22.setBackgroundColor(Color.TRANSPARENT);

            tv31.setBackgroundResource(R.drawable.back_wedding_report_query_type_1);
            iv31.setVisibility(VISIBLE);
            tv32.setBackgroundColor(Color.TRANSPARENT);
            iv32.setVisibility(GONE);
            tv33.setBackgroundColor(Color.TRANSPARENT);
        } else if (type == 1) {
            tv21.setBackgroundColor(Color.TRANSPARENT);
            iv21.setImageResource(R.mipmap.pic_type_1);
            tv22.setBackgroundResource(R.drawable.back_wedding_report_query_type_2);

            tv31.setBackgroundColor(Color.TRANSPARENT);
            iv31.setVisibility(GONE);
            tv32.setBackgroundResource(R.mipmap.pic_type_3);
            iv32.setVisibility(GONE);
            tv33.setBackgroundColor(Color.TRANSPARENT);
        } else {
            tv31.setBackgroundColor(Color.TRANSPARENT);
            iv31.setVisibility(GONE);
            tv32.setBackgroundColor(Color.TRANSPARENT);
            iv32.setVisibility(VISIBLE);
            tv33.setBackgroundResource(R.drawable.back_wedding_report_query_type_2);
        }
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
