/*
 * Turns six parallel arrays, three of drawable resource ids and three of names, into list rows
 * built from R.layout.agac_layout, one row per index. The row count comes from the first image
 * array, so every other array must be at least that long or getView throws
 * ArrayIndexOutOfBoundsException. Each row's six child views are looked up once, when the row is
 * inflated. They are kept in a ViewHolder set as the row's tag and read back from the tag when the
 * list passes in a recycled row.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class AgacAdapter  extends ArrayAdapter<String> {


    int[] evFotolar;
    int[] depFotolar;
    int[] kazananFotolar;
    String[] evAdlar;
    String[] depAdlar;
    String[] kazananAdlar;
    Context mContenxt;

    public AgacAdapter(Context context, int[] evimage, int[] depimage, int[] kazania, String[] evlar, String[] deplar, String[] kazanlar){
        // The base class keeps its own item list empty, and getCount below supplies the size
        // instead.
        super(context, R.layout.agac_layout);
        evFotolar = evimage;
        depFotolar = depimage;
        kazananFotolar = kazania;
        evAdlar = evlar;
        depAdlar = deplar;
        kazananAdlar = kazanlar;
        mContenxt = context;
    }

    @Override
    public int getCount() {
        // For example, with four entries in evFotolar the list shows rows 0 to 3 and reads index 3
        // of all six arrays.
        return evFotolar.length;
    }

    static class ViewHolder {
        ImageView mEvFoto;
        ImageView mDepFoto;
        ImageView mKazananFoto;
        TextView mEvAd;
        TextView mDepAd;
        TextView mKazananAd;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AgacAdapter.ViewHolder mViewHolder = new AgacAdapter.ViewHolder();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContenxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.agac_layout, parent, false);
            mViewHolder.mEvFoto = convertView.findViewById(R.id.evFoto);
            mViewHolder.mDepFoto = convertView.findViewById(R.id.depFoto);
            mViewHolder.mKazananFoto = convertView.findViewById(R.id.kazananFoto);
            mViewHolder.mEvAd = convertView.findViewById(R.id.evAd);
            mViewHolder.mDepAd = convertView.findViewById(R.id.depAd);
            mViewHolder.mKazananAd = convertView.findViewById(R.id.kazananAd);
            // Storing the holder in the tag lets the else branch skip the six findViewById lookups
            // on reused rows.
            convertView.setTag(mViewHolder);
        } else
            mViewHolder = (AgacAdapter.ViewHolder) convertView.getTag();

        mViewHolder.mEvFoto.setImageResource(evFotolar[position]);
        mViewHolder.mDepFoto.setImageResource(depFotolar[position]);
        mViewHolder.mKazananFoto.setImageResource(kazananFotolar[position]);
        mViewHolder.mEvAd.setText(evAdlar[position]);
        mViewHolder.mDepAd.setText(depAdlar[position]);
        mViewHolder.mKazananAd.setText(kazananAdlar[position]);
        return convertView;
    }
}
