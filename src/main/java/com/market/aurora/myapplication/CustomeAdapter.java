/*
 * Shows a list of PlayersModel objects in the platform's two-line list row, reusing rows that
 * scroll out of view. The adapter keeps the list it receives without copying it, so the count and
 * rows follow that list.
 */
package com.market.aurora.myapplication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List of players: name on top, country and city below.
 */
public class CustomeAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<PlayersModel> jugadores;

    public CustomeAdapter(Context context, ArrayList<PlayersModel> jugadores) {
        this.context = context;
        this.jugadores = jugadores;
    }

    @Override
    public int getCount() {
        return jugadores.size();
    }

    @Override
    public Object getItem(int position) {
        return jugadores.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, so ids do not follow a player if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Uses the built-in simple_list_item_2 layout, whose text1 and text2 views are filled
        // below.
        View fila = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        PlayersModel jugador = jugadores.get(position);
        ((TextView) fila.findViewById(android.R.id.text1)).setText(jugador.getName());
        ((TextView) fila.findViewById(android.R.id.text2)).setText(jugador.getCountry() + ", " + jugador.getCity());
        return fila;
    }
}
