/*
 * Shows each string of takimlar beside an image that Picasso loads from fotoLinkleri at the same
 * index, in rows inflated from R.layout.takimlar. getCount sizes the list from takimlar, and
 * getView reuses rows through a ViewHolder tag.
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

public class AdapterPic extends ArrayAdapter<String>{

    String[] takimlar;
    String[] fotoLinkleri;
    Context mContenxt;

    public AdapterPic(Context c, String[] t, String[] fotoLinkleri)
    {
        super(c,R.layout.takimlar);
        takimlar = t;
        this.fotoLinkleri = fotoLinkleri;
        mContenxt = c;
    }


    /**
     * The superclass gets no items, so this override sets the row count. fotoLinkleri must be at
     * least as long as takimlar.
     */
    @Override
    public int getCount()
    {
        return takimlar.length;
    }


    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder mViewHolder = new ViewHolder();

        if (convertView == null)
        {
            LayoutInflater mInflater = (LayoutInflater) mContenxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.takimlar, parent, false);
            mViewHolder.mTakim = convertView.findViewById(R.id.takimisim);
            mViewHolder.mFoto = convertView.findViewById(R.id.takimfoto);
            convertView.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

            mViewHolder.mTakim.setText(takimlar[position]);

            // fit() scales the image to the ImageView once it has been measured. The load runs
            // asynchronously, and a new into() on a reused ImageView replaces its earlier request.
            Picasso.with(mContenxt).load(fotoLinkleri[position]).fit().into(mViewHolder.mFoto);

            return convertView;

        }

        static class ViewHolder
        {
            TextView mTakim;
            ImageView mFoto;
        }

    }
