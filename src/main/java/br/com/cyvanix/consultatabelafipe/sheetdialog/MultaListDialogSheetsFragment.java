/*
 * Bottom sheet for picking a state from MultaDAO. newInstance stores the currently selected Multa
 * and a divider flag in the arguments. onViewCreated reads them, loads the full list, and adds a
 * text watcher that reloads the list from the DAO on every edit. Each reload installs a new
 * MultaAdapter that checks the row whose id matches the selection. A row tap passes the Multa to
 * the Listener and dismisses the sheet. The Listener is the parent fragment when there is one,
 * otherwise the host activity.
 */
package br.com.cyvanix.consultatabelafipe.sheetdialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.dao.MultaDAO;
import br.com.cyvanix.consultatabelafipe.object.Multa;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the states of the multa table, with a search field. A tap hands the state
 * to the Listener and closes the sheet.
 */
public class MultaListDialogSheetsFragment extends BottomSheetDialogFragment {

    /**
     * Argument key, named "item_count", under which the selected Multa is stored.
     */
    private static final String ARG_MULTA_SEL = "item_count";
    private static final String ARG_ITEM_FL_LINE_DIVISOR = "item_fl_line_divisor";
    private RecyclerView recyclerView;
    private EditText editTextTextPesquisar;
    private TextView textTituloResultPesquisa;
    /**
     * Replaced on every updateList call. ViewHolder clicks read this outer field, which holds the
     * same list the current adapter shows.
     */
    private List<Multa> multaList = new ArrayList<>();
    private Listener mListener;
    private MultaDAO multaDAO;
    /**
     * 0 means no selection, so no row gets its radio button checked.
     */
    private int id_multa_sel = 0;
    private boolean flLineDivisor = false;


    public static MultaListDialogSheetsFragment newInstance(Multa _multa, boolean flLineDivisor) {
        final MultaListDialogSheetsFragment fragment = new MultaListDialogSheetsFragment();
        final Bundle args = new Bundle();
        // The selected state may be null.
        args.putSerializable(ARG_MULTA_SEL, _multa);
        args.putBoolean(ARG_ITEM_FL_LINE_DIVISOR, flLineDivisor);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_sheet_bottom_list_multa, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        editTextTextPesquisar = view.findViewById(R.id.editTextTextPesquisar);
        textTituloResultPesquisa = view.findViewById(R.id.textTituloResultPesquisa);

        TextView textTitulo = view.findViewById(R.id.textTituloSpinnerList);
        textTitulo.setText(getString(R.string.app_consulta_multa_form_seleci));

        // A missing flag reads as false, so no divider is drawn.
        flLineDivisor = getArguments().getBoolean(ARG_ITEM_FL_LINE_DIVISOR, false);
        multaDAO = MultaDAO.getInstance(getActivity());

        recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (flLineDivisor) {
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        }

        Multa multaSel = (Multa) getArguments().getSerializable(ARG_MULTA_SEL);
        // A null state leaves the selected id at 0, which matches no row.
        id_multa_sel = multaSel != null ? multaSel.getId() : 0;

        // The first load runs before the watcher is attached, so it happens once, with no filter.
        updateList(null);
        pesquisarSheet();

        ImageView imageViewClose = view.findViewById(R.id.imageViewClose);
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Adds a new watcher on each call, so it must run only once per view. onViewCreated is the
     * only caller.
     */
    public void pesquisarSheet() {
        editTextTextPesquisar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateList(s.toString());
            }
        });
    }

    public void updateList(String filtro) {
        // An empty filter lists every state; otherwise the name or the UF must match.
        if (Utils.nullToStr(filtro).isEmpty()) {
            // A null or empty filter loads every state. Any other text goes to the DAO's filtered
            // list.
            multaList = multaDAO.list();
        } else {
            multaList = multaDAO.list(filtro);
        }
        // The no-results text is visible only when the query returns no rows.
        textTituloResultPesquisa.setVisibility(multaList.size() > 0 ? View.GONE : View.VISIBLE);
        // A new adapter is created on each search, carrying the same selected id, so the checked
        // row stays marked while filtering.
        recyclerView.setAdapter(new MultaAdapter(multaList, id_multa_sel));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment takes precedence over the activity. Whichever one is chosen must
        // implement Listener, or this cast throws.
        Fragment parent = getParentFragment();
        if (parent != null) {
            mListener = (Listener) parent;
        } else {
            mListener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that a tap arriving after detach reaches the mListener null check below and
        // does nothing.
        mListener = null;
        super.onDetach();
    }

    public interface Listener {
        void MultaListDialogSheets(Multa multa);
    }


    private class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final LinearLayout linearLayoutClique;
        final ImageView imageViewIcon;
        final RadioButton radioButton;

        ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.dialog_sheet_bottom_list_utils_item, parent, false));
            text = itemView.findViewById(R.id.text);
            linearLayoutClique = itemView.findViewById(R.id.linearLayoutClique);
            imageViewIcon = itemView.findViewById(R.id.imageViewIcon);
            radioButton = itemView.findViewById(R.id.radioButton);

            linearLayoutClique.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // The adapter position indexes the outer multaList, which updateList sets
                        // together with the adapter, so the position refers to the same item.
                        mListener.MultaListDialogSheets(multaList.get(getAdapterPosition()));
                        dismiss();
                    }
                }
            });
        }
    }

    private class MultaAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<Multa> multaList;
        private int id_multa_sel;

        public MultaAdapter(List<Multa> multaList, int id_multa_sel) {
            this.multaList = multaList;
            this.id_multa_sel = id_multa_sel;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Multa multa = multaList.get(position);
            // Each row shows the state name and its UF joined by " - ".
            holder.text.setText(multa.getEstado() + " - " + multa.getUf());
            // Set on every bind: recycled holders keep the checked state.
            holder.radioButton.setChecked(multa.getId() == id_multa_sel);
            // The states have no icon, so the icon's box is hidden.
            ((View) holder.imageViewIcon.getParent()).setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return multaList.size();
        }
    }


    /**
     * Draws the line_divider drawable under every visible row, indented 20dp from the left and the
     * same distance from the right padding.
     */
    public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;

        public SimpleDividerItemDecoration(Context context) {
            mDivider = context.getResources().getDrawable(R.drawable.line_divider);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            Resources r = getResources();
            // 20dp converted to pixels with the display density. For example, at density 2.0 left
            // is 40. Then with width 1080 and no right padding, right is 1080 − 0 − 40 = 1040.
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, r.getDisplayMetrics());
            int right = parent.getWidth() - parent.getPaddingRight() - left;

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Each divider starts below the child's bottom edge plus its bottom margin and is
                // as tall as the drawable's intrinsic height. It is drawn in onDrawOver, so it
                // sits on top of the item views.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }
}
