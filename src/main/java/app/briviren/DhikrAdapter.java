/*
 * Shows one card per DhikrItem in the list passed at construction: the count is the list size and
 * each position indexes that list directly. The adapter keeps the reference it is given, so
 * changes to that list appear only after RecyclerView is notified.
 */
package app.briviren;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ly.amm1.databinding.ItemDhikrCardBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class DhikrAdapter extends RecyclerView.Adapter {
    public final List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder makes only CardViewHolders.
        CardViewHolder holder = (CardViewHolder) viewHolder;
        DhikrItem item = (DhikrItem) this.items.get(position);
        ItemDhikrCardBinding binding = holder.binding;
        binding.ivDhikrImage.setImageResource(item.imageRes);
        binding.tvDhikrTitle.setText(item.title);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the parent itself.
        ItemDhikrCardBinding cardBinding = ItemDhikrCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(cardBinding, "inflate(...)");
        return new CardViewHolder(cardBinding);
    }

    public DhikrAdapter(List items) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }
}
