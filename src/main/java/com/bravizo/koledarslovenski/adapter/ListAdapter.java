/*
 * Serves rows for a list widget from a list of ListItems. It reuses a recycled row view when the
 * widget offers one and fills it from the item at the same position.
 */
package com.bravizo.koledarslovenski.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravizo.koledarslovenski.R;
import com.bravizo.koledarslovenski.modelo.ListItems;

import java.util.ArrayList;

/**
 * Shows each ringtone entry's image, title and subtitle in a row of layout item_lista.
 */
public class ListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<ListItems> listItems;

    /**
     * The list is stored as given, not copied, so changes to it reach the adapter directly.
     */
    public ListAdapter(Context context, ArrayList<ListItems> listItems) {
        this.context = context;
        this.listItems = listItems;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when none is recycled, with attachToRoot false because the list
        // adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lista, parent, false);
        }
        ListItems item = listItems.get(position);
        ImageView imagen = convertView.findViewById(R.id.imagen_item);
        TextView titulo = convertView.findViewById(R.id.titulo_item);
        TextView subtitulo = convertView.findViewById(R.id.subtitulo_item);
        imagen.setImageResource(item.getImagen());
        titulo.setText(item.getTitulo());
        subtitulo.setText(item.getSubtitulo());
        return convertView;
    }
}
