/*
 * Binds one fixture per list row: home and away logos and names come from parallel arrays, and two
 * score fields write their text into Main6Activity.skorlarKupa[position][0] and [1] on every edit.
 * A random button fills the score fields with goal counts drawn by kacGeldi, which weights the
 * draw by whether the team name is in aLigi, the first 18 entries of tumTakimlar. Each position
 * has its own view type, so a recycled row view only comes back to the position whose listeners it
 * captured. Once the home score has text, focus moves to the away score.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class MacAdapter extends ArrayAdapter<String> {

    /**
     * Parallel per-match arrays indexed by list position; getCount takes evFotolar's length, so
     * the other three must be at least that long.
     */
    int[] evFotolar;
    int[] depFotolar;
    String[] evler;
    String[] depler;
    Context mContenxt;

    /**
     * kacGeldi matches names against this list by exact string equality, so the spelling here must
     * match the strings passed in evler and depler.
     */
    String[] tumTakimlar = {"Cracovia", "Górnik", "Jagiellonia", "Kor", "Lech", "Legia", "Katowice", "Pia",
            "Pogoń", "Pus", "Radom", "Raków", "L.Gdańsk", "Śląsk", "Stal", "M.Lublin", "Widzew",
            "Zagłębie", "A.Gdynia", "C.Głogów", "G.Łęczna", "Lodz", "Ruch", "M.Legnica", "Warta",
            "Nieciecza", "Odra", "Podbeskidzie", "Polonia", "Resovia", "S.Rzeszów", "Tychy"};

    ArrayList<String> aLigi = new ArrayList<>();

    public MacAdapter(Context context, int[] res1, int[] res2, String[] str1, String[] str2){
        // No item list goes to the superclass, so ArrayAdapter's own data stays empty and the row
        // count comes only from the getCount override.
        super(context, R.layout.mac_layout);
        evFotolar = res1;
        depFotolar = res2;
        evler = str1;
        depler = str2;
        mContenxt = context;
        // Copies indices 0 to 17, Cracovia through Zagłębie, into aLigi; the names at 18 to 31
        // fall into the other branch of kacGeldi.
        for (int i = 0; i < 18; i++) {
            aLigi.add(tumTakimlar[i]);
        }
    }

    @Override
    public int getCount() {
        return evFotolar.length;
    }

    @Override
    public int getViewTypeCount() {
        // Together with getItemViewType returning the position, every row is its own type, so
        // ListView hands a recycled view back only to the same position; the listeners below
        // depend on this because they capture position at inflation.
        return Math.max(1, getCount());
    }

    static class ViewHolder{

        RelativeLayout mLinear;
        ImageView mRandom;
        ImageView evFoto;
        ImageView depFoto;
        TextView mAd;
        TextView evAd;
        TextView depAd;
        EditText evSkor;
        EditText depSkor;
        LinearLayout ev1Layout;
        LinearLayout dep1Layout;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is built on every call, but on reuse it is replaced by the one stored in
        // the view's tag.
        ViewHolder viewHolder = new ViewHolder();
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    mContenxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.mac_layout, parent, false);

            viewHolder.evFoto = convertView.findViewById(R.id.evFoto);
            viewHolder.depFoto = convertView.findViewById(R.id.depFoto);
            viewHolder.evAd = convertView.findViewById(R.id.evAd);
            viewHolder.depAd = convertView.findViewById(R.id.depAd);
            viewHolder.evSkor = convertView.findViewById(R.id.evSkor);
            viewHolder.depSkor = convertView.findViewById(R.id.depSkor);
            viewHolder.ev1Layout = convertView.findViewById(R.id.ev1Layout);
            viewHolder.dep1Layout = convertView.findViewById(R.id.dep1Layout);
            viewHolder.mRandom = convertView.findViewById(R.id.random);

            // The listeners below capture this holder and the current position once, at inflation,
            // and are never rebound.
            final ViewHolder finalViewHolder = viewHolder;

            viewHolder.ev1Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalViewHolder.evSkor.requestFocus();
                }
            });

            viewHolder.dep1Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalViewHolder.depSkor.requestFocus();
                }
            });

            viewHolder.evSkor.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Stores the raw text, including "" after the field is cleared, so skorlarKupa
                    // must have at least getCount rows.
                    Main6Activity.skorlarKupa[position][0] = finalViewHolder.evSkor.getText().toString();

                    // Only a non-empty home score moves focus on; clearing the field leaves the
                    // focus where it is.
                    if (!finalViewHolder.evSkor.getText().toString().equals("")) {
                        finalViewHolder.depSkor.requestFocus();
                    }
                }
            });

            viewHolder.depSkor.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    Main6Activity.skorlarKupa[position][1] = finalViewHolder.depSkor.getText().toString();
                }
            });

            viewHolder.mRandom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Random mRandom1 = new Random();
                    int random1;
                    boolean bosluk = true;

                    EditText[] evVeDep = new EditText[2];
                    evVeDep[0] = finalViewHolder.evSkor;
                    evVeDep[1] = finalViewHolder.depSkor;

                    // The first pass fills only empty fields, so a half-entered score gets
                    // completed; setText fires the watchers above, so drawn goals also reach
                    // skorlarKupa.
                    for (int i = 0; i < 2; i++) {
                        // nextInt(10) gives 0 to 9 with equal chance; a draw is made even for a
                        // field that is already filled, and then it goes unused.
                        random1 = mRandom1.nextInt(10);
                        int skorKelimesi = kacGeldi(i, position, random1);
                        if(evVeDep[i].getText().toString().equals("")){
                            evVeDep[i].setText(skorKelimesi + "");
                            bosluk = false;
                        }
                    }

                    // bosluk stays true only when both fields already held text, and then both are
                    // overwritten with fresh draws.
                    if (bosluk) {
                        for (int i = 0; i < 2; i++) {
                            random1 = mRandom1.nextInt(10);
                            int skorKelimesi = kacGeldi(i, position, random1);
                            evVeDep[i].setText(skorKelimesi + "");
                        }
                    }
                }
            });

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Binding runs on every call, for new and reused views alike, so the images and names
        // always match the position.
        viewHolder.evFoto.setImageResource(evFotolar[position]);
        viewHolder.depFoto.setImageResource(depFotolar[position]);
        viewHolder.evAd.setText(evler[position]);
        viewHolder.depAd.setText(depler[position]);

        return convertView;
    }

    /**
     * i selects the side, 0 for home from evler and 1 for away from depler, and random1 is
     * expected in 0 to 9; the result is a goal count from 0 to 4.
     */
    private int kacGeldi(int i, int position, int random1) {
        int golSayisi = 0;
        System.out.println("Pozisyon: " + position);
        String evVeyaDep;
        if (i == 0) {
            evVeyaDep = evler[position];
        } else {
            evVeyaDep = depler[position];
        }

        // For a name in aLigi the draw maps 0 to 0 goals, 1 to 2 to 1, 3 to 6 to 2, 7 to 8 to 3
        // and 9 to 4, which gives chances of 10, 20, 40, 20 and 10 percent; for example, random1 =
        // 5 gives 2 goals.
        if (aLigi.contains(evVeyaDep)){
            System.out.println("Büyük takım");

            if (random1 < 1) {
                golSayisi = 0; // gol yok
            } else if (random1 < 3) {
                golSayisi = 1; // 1 gol
            } else if (random1 < 7) {
                golSayisi = 2; // 2 gol
            } else if (random1 < 9) {
                golSayisi = 3; // 3 gol
            } else {
                golSayisi = 4; // 4 gol
            }
        }
        else {
            System.out.println("Küçük takım");

            // Here 0 to 1 maps to 0 goals, 2 to 4 to 1, 5 to 7 to 2, 8 to 3 and 9 to 4, so random1
            // = 4 gives 1 goal, where a team in aLigi would get 2.
            if (random1 < 2) {
                golSayisi = 0; // gol yok
            } else if (random1 < 5) {
                golSayisi = 1; // 1 gol
            } else if (random1 < 8) {
                golSayisi = 2; // 2 gol
            } else if (random1 < 9) {
                golSayisi = 3; // 3 gol
            } else {
                golSayisi = 4; // 4 gol
            }
        }

        return golSayisi;
    }
}
