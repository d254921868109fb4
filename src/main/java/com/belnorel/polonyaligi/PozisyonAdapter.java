/*
 * Shows a match's event feed: each row pairs a minute from dakikalar with an event text from
 * pozisyonlar at the same index. A row's background depends on which team name the event text
 * contains. The top row blinks when its minute matches a goal minute held in Main11Activity's
 * static counters and arrays. Rows are never recycled, so each call inflates and binds a fresh
 * row.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class PozisyonAdapter extends ArrayAdapter<String> {

    /**
     * Minutes parallel to pozisyonlar; getCount uses only pozisyonlar, so this list needs at least
     * as many entries.
     */
    ArrayList<Integer> dakikalar;
    ArrayList<String> pozisyonlar;
    String takimAdi,rakipAdi;
    int takimID,rakipID;
    Context mContenxt;

    public PozisyonAdapter(Context adacontext, ArrayList<String> pozisyonlar, ArrayList<Integer> dakikalar, int takimID, int rakipID, String takimAdi,  String rakipAdi) {

        super(adacontext,R.layout.mac_pozisyonlari_list);

        this.pozisyonlar = pozisyonlar;
        this.dakikalar = dakikalar;
        this.takimID = takimID;
        this.takimAdi = takimAdi;
        this.rakipID = rakipID;
        this.rakipAdi = rakipAdi;

        mContenxt = adacontext;
    }

    static class ViewHolder{

        TextView mDakika;
        TextView mPozisyon;
        LinearLayout mArka;

    }

    /**
     * Rows are never recycled, so a row's background never carries over to another position. The
     * list grows while it is shown, so the type count cannot follow the row count.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getCount() {
       return pozisyonlar.size();
    }

    @Override
    public int getItemViewType(int position) {
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override//Listviewin her sütununun nasıl dizileceğini belirliyor
    public View getView(int position, View arg1, ViewGroup arg2) {

        View view = arg1;
        ViewHolder holder = new ViewHolder();


        if(view == null){

            LayoutInflater inflater = (LayoutInflater) mContenxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.mac_pozisyonlari_list,arg2,false);

            holder.mDakika = view.findViewById(R.id.dakika);
            holder.mPozisyon = view.findViewById(R.id.pozisyon);
            holder.mArka = view.findViewById(R.id.arkaPlan);

            view.setTag(holder);

        }else{
            holder = (ViewHolder) view.getTag();
        }

        // With REVERSE and a repeat count of 2, the text plays three 100 ms passes: fade in, fade
        // out, fade in, ending fully visible.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(100); //You can manage the blinking time with this parameter
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(2);

        holder.mDakika.setText("" + String.valueOf(dakikalar.get(position)));
        holder.mPozisyon.setText(pozisyonlar.get(position));
        holder.mPozisyon.setTextColor(Color.parseColor("#FFFFFF"));
        holder.mDakika.setTextColor(Color.parseColor("#FFFFFF"));

        // The team name is checked first, so text naming both teams takes the team color; text
        // naming neither keeps the layout's background. A null takimAdi or rakipAdi makes contains
        // throw.
        if (pozisyonlar.get(position).contains(takimAdi)){

            System.out.println("Şu an bizim takımdayım");

            holder.mArka.setBackgroundColor(Color.parseColor("#003E9B"));

        }else if (pozisyonlar.get(position).contains(rakipAdi)){

            System.out.println("Şu an rakip takımdayım");

            holder.mArka.setBackgroundColor(Color.parseColor("#D80E0E"));
        }

        // Only position 0 can blink, and it blinks again each time that row is bound while its
        // minute matches; evGolDk must hold at least evGolSayisi entries.
        if (Main11Activity.evGolSayisi > 0){

            for (int i = 0 ; i < Main11Activity.evGolSayisi ; i++){

                if (position == 0 && dakikalar.get(position) == Main11Activity.evGolDk[i]){

                    holder.mPozisyon.startAnimation(anim);

                }

            }

        }

        // The same check for the away side, bounded by depGolSayisi.
        if (Main11Activity.depGolSayisi > 0){

            for (int i = 0 ; i < Main11Activity.depGolSayisi ; i++){

                if (position == 0 && dakikalar.get(position) == Main11Activity.depGolDk[i]) {

                    holder.mPozisyon.startAnimation(anim);
                }

            }

        }

        return view;
    }
}
