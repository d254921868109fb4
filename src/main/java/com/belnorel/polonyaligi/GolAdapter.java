/*
 * Binds two parallel lists to list rows: position p shows dakikalar[p] as the minute and
 * cumleler[p] as the sentence. The row count comes from cumleler, which goes to the superclass, so
 * dakikalar must be at least as long or getView throws.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Goal rows of the play screens: the minute and the goal sentence, in the order the lists hold
 * them. ekran names the caller (Main5Activity: 5, Main10Activity: 10); both rows look the same.
 */
public class GolAdapter extends ArrayAdapter<String> {

    ArrayList<String> cumleler;
    ArrayList<Integer> dakikalar;
    Context mContext;

    public GolAdapter(int ekran, Context context, ArrayList<String> cumleler, ArrayList<Integer> dakikalar) {
        super(context, R.layout.mac_pozisyonlari_list, cumleler);
        this.cumleler = cumleler;
        this.dakikalar = dakikalar;
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list offers one, and a new row is inflated only when
        // convertView is null, so scrolling does not build a view per goal.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.mac_pozisyonlari_list, parent, false);
        }
        TextView dakika = view.findViewById(R.id.dakika);
        TextView pozisyon = view.findViewById(R.id.pozisyon);
        dakika.setText(String.valueOf(dakikalar.get(position)));
        pozisyon.setText(cumleler.get(position));
        return view;
    }
}
