/*
 * Shows each string of the takimlar list beside an image resource taken from the foto list at the
 * same index, in rows inflated from R.layout.takimlar. getCount sizes the list from takimlar, and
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

import java.util.ArrayList;

public class AdapterListeli extends ArrayAdapter<String>{

    ArrayList<String> takimlar;
    ArrayList<Integer> foto;
    Context mContenxt;

    public AdapterListeli(Context c, ArrayList<String> t, ArrayList<Integer> d)
    {
        super(c,R.layout.takimlar);
        takimlar = t;
        foto = d;
        mContenxt = c;
    }


    /**
     * The superclass gets no items, so the count comes only from takimlar. The foto list must be
     * at least as long, or get(position) throws IndexOutOfBoundsException.
     */
    @Override
    public int getCount()
    {
        return takimlar.size();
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

        } else
            {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        mViewHolder.mTakim.setText(takimlar.get(position));
        // The Integer is unboxed for setImageResource, so a null element throws
        // NullPointerException.
        mViewHolder.mFoto.setImageResource(foto.get(position));


        return convertView;

    }


    static class ViewHolder
    {
        TextView mTakim;
        ImageView mFoto;
    }

}
