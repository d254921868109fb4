/*
 * Shows rows from three parallel arrays: a string from yillar, a string from sampiyonlar, and an
 * image that Picasso loads from the link in sampiyonFotolar. Rows are inflated from
 * R.layout.sampiyon_item. getCount takes the row count from sampiyonlar, and getView reuses rows
 * through a ViewHolder tag.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class AdapterSampiyonAvrupa  extends ArrayAdapter<String>{

    String[] yillar;
    String[] sampiyonlar;
    String[] sampiyonFotolar;
    Context mContenxt;

    public AdapterSampiyonAvrupa(Context ctx, String[] y, String[] s, String[] fLinkler)
    {
        super(ctx,R.layout.sampiyon_item);
        this.yillar = y;
        this.sampiyonlar=s;
        this.sampiyonFotolar = fLinkler;
        this.mContenxt = ctx;
    }


    /**
     * The superclass gets no items, so this sets the row count. yillar and sampiyonFotolar must be
     * at least as long as sampiyonlar.
     */
    @Override
    public int getCount()
    {
        return sampiyonlar.length;
    }


    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder mViewHolder = new ViewHolder();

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

        // The image arrives asynchronously and fit() scales it to the ImageView's measured size. A
        // new into() on a reused ImageView replaces its earlier request.
        Picasso.with(mContenxt).load(sampiyonFotolar[position]).fit().into(mViewHolder.mFoto);


        return convertView;

    }


    static class ViewHolder
    {
        TextView mYil,mTakim;
        ImageView mFoto;
    }




}
