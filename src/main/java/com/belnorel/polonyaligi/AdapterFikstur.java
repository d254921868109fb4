/*
 * Fills rows of R.layout.fikstur_list from parallel arrays, one entry per position: two names, two
 * scores, two side images and a result image from the resource IDs in sonucFoto. The side images
 * come from resource IDs or from bitmaps, depending on which constructor ran, and getView tests
 * evfoto to choose. Every array in use must be at least as long as ev, which getCount uses as the
 * row count. getViewTypeCount and getItemViewType together give each position its own view type.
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

public class AdapterFikstur extends ArrayAdapter<String>{

    String[] ev,dep,evskor,depskor;
    int evfoto[],depfoto[],sonucFoto[];
    Bitmap []evfotoBitmap,depfotoBitmap;
    Context mContenxt;

    public AdapterFikstur(Context c, String [] ev, String [] dep, String [] evskor, String [] depskor, int evfoto[], int depfoto[], int sonucFoto[])
    {
        super(c,R.layout.fikstur_list);
        this.ev = ev;
        this.dep = dep;
        this.evskor = evskor;
        this.depskor = depskor;
        this.evfoto = evfoto;
        this.depfoto = depfoto;
        this.sonucFoto=sonucFoto;
        mContenxt = c;
    }

    public AdapterFikstur(Context c, String [] ev, String [] dep, String [] evskor, String [] depskor, Bitmap []evfotoBitmap, Bitmap []depfotoBitmap, int sonucFoto[])
    {
        super(c,R.layout.fikstur_list);
        this.ev = ev;
        this.dep = dep;
        this.evskor = evskor;
        this.depskor = depskor;
        this.evfotoBitmap = evfotoBitmap;
        this.depfotoBitmap = depfotoBitmap;
        this.sonucFoto=sonucFoto;
        mContenxt = c;
    }

    /**
     * ListView rejects a view type count below 1, so Math.max keeps an empty ev from yielding 0.
     * For example, 0 entries gives 1 and 12 entries gives 12.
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
     * With the position as the view type, any convertView handed back earlier showed this same
     * position, so rows are never reused across positions. The value stays within 0..getCount()-1,
     * as the type contract requires.
     */
    public int getItemViewType(int position)
    {
        return position;
    }



    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder mViewHolder = new ViewHolder();

        if (convertView == null)
        {
            LayoutInflater mInflater = (LayoutInflater) mContenxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.fikstur_list, parent, false);
            mViewHolder.mEv = convertView.findViewById(R.id.isimev);
            mViewHolder.mDep = convertView.findViewById(R.id.isimdep);
            mViewHolder.mEvSkor=convertView.findViewById(R.id.skorev);
            mViewHolder.mDepSkor=convertView.findViewById(R.id.skordep);
            mViewHolder.mEvFoto = convertView.findViewById(R.id.fotoev);
            mViewHolder.mDepFoto = convertView.findViewById(R.id.fotodep);
            mViewHolder.mSonuc = convertView.findViewById(R.id.sonuc);

            convertView.setTag(mViewHolder);

        } else
            {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        mViewHolder.mEv.setText(ev[position]);
        mViewHolder.mDep.setText(dep[position]);
        mViewHolder.mEvSkor.setText(evskor[position]);
        mViewHolder.mDepSkor.setText(depskor[position]);

        // setTextSize(float) takes scaled pixels. Applying MainActivity.sayi on every bind means a
        // reused row also picks up the current value.
        mViewHolder.mEv.setTextSize(MainActivity.sayi);
        mViewHolder.mDep.setTextSize(MainActivity.sayi);

        // The int constructor sets evfoto and depfoto together, and the Bitmap constructor sets
        // both Bitmap arrays, so testing evfoto alone decides both sides.
        if(evfoto!=null)
        {
            mViewHolder.mEvFoto.setImageResource(evfoto[position]);
            mViewHolder.mDepFoto.setImageResource(depfoto[position]);
        }
        else{
            mViewHolder.mEvFoto.setImageBitmap(evfotoBitmap[position]);
            mViewHolder.mDepFoto.setImageBitmap(depfotoBitmap[position]);
        }

        mViewHolder.mSonuc.setImageResource(sonucFoto[position]);

        return convertView;

    }


    static class ViewHolder
    {
        TextView mEv,mDep,mEvSkor,mDepSkor;
        ImageView mEvFoto,mDepFoto,mSonuc;
    }

}
