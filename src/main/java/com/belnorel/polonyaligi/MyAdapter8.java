/*
 * Binds a league table held in parallel arrays to rows of the puan_durumu layout, one row per
 * team, using the same index into every array. The row count comes from takimlar alone, so each
 * other array must be at least as long. getView reuses a ViewHolder stored in the row's tag,
 * colors the rank cell by a position band, shades alternate rows, fills each cell and loads the
 * logo through Picasso. Each position is its own view type, so a recycled row only comes back to
 * the position it was built for.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class MyAdapter8 extends ArrayAdapter<String> {

    String[] takimlar;
    int[] sira,oynanan,galibiyet,beraberlik,maglubiyet,attigi,yedigi,averac,puan;
    String[] logolar;
    Context mContenxt;

    /**
     * The arrays are kept by reference, and the super constructor gets no list, so getCount below,
     * not ArrayAdapter's own list, sets the row count.
     */
    public MyAdapter8(Context adacontext, String[] takimlar, int[] sira, String[] logolar, int[] oynanan,int[] galibiyet,int[] beraberlik,int[] maglubiyet,int[] attigi,int[] yedigi,int[] averac,int[] puan) {

        super(adacontext,R.layout.puan_durumu);

        this.takimlar = takimlar;
        this.sira = sira;
        this.logolar = logolar;
        this.oynanan = oynanan;
        this.galibiyet = galibiyet;
        this.beraberlik = beraberlik;
        this.maglubiyet = maglubiyet;
        this.attigi = attigi;
        this.yedigi = yedigi;
        this.averac = averac;
        this.puan = puan;

        mContenxt = adacontext;
    }

    @Override
    public int getCount() {
       // A null takimlar throws here; an empty array gives an empty list.
       return takimlar.length;
    }

    static class ViewHolder{

        TextView mTakim;
        TextView mSira;
        TextView mOyn;
        TextView mGal;
        TextView mBer;
        TextView mMag;
        TextView mAt;
        TextView mYe;
        TextView mAv;
        TextView mPu;
        ImageView mLogo;
        TableRow tablerow;


    }

    @Override
    public int getViewTypeCount() {
        // ListView rejects a view type count below 1, so an empty table still reports 1.
        return Math.max(1, getCount());
    }

    @Override
    public int getItemViewType(int position) {
        // One type per position means a row's colors never carry over to another position; for 18
        // teams there are 18 types.
        return position;
    }






    @Override//Listviewin her sütununun nasıl dizileceğini belirliyor
    public View getView(int position, View arg1, ViewGroup arg2) {

        View view = arg1;
        // This holder is discarded when a recycled view arrives, and the tagged one is used
        // instead.
        ViewHolder holder = new ViewHolder();


        if(view == null){

            LayoutInflater inflater = (LayoutInflater) mContenxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.puan_durumu,arg2,false);

            holder.mTakim = view.findViewById(R.id.takimAdi);
            holder.mSira = view.findViewById(R.id.sira);
            holder.mLogo = view.findViewById(R.id.fotoTakim);
            holder.mOyn = view.findViewById(R.id.oynanan);
            holder.mGal = view.findViewById(R.id.galibiyet);
            holder.mBer = view.findViewById(R.id.beraberlik);
            holder.mMag = view.findViewById(R.id.maglubiyet);
            holder.mAt = view.findViewById(R.id.attigi);
            holder.mYe = view.findViewById(R.id.yedigi);
            holder.mAv = view.findViewById(R.id.averac);
            holder.mPu = view.findViewById(R.id.puan);
            holder.tablerow = view.findViewById(R.id.tablerow);



            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        // Equivalent to position < 8: positions 0 to 7 get the first color, 8 to 23 the second,
        // and 24 upward the third.
        if(position == 0 || position == 1 || position == 2 || position == 3||position == 4||position == 5||position == 6||position == 7){

            holder.mSira.setBackgroundColor(Color.parseColor("#008000"));

        }else if(position < 24){

            holder.mSira.setBackgroundColor(Color.parseColor("#4682B4"));

        }else{

            holder.mSira.setBackgroundColor(Color.parseColor("#FF0000"));

        }



        // Odd positions (1, 3, 5...) get the first shade and even ones the second.
        if(position % 2 != 0){

             holder.tablerow.setBackgroundColor(Color.parseColor("#AAAEAF"));

        }else{

            holder.tablerow.setBackgroundColor(Color.parseColor("#FFD2D8DA"));
        }

        // Concatenating with "" turns each value into text, and a null name shows as "null".
        holder.mTakim.setText("" + takimlar[position]);
        holder.mSira.setText("" + sira[position]);
        // Picasso loads the logo in the background and sets it on the ImageView once it arrives.
        Picasso.with(mContenxt).load(logolar[position]).into(holder.mLogo);
        holder.mOyn.setText("" + oynanan[position]);
        holder.mGal.setText("" + galibiyet[position]);
        holder.mBer.setText("" + beraberlik[position]);
        holder.mMag.setText("" + maglubiyet[position]);
        holder.mAt.setText("" + attigi[position]);
        holder.mYe.setText("" + yedigi[position]);
        holder.mAv.setText("" + averac[position]);
        holder.mPu.setText("" + puan[position]);

        return view;
    }
}
