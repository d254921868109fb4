/*
 * Shows rows from three parallel arrays: a string from yillar, a string from sampiyonlar and an
 * image resource from sampiyonFotolar, inflated from R.layout.sampiyon_item. getCount takes the
 * row count from sampiyonlar, and getView reuses rows through a ViewHolder tag.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class AdapterSampiyon extends ArrayAdapter<String>{

    String[] yillar;
    String[] sampiyonlar;
    int[] sampiyonFotolar;
    Context mContenxt;

    public AdapterSampiyon(Context c, String[] y, String[] s, int[] fotolar)
    {
        super(c,R.layout.takimlar);
        yillar = y;
        sampiyonlar=s;
        sampiyonFotolar = fotolar;
        mContenxt = c;
    }


    /**
     * The row count comes from sampiyonlar, so yillar and sampiyonFotolar must be at least as
     * long, or getView throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getCount()
    {
        return sampiyonlar.length;
    }


    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder mViewHolder = new ViewHolder();

        // A new row has its three views looked up once and stored as its tag. A reused row takes
        // them from the tag.
        if (convertView == null)
        {
            LayoutInflater mInflater = (LayoutInflater) mContenxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.sampiyon_item, parent, false);
            mViewHolder.mYil = convertView.findViewById(R.id.yil);
            mViewHolder.mTakim = convertView.findViewById(R.id.sampiyon);
            mViewHolder.mFoto = convertView.findViewById(R.id.sampfoto);
            convertView.setTag(mViewHolder);

        } else
            {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        mViewHolder.mYil.setText(yillar[position]);
        mViewHolder.mTakim.setText(sampiyonlar[position]);
        mViewHolder.mFoto.setImageResource(sampiyonFotolar[position]);


        return convertView;

    }


    static class ViewHolder
    {
        TextView mYil,mTakim;
        ImageView mFoto;
    }

}
