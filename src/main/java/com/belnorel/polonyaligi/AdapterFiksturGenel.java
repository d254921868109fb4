/*
 * Fills rows of R.layout.fikstur_list_genel from parallel arrays, one entry per position: two
 * names, two scores and two images. The images come from resource IDs or from bitmaps, depending
 * on which constructor ran. The constructors only store the arrays, so each array in use must be
 * at least as long as ev, which getCount uses as the row count. Each position gets its own view
 * type. getView inflates or reuses a row, keeps its six views in a ViewHolder tag, then binds
 * text, text size and images.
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

public class AdapterFiksturGenel extends ArrayAdapter<String>{

    String[] ev,dep,evskor,depskor;
    int evfoto[],depfoto[];
    Bitmap []evfotoBitmap,depfotoBitmap;
    Context mContenxt;


    public AdapterFiksturGenel(Context c, String [] ev, String [] dep, String [] evskor, String [] depskor, int evfoto[], int depfoto[])
    {
        super(c,R.layout.fikstur_list_genel);
        this.ev = ev;
        this.dep = dep;
        this.evskor = evskor;
        this.depskor = depskor;
        this.evfoto = evfoto;
        this.depfoto = depfoto;
        mContenxt = c;
    }

    public AdapterFiksturGenel(Context c, String [] ev, String [] dep, String [] evskor, String [] depskor, Bitmap []evfotoBitmap, Bitmap []depfotoBitmap)
    {
        super(c,R.layout.fikstur_list_genel);
        this.ev = ev;
        this.dep = dep;
        this.evskor = evskor;
        this.depskor = depskor;
        this.evfotoBitmap = evfotoBitmap;
        this.depfotoBitmap = depfotoBitmap;
        mContenxt = c;
    }


    /**
     * ListView throws on a view type count below 1, so an empty ev still reports 1. For example,
     * 20 entries reports 20.
     */
    @Override
    public int getViewTypeCount()
    {
        return Math.max(1, getCount());
    }



    @Override
    public int getCount()
    {
        return ev.length;
    }

    /**
     * With the position as the type, a convertView is only ever reused for the position it showed
     * before, and the value stays within 0..getCount()-1.
     */
    public int getItemViewType(int position)
    {
        return position;
    }



    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder mViewHolder = new ViewHolder();

        // A new row has its views looked up once and stored as its tag. A reused row takes them
        // from the tag.
        if (convertView == null)
        {
            LayoutInflater mInflater = (LayoutInflater) mContenxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.fikstur_list_genel, parent, false);
            mViewHolder.mEv = convertView.findViewById(R.id.isimev);
            mViewHolder.mDep = convertView.findViewById(R.id.isimdep);
            mViewHolder.mEvSkor=convertView.findViewById(R.id.skorev);
            mViewHolder.mDepSkor=convertView.findViewById(R.id.skordep);
            mViewHolder.mEvFoto = convertView.findViewById(R.id.fotoev);
            mViewHolder.mDepFoto = convertView.findViewById(R.id.fotodep);

            convertView.setTag(mViewHolder);

        } else
            {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        mViewHolder.mEv.setText(ev[position]);
        mViewHolder.mDep.setText(dep[position]);
        mViewHolder.mEvSkor.setText(evskor[position]);
        mViewHolder.mDepSkor.setText(depskor[position]);

        // setTextSize(float) uses scaled pixels and runs on every bind, so a reused row also gets
        // the current MainActivity.sayi.
        mViewHolder.mEv.setTextSize(MainActivity.sayi);
        mViewHolder.mDep.setTextSize(MainActivity.sayi);

        // Each constructor fills either both int arrays or both Bitmap arrays, so testing evfoto
        // alone picks the source for both images.
        if(evfoto!=null)
        {
            mViewHolder.mEvFoto.setImageResource(evfoto[position]);
            mViewHolder.mDepFoto.setImageResource(depfoto[position]);
        }
        else{
            mViewHolder.mEvFoto.setImageBitmap(evfotoBitmap[position]);
            mViewHolder.mDepFoto.setImageBitmap(depfotoBitmap[position]);
        }

        return convertView;

    }


    static class ViewHolder
    {
        TextView mEv,mDep,mEvSkor,mDepSkor;
        ImageView mEvFoto,mDepFoto;
    }

}
