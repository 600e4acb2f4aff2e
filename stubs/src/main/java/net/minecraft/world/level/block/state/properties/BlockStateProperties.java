// Game stand-in.
package net.minecraft.world.level.block.state.properties;

public final class BlockStateProperties {
    public static final DirectionProperty f_61374_ = new DirectionProperty("facing");
    public static final EnumProperty<DoubleBlockHalf> f_61401_ = new EnumProperty<>("half", DoubleBlockHalf.UPPER);
    public static final IntegerProperty f_61390_ = new IntegerProperty("rotation", 0);
}
