package com.obvetro.Girl.adaptation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvetro.Girl.R;

import java.util.List;

/**
 * Shows each favourite as a row with its preview, its name and a delete button. A tap on the
 * preview goes to the grid-click listener, a tap on delete to the delete-click listener.
 */
public class CGAdapter extends BaseAdapter {

    private final Context context;
    private final List<GModel> gModelList;
    private final GModel.OnGridClickListener gridClickListener;
    private final OnDeleteClickListener deleteClickListener;

    public CGAdapter(Context context, List<GModel> gModelList, GModel.OnGridClickListener gridClickListener,
                     OnDeleteClickListener deleteClickListener) {
        this.context = context;
        this.gModelList = gModelList;
        this.gridClickListener = gridClickListener;
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public int getCount() {
        return gModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return gModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.favitem, parent, false);
        }
        final GModel gModel = gModelList.get(position);
        ImageView image = convertView.findViewById(R.id.fav_image);
        image.setImageResource(gModel.getImageId());
        ((TextView) convertView.findViewById(R.id.fav_name)).setText(gModel.getName());
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gridClickListener.onGridClick(gModel);
            }
        });
        convertView.findViewById(R.id.fav_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteClickListener.onDeleteClick(position);
            }
        });
        return convertView;
    }

    /** Called with the list position of the row whose delete button was tapped. */
    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }
}
