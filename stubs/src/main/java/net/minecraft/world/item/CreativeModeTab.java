// Game stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Builder built;
    private CreativeModeTab(Builder built) { this.built = built; }
    public static Builder builder() { return new Builder(); }
    public ItemStack getIconItem() { return built.icon.get(); }

    public List<ItemLike> displayItems() {
        List<ItemLike> items = new ArrayList<>();
        // The generator receives null parameters, unlike the game.
        built.generator.accept(null, items::add);
        return items;
    }

    public interface DisplayItemsGenerator {
        void accept(Object params, Output output);
    }

    public interface Output {
        void m_246326_(ItemLike item);
    }

    public static class Builder {
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator generator;
        /**
         * The title is discarded; the game's tab keeps it as its name.
         */
        public Builder m_257941_(Component title) { return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
