/*
 * Keeps the inflated card binding with its root view, so DhikrAdapter sets the image and title
 * without looking the views up again.
 */
package app.briviren;

import ly.amm1.databinding.ItemDhikrCardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ItemDhikrCardBinding binding;

    public CardViewHolder(ItemDhikrCardBinding itemDhikrCardBinding) {
        super(itemDhikrCardBinding.getRoot());
        this.binding = itemDhikrCardBinding;
    }
}
