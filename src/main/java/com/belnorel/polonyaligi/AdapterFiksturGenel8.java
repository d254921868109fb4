/*
 * Fills rows of R.layout.fikstur_list_genel from parallel arrays, one entry per position: two
 * names, two scores and two images that Picasso loads from evFotoLink and depFotoLink. The
 * constructor only stores the arrays, so each must be at least as long as ev, which getCount uses
 * as the row count. Each position gets its own view type. getView inflates or reuses a row, keeps
 * its views in a ViewHolder tag, then binds them.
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

public class AdapterFiksturGenel8 extends ArrayAdapter<String>{

    String[] ev,dep,evskor,depskor;
    Context mContenxt;
    String []evFotoLink,depFotoLink;

    public AdapterFiksturGenel8(Context c, String [] ev, String [] dep, String [] evskor, String [] depskor, String[] evFotoLink, String[] depFotoLink)
    {
        super(c,R.layout.fikstur_list_genel);
        this.ev = ev;
        this.dep = dep;
        this.evskor = evskor;
        this.depskor = depskor;
        this.evFotoLink = evFotoLink;
        this.depFotoLink = depFotoLink;
        mContenxt = c;
    }



    /**
     * Never below 1, the minimum ListView accepts, even when ev is empty. For example, 0 entries
     * gives 1 and 8 gives 8.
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
     * The position is the view type, so recycled rows only return to the position they showed
     * before.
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

        // Loading is asynchronous and fit() scales each image to its ImageView once measured. A
        // new into() on a reused ImageView replaces the request it had before.
        Picasso.with(mContenxt).load(evFotoLink[position]).fit().into(mViewHolder.mEvFoto);
        Picasso.with(mContenxt).load(depFotoLink[position]).fit().into(mViewHolder.mDepFoto);

        return convertView;

    }


    static class ViewHolder
    {
        TextView mEv,mDep,mEvSkor,mDepSkor;
        ImageView mEvFoto,mDepFoto;
    }

}
