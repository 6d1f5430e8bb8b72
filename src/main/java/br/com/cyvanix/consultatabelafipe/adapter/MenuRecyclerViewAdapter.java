/*
 * Renders the app's menu entries as rows, each with a title, an icon and an optional group header.
 * A tap on a row goes to a listener along with the entry's position. Each holder looks up its
 * views when it is created, and binding fills them from the MenuItem at that position. The list
 * field is shared by updateList, onBindViewHolder and getItemCount.
 */
package br.com.cyvanix.consultatabelafipe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.object.MenuItem;

import java.util.List;

public class MenuRecyclerViewAdapter extends RecyclerView.Adapter<MenuRecyclerViewAdapter.CustonViewHolder> {

    private Context context;
    private List<MenuItem> menuItemList;
    public MenuRecyclerViewAdapter.OnItemClickListenerLinerLayout mOnItemClickListenerLinerLayout;

    //construtor
    public MenuRecyclerViewAdapter(Context context, List<MenuItem> inList) {
        this.context = context;
        menuItemList = inList;
    }

    //caso ocorra mudança na lista atualiza
    public void updateList(List<MenuItem> list) {
        // This only swaps the reference. The screen refreshes only after the caller notifies the
        // adapter.
        menuItemList = list;
    }

    @Override
    public MenuRecyclerViewAdapter.CustonViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View linha = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_view_recycler_menu, null);
        return new MenuRecyclerViewAdapter.CustonViewHolder(linha);
    }

    @Override
    public void onBindViewHolder(MenuRecyclerViewAdapter.CustonViewHolder custonViewHolder, int position) {
        MenuItem menuItem = menuItemList.get(position);

        //set data in each view of the recyclerview item
        custonViewHolder.textViewTitulo.setText(menuItem.getTitulo());
        custonViewHolder.textViewTituloGrupo.setText(menuItem.getTituloGrupo());
        // getTituloGrupo must not be null, because equals is called on it directly. An empty
        // string hides the header, and both branches are set so recycled rows don't keep a stale
        // visibility.
        if (menuItem.getTituloGrupo().equals("")) {
            custonViewHolder.textViewTituloGrupo.setVisibility(View.GONE);
        } else {
            custonViewHolder.textViewTituloGrupo.setVisibility(View.VISIBLE);
        }


        // getIcon must be a drawable resource id, because it is passed to setImageResource.
        custonViewHolder.imageViewIcon.setImageResource(menuItem.getIcon());
    }

    @Override
    public int getItemCount() {
        return menuItemList.size();
    }

    public class CustonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected LinearLayout linearLayout;
        protected TextView textViewTitulo;
        protected TextView textViewTituloGrupo;
        protected ImageView imageViewIcon;

        public CustonViewHolder(View itemView) {
            super(itemView);
            textViewTitulo = itemView.findViewById(R.id.textViewRecyclerMenuTitulo);
            textViewTituloGrupo = itemView.findViewById(R.id.textViewRecyclerMenuTituloGrupo);
            linearLayout = itemView.findViewById(R.id.linerLayoutAdapterRecyclerviewMenu);
            imageViewIcon = itemView.findViewById(R.id.imageViewRecyclerMenuIcon);
            linearLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being
            // removed or before a pending data change is laid out, so a listener that indexes the
            // list should check for it.
            if (view.getId() == R.id.linerLayoutAdapterRecyclerviewMenu)
                if (mOnItemClickListenerLinerLayout != null)
                    mOnItemClickListenerLinerLayout.onItemClick(view, getAdapterPosition());
        }
    }

    public void setmOnItemClickListenerLinerLayout(MenuRecyclerViewAdapter.OnItemClickListenerLinerLayout mOnItemClickListenerLinerLayout) {
        this.mOnItemClickListenerLinerLayout = mOnItemClickListenerLinerLayout;
    }

    //interface para tratameto do click
    public interface OnItemClickListenerLinerLayout {
        /**
         * posicao is the index of the tapped MenuItem in the adapter's list.
         */
        void onItemClick(View view, int posicao);
    }
}
