package br.com.cyvanix.consultatabelafipe.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import br.com.cyvanix.consultatabelafipe.R;

/**
 * One page of the welcome walkthrough: shows the layout it was created with. The theme page has
 * the button buttonTema, whose tap asks the host activity to open the theme chooser.
 */
public class BemVindoQuebraConsultaPlacaFragment extends Fragment {

    private static final String ARG_LAYOUT = "layout";

    private OnFragmentInteractionListener mListener;

    public static BemVindoQuebraConsultaPlacaFragment newInstance(String numero, int layoutResId) {
        BemVindoQuebraConsultaPlacaFragment fragment = new BemVindoQuebraConsultaPlacaFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT, layoutResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getArguments().getInt(ARG_LAYOUT), container, false);

        // Only the theme page has this button.
        View buttonTema = view.findViewById(R.id.buttonTema);
        if (buttonTema != null) {
            buttonTema.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onFragmentInteractionBemVindoQuebraConsultaPlaca("ESCOLHER_TEMA");
                }
            });
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (OnFragmentInteractionListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteractionBemVindoQuebraConsultaPlaca(String string);
    }
}
