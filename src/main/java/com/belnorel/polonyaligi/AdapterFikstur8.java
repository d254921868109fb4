/*
 * Fills rows of R.layout.fikstur_list from parallel arrays, one entry per position: two names, two
 * scores, a result image from the resource IDs in sonucFoto, and two images that Picasso loads
 * from the link arrays. The constructor only stores the arrays, so each must be at least as long
 * as ev, which getCount uses as the row count. Each position gets its own view type. getView
 * inflates or reuses a row, keeps its views in a ViewHolder tag, then binds them.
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

public class AdapterFikstur8 extends ArrayAdapter<String>{

    String[] ev,dep,evskor,depskor;
    int sonucFoto[];
    Context mContenxt;
    String []evfotoLink,depfotoLink;

    public AdapterFikstur8(Context c, String [] ev, String [] dep, String [] evskor, String [] depskor, String[] evFotoLink, String[] depFotoLink, int[] sonucFoto)
    {
        super(c,R.layout.fikstur_list);
        this.ev = ev;
        this.dep = dep;
        this.evskor = evskor;
        this.depskor = depskor;
        this.evfotoLink = evFotoLink;
        this.depfotoLink = depFotoLink;
        this.sonucFoto=sonucFoto;
        mContenxt = c;
    }

    /**
     * Math.max keeps the count at 1 or more, the minimum ListView accepts, even when ev is empty.
     * For example, 0 entries still gives 1.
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
     * With the position as the view type, a recycled convertView only ever comes from the same
     * position, and the type stays below getViewTypeCount.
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


        // Picasso loads asynchronously. fit() waits until the ImageView has been measured, then
        // scales the image to its bounds. A new into() on a reused ImageView replaces its earlier
        // request.
        Picasso.with(mContenxt).load(evfotoLink[position]).fit().into(mViewHolder.mEvFoto);
        Picasso.with(mContenxt).load(depfotoLink[position]).fit().into(mViewHolder.mDepFoto);

        mViewHolder.mSonuc.setImageResource(sonucFoto[position]);

        return convertView;

    }


    static class ViewHolder
    {
        TextView mEv,mDep,mEvSkor,mDepSkor;
        ImageView mEvFoto,mDepFoto,mSonuc;
    }

}
