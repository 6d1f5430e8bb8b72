/*
 * Shows a bottom sheet that asks for the user's opinion and either sends them to the store listing
 * or collects written feedback. Tapping like or dislike opens a confirmation panel. Confirming
 * reveals the like panel (store rating) or the dislike panel (feedback text), depending on
 * LIKE_OR_DISLIKE. Opening the store records a start time and sets flAvaliarApp, and validaAvaliou
 * later turns that into a saved "already rated" preference, either when the fragment resumes again
 * or when it is dismissed. The host must implement Listener, because onAttach casts to it.
 */
package br.com.cyvanix.consultatabelafipe.sheetdialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.preferences.PreferenceAvaliarApp;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Date;
import java.util.List;

public class SuaOpniaoBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Argument keys shared by newInstance and onViewCreated; changing one side alone would leave
     * the title blank.
     */
    private static final String ARG_TITULO = "item_count";
    private static final String ARG_ITEM_REQUEST = "item_request";
    private LinearLayout linearLayoutDislike;
    private LinearLayout linearLayoutLike;
    private LinearLayout linearLayoutTemCerteza;
    private ImageView imageViewDislike, imageViewlike, imageViewClose;
    private Button buttonAvaliarNaLoja, buttonFechar, buttonEnviarFeedBack,buttonTenhoSim,buttonTenhoNao;
    private TextView textTituloMensagem;
    private Listener mListener;
    /**
     * Set only after the store intent is launched; validaAvaliou does nothing while this is false.
     */
    private boolean flAvaliarApp = false;
    private EditText editTextTextFeedback;
    /**
     * Moment the store was opened, compared against the current time to decide whether the user
     * stayed long enough to count as having rated.
     */
    private Date dateInicioAvaliarApp;
    /**
     * False only until the first onResume, so the opening resume is skipped and only a later
     * return (for example from the store) triggers the check and dismissal.
     */
    private boolean flOnResume = false;
    /**
     * Which icon was chosen: 0 none, 1 like, 2 dislike; buttonTenhoSim uses it to pick which panel
     * to reveal.
     */
    private int LIKE_OR_DISLIKE = 0;


    @SuppressWarnings("unused")
    public static SuaOpniaoBottomSheetDialog newInstance(int itemCount, String title) {
        final SuaOpniaoBottomSheetDialog fragment = new SuaOpniaoBottomSheetDialog();
        final Bundle args = new Bundle();
        // The count is stored under ARG_ITEM_REQUEST and the title under ARG_TITULO. Readers
        // must use these same keys.
        args.putInt(ARG_ITEM_REQUEST, itemCount);
        args.putString(ARG_TITULO, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A second resume means the user left the dialog and came back, so the rating is checked
        // and the sheet is closed.
        if(flOnResume){
            validaAvaliou();
            dismiss();
        }
        flOnResume = true;
    }

    @Override
    public void dismiss() {
        // Every close path (close icon, buttons, list rows, resume) goes through here, so the
        // rating check always runs before the sheet disappears; when it also ran in onResume the
        // same value is just saved again.
        validaAvaliou();
        super.dismiss();
    }

    public void validaAvaliou(){
        if(flAvaliarApp) {
            Date dateAtual = new Date();
            // The difference from Utils.diffSegundos must reach 10 before anything is stored; a
            // result of 7 saves nothing, while 15 marks the app as rated.
            long tempo = Utils.diffSegundos(dateInicioAvaliarApp,dateAtual);
            if(tempo > 0){
                if(tempo >= 10) {
                    PreferenceAvaliarApp preferenceAvaliarApp = new PreferenceAvaliarApp(getActivity());
                    preferenceAvaliarApp.setJaAvaliouApp(true);
                    preferenceAvaliarApp.save();
                }
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A sheet nested in a fragment reports to that fragment, otherwise to the host activity;
        // if the chosen one does not implement Listener the cast throws ClassCastException.
        final Fragment parent = getParentFragment();
        if (parent != null) {
            mListener = (Listener) parent;
        } else {
            mListener = (Listener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_sheet_sua_opniao, container, false);
        linearLayoutDislike = view.findViewById(R.id.linearLayoutDislike);
        linearLayoutLike = view.findViewById(R.id.linearLayoutLike);
        linearLayoutTemCerteza = view.findViewById(R.id.linearLayoutTemCerteza);
        // Starts with only the like and dislike icons active; the confirmation panel appears after
        // one is tapped.
        linearLayoutTemCerteza.setVisibility(View.GONE);
        imageViewDislike = view.findViewById(R.id.imageViewDislike);
        imageViewlike = view.findViewById(R.id.imageViewLike);
        buttonAvaliarNaLoja = view.findViewById(R.id.buttonAvaliarNaLoja);
        buttonFechar = view.findViewById(R.id.buttonFechar);
        buttonTenhoSim = view.findViewById(R.id.buttonTenhoSim);
        buttonTenhoNao = view.findViewById(R.id.buttonTenhoNao);
        editTextTextFeedback = view.findViewById(R.id.editTextTextFeedback);
        buttonEnviarFeedBack = view.findViewById(R.id.buttonEnviarFeedBack);
        imageViewClose = view.findViewById(R.id.imageViewClose);
        textTituloMensagem = view.findViewById(R.id.textTituloMensagem);
        // These must run after all findViewById calls above, since the listeners they attach read
        // the fields assigned there.
        addEventosButtons();
        addEventoButtonLikeAndDislike();
        addEventoButtonsTemCerteza();
        return view;
    }

    private void addEventoButtonsTemCerteza() {
        buttonTenhoSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like panel is already hidden by the icon click, so only the panel matching
                // the current choice is faded in; with a state of 0 nothing is shown.
                linearLayoutDislike.setVisibility(View.GONE);
                linearLayoutTemCerteza.setVisibility(View.GONE);
                if(LIKE_OR_DISLIKE == 1){
                    Utils.fadeInAnimation(linearLayoutLike);
                }else if(LIKE_OR_DISLIKE == 2){
                    Utils.fadeInAnimation(linearLayoutDislike);
                }
            }
        });
        buttonTenhoNao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining resets both icons to gray and the choice to 0, then closes the sheet.
                linearLayoutLike.setVisibility(View.GONE);
                linearLayoutDislike.setVisibility(View.GONE);
                Utils.fadeOutAnimation(linearLayoutTemCerteza);
                imageViewlike.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.darker_gray), android.graphics.PorterDuff.Mode.SRC_IN);
                imageViewDislike.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.darker_gray), android.graphics.PorterDuff.Mode.SRC_IN);
                LIKE_OR_DISLIKE = 0;
                dismiss();
            }
        });

    }

    public void addEventoButtonLikeAndDislike() {
        // Both result panels stay hidden until a choice is confirmed through buttonTenhoSim.
        linearLayoutDislike.setVisibility(View.GONE);
        linearLayoutLike.setVisibility(View.GONE);

        imageViewDislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayoutLike.setVisibility(View.GONE);
                linearLayoutDislike.setVisibility(View.GONE);
                Utils.fadeInAnimation(linearLayoutTemCerteza);
                imageViewlike.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.darker_gray), android.graphics.PorterDuff.Mode.SRC_IN);
                // The dislike icon turns red and the other goes gray, so only the current choice
                // is highlighted; the confirm button takes the matching red.
                imageViewDislike.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.holo_red_light), android.graphics.PorterDuff.Mode.SRC_IN);
                LIKE_OR_DISLIKE = 2;
                int color = getResources().getColor(android.R.color.holo_red_light);
                buttonTenhoSim.setBackgroundColor(color);
            }
        });
        imageViewlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayoutDislike.setVisibility(View.GONE);
                linearLayoutLike.setVisibility(View.GONE);
                Utils.fadeInAnimation(linearLayoutTemCerteza);
                imageViewDislike.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.darker_gray), android.graphics.PorterDuff.Mode.SRC_IN);
                // Mirror of the dislike handler: the like icon turns green, the confirm button
                // turns dark green and the state becomes 1.
                imageViewlike.setColorFilter(ContextCompat.getColor(getActivity(), R.color.green_700), android.graphics.PorterDuff.Mode.SRC_IN);
                int color = getResources().getColor(android.R.color.holo_green_dark);
                buttonTenhoSim.setBackgroundColor(color);
                LIKE_OR_DISLIKE = 1;
            }
        });
    }

    public void addEventosButtons(){
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttonAvaliarNaLoja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme opens the store page for this app's own package name; with no
                // store app, the same page opens on the web.
                Uri uri = Uri.parse("market://details?id=" + getActivity().getApplicationContext().getPackageName());
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getApplicationContext().getPackageName())));
                }
                // Recorded after the store activity is started, so the elapsed time measured in
                // validaAvaliou covers the visit to the store.
                dateInicioAvaliarApp = new Date();
                flAvaliarApp = true;
            }
        });
        buttonFechar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        buttonEnviarFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String feedBack = editTextTextFeedback.getText().toString();
                // Input that is empty or only whitespace shows a message and keeps the sheet open
                // so the user can type.
                if(feedBack.trim().isEmpty()){
                    Toast.makeText(getActivity(),"Necessário informar seu feedback",Toast.LENGTH_SHORT).show();
                }else{
                    String title = "Feedback - "+getString(R.string.app_name);
                    // The body puts the sheet title first, then a blank line, then the text; a
                    // title "X" with feedback "ok" becomes "X:\n\nok".
                    String text = textTituloMensagem.getText().toString()+":\n\n"+feedBack;
                    Utils.sendEmailParaMim(getActivity(),title,text);
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The title is read back from ARG_TITULO, the key newInstance stores it under. It
        // falls back to an empty string when the key is absent.
        final String titulo = getArguments().getString(ARG_TITULO,"");
        textTituloMensagem.setText(titulo);
    }

    /**
     * Makes the view visible, then slides it from one view-height below its place up to its final
     * spot over 250 ms.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);

        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                view.getHeight(),
                0);
        animate.setDuration(250);
        // Keeps the view at the animation's end position instead of snapping back when it
        // finishes.
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * Callback contract that hosts implement; onAttach stores the implementation in mListener.
     */
    public interface Listener {
        void SuaOpniaoDialogSheets(String itemList, int position);
    }

    /**
     * Adapter that shows one text row per entry in itemList; the row count equals the list size.
     */
    private class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {

        private String itemSel;
        private List<String> itemList;
        private int []  itemListIcon;

        ItemAdapter(String itemSel,List<String> itemList,int[] itemListIcon) {
            this.itemSel = itemSel;
            this.itemList = itemList;
            this.itemListIcon = itemListIcon;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_sheet_bottom_list_utils_item,null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Only the text is bound; the row's radio button and icon keep their inflated state.
            final String item = itemList.get(position);
            holder.text.setText(String.valueOf(item));
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }

    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final LinearLayout linearLayoutClique;
        final RadioButton radioButton;
        final ImageView imageViewIcon;

        ViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
            linearLayoutClique = view.findViewById(R.id.linearLayoutClique);
            radioButton = view.findViewById(R.id.radioButton);
            imageViewIcon = view.findViewById(R.id.imageViewIcon);
            // Tapping a row closes the sheet through the overridden dismiss, so the rating check
            // runs here as well.
            linearLayoutClique.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuaOpniaoBottomSheetDialog.this.dismiss();
                }
            });
        }
    }
}
