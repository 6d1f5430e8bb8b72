/*
 * Bottom-sheet dialog that shows the items of a string-array resource as a single-column list,
 * optionally with radio marks, dividers and icons, and reports the tapped item. A factory method
 * stores every option in the arguments Bundle. onAttach resolves the Listener from the parent
 * fragment or else the host context, and onViewCreated reads the options and builds the
 * RecyclerView, its adapter and an optional divider decoration. A tap passes the item text and the
 * caller's request code to the Listener and then dismisses the sheet, so one listener can tell
 * several dialogs apart by the request code.
 */
package br.com.cyvanix.consultatabelafipe.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import br.com.cyvanix.consultatabelafipe.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UtilsListBottomSheetDialog extends BottomSheetDialogFragment {

    private static final String ARG_ITEM_REQUEST = "item_request";

    private static final String ARG_ITEM_SELECIONADO = "item_count";
    private static final String ARG_ITEM_TITULO = "item_titulo";
    private static final String ARG_ITEM_FL_CHECK = "item_fl_check";
    private static final String ARG_ITEM_FL_LINE_DIVISOR = "item_fl_line_divisor";
    private static final String ARG_ITEM_ARRAY = "item_array";
    private static final String ARG_ITEM_ARRAY_ICON = "item_array_icon";

    /**
     * Set in onAttach and used by ViewHolder clicks. It must be set before any tap.
     */
    private Listener mListener;

    /**
     * Shows radio marks without dividers or icons. resourceTextoId must name a string-array
     * resource.
     */
    public static UtilsListBottomSheetDialog newInstance(int request, String textSelecionado, String titulo, int resourceTextoId) {
        final UtilsListBottomSheetDialog fragment = new UtilsListBottomSheetDialog();
        final Bundle args = new Bundle();
        args.putInt(ARG_ITEM_REQUEST,request);
        args.putString(ARG_ITEM_SELECIONADO, textSelecionado);
        args.putString(ARG_ITEM_TITULO, titulo);
        args.putBoolean(ARG_ITEM_FL_CHECK, true);
        args.putBoolean(ARG_ITEM_FL_LINE_DIVISOR, false);
        args.putInt(ARG_ITEM_ARRAY, resourceTextoId);
        fragment.setArguments(args);
        return fragment;
    }

    public static UtilsListBottomSheetDialog newInstance(int request, String textSelecionado, String titulo,  boolean flCheck, boolean flLineDivisor, int resourceTextoId) {
        final UtilsListBottomSheetDialog fragment = new UtilsListBottomSheetDialog();
        final Bundle args = new Bundle();
        args.putInt(ARG_ITEM_REQUEST,request);
        args.putString(ARG_ITEM_SELECIONADO, textSelecionado);
        args.putString(ARG_ITEM_TITULO, titulo);
        args.putBoolean(ARG_ITEM_FL_CHECK, flCheck);
        args.putBoolean(ARG_ITEM_FL_LINE_DIVISOR, flLineDivisor);
        args.putInt(ARG_ITEM_ARRAY, resourceTextoId);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * resourceImagemId must name a typed array of drawables with at least as many entries as the
     * string array, because icons are read by list position.
     */
    public static UtilsListBottomSheetDialog newInstance(int request, String textSelecionado, String titulo,  boolean flCheck, boolean flLineDivisor, int resourceTextoId, int resourceImagemId) {
        final UtilsListBottomSheetDialog fragment = new UtilsListBottomSheetDialog();
        final Bundle args = new Bundle();
        args.putInt(ARG_ITEM_REQUEST,request);
        args.putString(ARG_ITEM_SELECIONADO, textSelecionado);
        args.putString(ARG_ITEM_TITULO, titulo);
        args.putBoolean(ARG_ITEM_FL_CHECK, flCheck);
        args.putBoolean(ARG_ITEM_FL_LINE_DIVISOR, flLineDivisor);
        args.putInt(ARG_ITEM_ARRAY, resourceTextoId);
        args.putInt(ARG_ITEM_ARRAY_ICON, resourceImagemId);

        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The parent fragment takes priority over the hosting activity. Whichever is used must
     * implement Listener, or the cast throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        final Fragment parent = getParentFragment();
        if (parent != null) {
            mListener = (Listener) parent;
        } else {
            mListener = (Listener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dialog_sheet_bottom_list_utils,container,false);
    }


    /**
     * itemList is filled in onViewCreated. ViewHolder reads this field, not the adapter's copy, to
     * resolve a tapped position into its text.
     */
    private boolean flLineDivisor = false;
    private RecyclerView recyclerView;
    private List<String> itemList = new ArrayList<>();
    private int[] itemListIcon;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String textTitulo = getArguments().getString(ARG_ITEM_TITULO);
        ((TextView)view.findViewById(R.id.textTituloSpinnerList)).setText(textTitulo);



        flLineDivisor = getArguments().getBoolean(ARG_ITEM_FL_LINE_DIVISOR, false);


        recyclerView = view.findViewById(R.id.list);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        if(flLineDivisor) {
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        }

        // Arrays.asList gives a fixed-size list backed by the resource array.
        int resourceArrayStrings = getArguments().getInt(ARG_ITEM_ARRAY);
        itemList = Arrays.asList(getResources().getStringArray(resourceArrayStrings));
        int[] arrayIcons = getResourcesDrawableToArrayInt(getArguments().getInt(ARG_ITEM_ARRAY_ICON,0));


        // The selected text is compared by exact string equality in onBindViewHolder, so it must
        // match an item character for character to show as checked.
        String textSelecionado = getArguments().getString(ARG_ITEM_SELECIONADO, "");
        Log.i("MARONESEL","textSelecionado: "+textSelecionado);

        final ItemAdapter adapter = new ItemAdapter(textSelecionado,itemList, arrayIcons);




        recyclerView.setAdapter(adapter);


    }

    /**
     * Returns the drawable resource id of each entry, or null when no icon array was passed, which
     * is marked by id 0. Entries are read through a TypedArray because drawable references need
     * getResourceId. The TypedArray is recycled once all ids have been copied out.
     */
    private int[] getResourcesDrawableToArrayInt(int resourceArrayIcons) {
        itemListIcon = (resourceArrayIcons != 0) ? getResources().getIntArray(resourceArrayIcons): null;


        if(itemListIcon != null){


            TypedArray arrayIcon = getResources().obtainTypedArray(resourceArrayIcons);
            int icons[] = new int[arrayIcon.length()];

            for (int i = 0; i < arrayIcon.length(); i++) {
                icons[i] = arrayIcon.getResourceId(i, 0);
            }

            arrayIcon.recycle();

            return icons;
        }else {
            return null;
        }


    }


    /**
     * ViewHolder
     */

    private class ViewHolder extends RecyclerView.ViewHolder {

        final TextView text;
        final LinearLayout linearLayoutClique;
        final RadioButton radioButton;
        final ImageView imageViewIcon;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            linearLayoutClique = itemView.findViewById(R.id.linearLayoutClique);
            radioButton = itemView.findViewById(R.id.radioButton);
            imageViewIcon = itemView.findViewById(R.id.imageViewIcon);

            // getAdapterPosition maps the tapped row back to its index in itemList. The listener
            // is called before dismiss, so the result is delivered while the fragment is still
            // attached.
            linearLayoutClique.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int request = getArguments().getInt(ARG_ITEM_REQUEST);
                    mListener.SpinnerListDialogSheets(itemList.get(getAdapterPosition()), request);
                    dismiss();
                }
            });
        }

    }

    /**
     * RecyclerView adapter for the list items
     */

    private class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {

        private List<String> itemList;
        private boolean flVisibleCheck;
        private String itemSel;
        private int[] itemListIcon;

        ItemAdapter(String itemSel,List<String> itemList, int[] itemListIcon) {
            this.itemSel = itemSel;
            this.itemList = itemList;
            this.itemListIcon = itemListIcon;

            // Defaults to false when the flag is absent. All three factories always write it.
            this.flVisibleCheck = getArguments().getBoolean(ARG_ITEM_FL_CHECK, false);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.dialog_sheet_bottom_list_utils_item,null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String item = itemList.get(position);
            holder.text.setText(String.valueOf(item));

            // Both the checked and unchecked branches set the radio state, so a recycled row never
            // keeps a stale check from an earlier item.
            if (flVisibleCheck) {
                if(item.equals(itemSel)){
                    holder.radioButton.setChecked(true);
                }else{
                    holder.radioButton.setChecked(false);
                }
            }else{
                holder.radioButton.setVisibility(View.GONE);
            }

            if(itemListIcon != null) {
                int icon = itemListIcon[position];
                holder.imageViewIcon.setBackgroundResource(icon);
            }else {
                ((LinearLayout) holder.imageViewIcon.getParent()).setVisibility(View.GONE);
            }


        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }
    }

    /**
     * Draws a divider line under each visible row. It is added only when the line-divider flag is
     * set.
     */
    public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {


        private Drawable mDivider;

        public SimpleDividerItemDecoration(Context context) {

            mDivider = context.getResources().getDrawable(R.drawable.line_divider);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            // left ends up at a fixed 20 dp from the list's edge and ignores padding, while right
            // is the width minus the right padding minus 20 dp. On a density 2.0 screen, 20 dp is
            // 40 px.
            left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            right = right - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());


            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Each divider starts at the child's bottom plus its bottom margin and is as tall
                // as the drawable's intrinsic height. Drawing in onDrawOver paints it on top of
                // the rows.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    /**
     * Implemented by the host activity or parent fragment. It receives the chosen item text and
     * the request code passed to newInstance.
     */
    public interface Listener {
        void SpinnerListDialogSheets(String item, int request);
    }

}
