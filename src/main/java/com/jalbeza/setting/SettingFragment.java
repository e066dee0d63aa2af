/*
 * Shows the settings screen, where the user picks a French Bible version through a radio group. A
 * tap on the paid-version button is passed to Util.goPaidVersion. The current choice is read from
 * "first_bible_code" in the "BIBLE" preferences, with "BDS" as the default. Each new selection is
 * written back to that same key.
 */
package com.jalbeza.setting;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalbeza.bible.R;
import com.jalbeza.util.Util;

public class SettingFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bible_setting, container, false);
        // The activity is used as the Context for reading and writing preferences.
        initAudioType(this.getActivity(),view);
        Button btnPaidVersion=view.findViewById(R.id.btn_paid_version);
        btnPaidVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.goPaidVersion(SettingFragment.this.getActivity());
            }
        });
        return view;
    }
    void initAudioType(final Context context,View view){
        String bibleCode= context.getSharedPreferences("BIBLE",Context.MODE_PRIVATE).getString("first_bible_code","BDS");
        // The stored code is matched ignoring case against three known codes. Any other code
        // leaves every button unchecked.
        if(bibleCode.equalsIgnoreCase("BDS")){
            RadioButton btn=view.findViewById(R.id.french_bible_bds);
            btn.setChecked(true);
        }else if(bibleCode.equalsIgnoreCase("LSG")){
            RadioButton btn=view.findViewById(R.id.french_bible_lsg);
            btn.setChecked(true);
        }else if(bibleCode.equalsIgnoreCase("NEG79")){
            RadioButton btn=view.findViewById(R.id.french_bible_neg1979);
            btn.setChecked(true);
        }
        RadioGroup radioGroup=view.findViewById(R.id.frenchBibleVersionGroup);

        // The listener is attached after the initial button is checked, so setting up the screen
        // does not write to preferences.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any checked id other than the BDS and LSG buttons maps to "NEG79".
                String code="NEG79";
                if(checkedId==R.id.french_bible_bds){
                    code="BDS";
                }else if(checkedId==R.id.french_bible_lsg){
                    code="LSG";
                }
                SharedPreferences sharedPreferences= context.getSharedPreferences("BIBLE",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putString("first_bible_code",code);
                // commit writes to storage synchronously on this thread, and its boolean success
                // result is not checked.
                editor.commit();
            }
        });
    }
}
