package br.com.cyvanix.consultatabelafipe.utils;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter base that keeps a set of selected positions. Each change notifies the rows it touches,
 * so they redraw with or without the selection look.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final SparseBooleanArray selectedItems = new SparseBooleanArray();

    public boolean isSelected(int position) {
        return selectedItems.get(position, false);
    }

    /** Selects the position if it is not selected, otherwise unselects it. */
    public void toggleSelection(int position) {
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }

    public void clearSelection() {
        List<Integer> selection = getSelectedItems();
        selectedItems.clear();
        for (Integer position : selection) {
            notifyItemChanged(position);
        }
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /** The selected positions in ascending order. */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    /** The selected positions joined by "-", for example "0-3-5"; "" when nothing is selected. */
    public String getItensSelectedToString() {
        StringBuilder sb = new StringBuilder();
        for (Integer position : getSelectedItems()) {
            if (sb.length() > 0) {
                sb.append('-');
            }
            sb.append(position);
        }
        return sb.toString();
    }
}
