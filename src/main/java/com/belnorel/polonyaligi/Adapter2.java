/*
 * Shows each string of takimlar next to an image in rows inflated from R.layout.takimlar. The
 * image comes from resource IDs, Picasso-loaded URIs or bitmaps, depending on which constructor
 * was used. Each constructor stores the strings and one image array, leaving the other two null,
 * and getView branches on that null pattern. getCount sizes the list from takimlar, and getView
 * inflates or reuses a row, keeps its two child views in a ViewHolder tag, then fills them for the
 * position.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class Adapter2 extends ArrayAdapter<String>{

    String[] takimlar;
    String[] fotoURI;
    int foto[];
    Bitmap[] fotoBitmap;
    Context mContenxt;

    public Adapter2(Context c, String[] t, int[] d)
    {
        super(c,R.layout.takimlar);
        takimlar = t;
        foto = d;
        mContenxt = c;
    }

    public Adapter2(Context c,String [] t,String[] fotoURI)
    {
        super(c,R.layout.takimlar);
        takimlar = t;
        this.fotoURI = fotoURI;
        mContenxt = c;
    }

    public Adapter2(Context c,String [] t,Bitmap[] fotoBitmap)
    {
        super(c,R.layout.takimlar);
        takimlar = t;
        this.fotoBitmap = fotoBitmap;
        mContenxt = c;
    }


    /**
     * The superclass gets no items, so the row count comes only from this override. The image
     * array in use must be at least as long as takimlar, or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getCount()
    {
        return takimlar.length;
    }


    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder mViewHolder = new ViewHolder();

        // With no recycled row, a new one is inflated and its views are looked up once and stored
        // as its tag. A reused row reads them back from the tag instead of calling findViewById
        // again.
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

        // A non-null foto means the int constructor was used and resource IDs apply, a non-null
        // fotoURI that links are loaded through Picasso. Otherwise the bitmap array is read.
        if(foto != null){
            mViewHolder.mTakim.setText(takimlar[position]);
            mViewHolder.mFoto.setImageResource(foto[position]);
        }
        else if(fotoURI != null){
            mViewHolder.mTakim.setText(takimlar[position]);
            Picasso.with(mContenxt).load(fotoURI[position]).fit().into(mViewHolder.mFoto);
        }
        else{
            mViewHolder.mTakim.setText(takimlar[position]);
            mViewHolder.mFoto.setImageBitmap(fotoBitmap[position]);
        }

        return convertView;

    }


    static class ViewHolder
    {
        TextView mTakim;
        ImageView mFoto;
    }

}
