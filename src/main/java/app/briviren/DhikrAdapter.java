package app.briviren;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ly.amm1.databinding.ItemDhikrCardBinding;

import q3.h_2;

import t0.W_2;
import t0.y_2;

/**
 * Adapter that shows one card per DhikrItem, in list order.
 */
public final class DhikrAdapter extends y_2 {
    public final List items;

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void c(W_2 viewHolder, int position) {
        CardViewHolder holder = (CardViewHolder) viewHolder;
        DhikrItem item = (DhikrItem) this.items.get(position);
        ItemDhikrCardBinding binding = holder.binding;
        binding.ivDhikrImage.setImageResource(item.imageRes);
        binding.tvDhikrTitle.setText(item.title);
    }

    @Override
    public final W_2 d(ViewGroup parent) {
        // attachToParent is false because the parent adds the view itself. Attaching here as well
        // would add it twice.
        ItemDhikrCardBinding inflate = ItemDhikrCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        h_2.d("inflate(...)", inflate);
        return new CardViewHolder(inflate);
    }

    public DhikrAdapter(List list) {
        super();
        h_2.e("items", list);
        this.items = list;
    }
}
