package app.briviren;

import ly.amm1.databinding.ItemDhikrCardBinding;

import t0.W_2;

/**
 * Keeps the card binding so DhikrAdapter can set views directly.
 */
public final class CardViewHolder extends W_2 {
    public final ItemDhikrCardBinding binding;

    public CardViewHolder(ItemDhikrCardBinding itemDhikrCardBinding) {
        super(itemDhikrCardBinding.getRoot());
        this.binding = itemDhikrCardBinding;
    }
}
