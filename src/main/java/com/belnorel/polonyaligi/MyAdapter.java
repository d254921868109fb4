/*
 * Fills one league-table row per team from parallel arrays: rank, logo, name and eight numeric
 * columns. The two constructors differ only in the logo source, either resource ids or bitmaps,
 * and getView uses whichever is set. The rank cell is colored by position, with one scheme when
 * ikinciLig is true and another when it is false, and rows alternate between two gray tones. Each
 * position has its own view type, so a row view is reused only at its own position, and colors set
 * once never carry over to another row.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

public class MyAdapter extends ArrayAdapter<String> {

    /**
     * All arrays are indexed by position and getCount uses takimlar's length, so each of them must
     * be at least that long.
     */
    int[] sira;
    int[] logolar;
    /**
     * Each constructor sets only one of logolar and logoBitmap and leaves the other null; getView
     * uses that to choose the logo source.
     */
    Bitmap[] logoBitmap;
    String[] takimlar;
    Context mContenxt;
    int[] oynanan, galibiyet, beraberlik, maglubiyet,
            attigi, yedigi, averac, puan;

    boolean ikinciLig;

    static class ViewHolder{

        TextView mSira;
        ImageView mLogo;
        TextView mTakim;
        TextView mOyn;
        TextView mGal;
        TextView mBer;
        TextView mMag;
        TextView mAt;
        TextView mYe;
        TextView mAv;
        TextView mPu;
        TableRow tablerow;
    }

    public MyAdapter(Context context, boolean ikinciLig, String[] tak, int[] sira, int[] logolar, int[] oynanan,
                        int[] galibiyet, int[] beraberlik, int[] maglubiyet, int[] attigi, int[] yedigi,
                        int[] averac, int[] puan){
        // No item list goes to the superclass; the row count comes only from the getCount
        // override.
        super(context, R.layout.puan_durumu);
        takimlar = tak;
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
        this.ikinciLig = ikinciLig;
        mContenxt = context;
    }

    public MyAdapter(Context context, boolean ikinciLig, String[] tak, int[] sira, Bitmap[] logoBitmap, int[] oynanan,
                        int[] galibiyet, int[] beraberlik, int[] maglubiyet, int[] attigi, int[] yedigi,
                        int[] averac, int[] puan){
        super(context, R.layout.puan_durumu);
        takimlar = tak;
        this.sira = sira;
        this.logoBitmap = logoBitmap;
        this.oynanan = oynanan;
        this.galibiyet = galibiyet;
        this.beraberlik = beraberlik;
        this.maglubiyet = maglubiyet;
        this.attigi = attigi;
        this.yedigi = yedigi;
        this.averac = averac;
        this.puan = puan;
        this.ikinciLig = ikinciLig;
        mContenxt = context;
    }

    @Override
    public int getCount() {
        return takimlar.length;
    }

    @Override
    public int getViewTypeCount() {
        // Giving each row its own type means a cell left uncolored by the rules below keeps its
        // layout default, because its view never served another position.
        return Math.max(1, getCount());
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    mContenxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.puan_durumu, parent, false);
            viewHolder.mTakim = convertView.findViewById(R.id.takimAdi);
            viewHolder.mSira = convertView.findViewById(R.id.sira);
            viewHolder.mLogo = convertView.findViewById(R.id.fotoTakim);
            viewHolder.mOyn = convertView.findViewById(R.id.oynanan);
            viewHolder.mGal = convertView.findViewById(R.id.galibiyet);
            viewHolder.mBer = convertView.findViewById(R.id.beraberlik);
            viewHolder.mMag = convertView.findViewById(R.id.maglubiyet);
            viewHolder.mAt = convertView.findViewById(R.id.attigi);
            viewHolder.mYe = convertView.findViewById(R.id.yedigi);
            viewHolder.mAv = convertView.findViewById(R.id.averac);
            viewHolder.mPu = convertView.findViewById(R.id.puan);
            viewHolder.tablerow = convertView.findViewById(R.id.tablerow);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // When ikinciLig is true, only positions 0 to 2 turn green; otherwise 0 is green, 1 is
        // steel blue, 2 to 3 are cyan and 15 to 17 are red, so position 16 in that table shows
        // red.
        if (ikinciLig) {
            if (position < 3) {
                viewHolder.mSira.setBackgroundColor(Color.parseColor("#008000")); //Yeşil
            }
        } else {
            if (position == 0) {
                viewHolder.mSira.setBackgroundColor(Color.parseColor("#008000"));  // Yeşil
            } else if (position == 1) {
                viewHolder.mSira.setBackgroundColor(Color.parseColor("#4682B4"));  // Mavi
            } else if (position == 2 || position == 3) {
                viewHolder.mSira.setBackgroundColor(Color.parseColor("#00FFFF"));  // Açık Mavi
            } else if (position == 15 || position == 16 || position == 17) {
                viewHolder.mSira.setBackgroundColor(Color.parseColor("#FF0000")); //Kırmızı
            }
        }

        // Odd positions get the darker gray and even ones the lighter, fully opaque tone; for
        // example, position 0 is #FFD2D8DA and position 1 is #AAAEAF.
        if (position % 2 != 0) {
            viewHolder.tablerow.setBackgroundColor(Color.parseColor("#AAAEAF"));
        } else {
            viewHolder.tablerow.setBackgroundColor(Color.parseColor("#FFD2D8DA"));
        }

        // Appending "" makes each int a String; passing a plain int to setText would be read as a
        // string resource id.
        viewHolder.mTakim.setText(takimlar[position] + "");
        viewHolder.mSira.setText(sira[position] + "");
        viewHolder.mOyn.setText(oynanan[position] + "");
        viewHolder.mGal.setText(galibiyet[position] + "");
        viewHolder.mBer.setText(beraberlik[position] + "");
        viewHolder.mMag.setText(maglubiyet[position] + "");
        viewHolder.mAt.setText(attigi[position] + "");
        viewHolder.mYe.setText(yedigi[position] + "");
        viewHolder.mAv.setText(averac[position] + "");
        viewHolder.mPu.setText(puan[position] + "");
        // A null logolar means the bitmap constructor was used, so logoBitmap must then have an
        // entry for every position.
        if (logolar != null){
            viewHolder.mLogo.setImageResource(logolar[position]);
        } else {
            viewHolder.mLogo.setImageBitmap(logoBitmap[position]);
        }


        return convertView;
    }
}
