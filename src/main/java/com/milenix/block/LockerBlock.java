/*
 * A locker block with two forms. The standing form is two blocks tall: placement writes the upper
 * half, neighbor updates keep the two halves paired, and the upper half defers to the lower half's
 * block entity for menus and container output. It either sits against a wall or, when nothing
 * stands behind it, as a narrower centered slab. The lying form is a single block, chosen when
 * m_6144_ holds and the pitch is steep. It takes one of 16 yaw steps and uses a precomputed
 * rotated collision shape. Sneak-use on a standing locker hands off to LockerHiding.tryEnter
 * instead of opening the container.
 */
package com.milenix.block;

import com.milenix.hiding.LockerHiding;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LockerBlock extends Block implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.f_61401_;
    /**
     * Standing lockers only: true when no wall was found behind the locker, which picks the
     * thinner slab centered in the block.
     */
    public static final BooleanProperty CENTERED = BooleanProperty.m_61465_("centered");
    /**
     * Marks the single-block lying form. While it is true, HALF stays LOWER and CENTERED is
     * ignored.
     */
    public static final BooleanProperty LYING = BooleanProperty.m_61465_("lying");
    /**
     * Yaw step from 0 to 15, each step 22.5 degrees; it is read only while LYING is true.
     */
    public static final IntegerProperty ROTATION = BlockStateProperties.f_61390_;

    /**
     * Placement compares the player's m_146909_ against this value. At 55 or more, together with
     * m_6144_, the locker is laid down rather than stood up.
     */
    private static final float LYING_MIN_PITCH = 55.0F;

    /**
     * The wall shapes are 10 pixels deep and sit against the side opposite FACING. WALL_NORTH
     * spans z 6 to 16, the back of a north-facing locker.
     */
    private static final VoxelShape WALL_NORTH = Block.m_49796_(0, 0, 6, 16, 16, 16);
    private static final VoxelShape WALL_SOUTH = Block.m_49796_(0, 0, 0, 16, 16, 10);
    private static final VoxelShape WALL_EAST = Block.m_49796_(0, 0, 0, 10, 16, 16);
    private static final VoxelShape WALL_WEST = Block.m_49796_(6, 0, 0, 16, 16, 16);
    /**
     * The centered shapes keep the same 10-pixel depth but run from 3 to 13 along the facing axis.
     */
    private static final VoxelShape CENTER_Z = Block.m_49796_(0, 0, 3, 16, 16, 13);
    private static final VoxelShape CENTER_X = Block.m_49796_(3, 0, 0, 13, 16, 16);
    /**
     * Indexed directly by ROTATION, so it must hold 16 entries to match the 0 to 15 range.
     */
    private static final VoxelShape[] LYING_SHAPES = new VoxelShape[16];

    static {
        for (int r = 0; r < 16; r++) {
            LYING_SHAPES[r] = buildLyingShape(r);
        }
    }

    public LockerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New lockers default to a north-facing, standing, lower, uncentered state with rotation
        // 0. Placement then overwrites the relevant properties.
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(HALF, DoubleBlockHalf.LOWER)
                .m_61124_(CENTERED, false)
                .m_61124_(LYING, false)
                .m_61124_(ROTATION, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property read anywhere in this class must be listed here, or reading it from a
        // state would fail.
        builder.m_61104_(FACING, HALF, CENTERED, LYING, ROTATION);
    }

    // Rasterizes a rotated 32x16 footprint, centered in the block, onto a grid of 2x2 pixel cells.
    private static VoxelShape buildLyingShape(int rotation) {
        // (dx, dz) is the unit vector along the locker's length and (px, pz) the vector across it.
        // At rotation 0 they are (0, 1) and (1, 0).
        double angle = Math.toRadians(rotation * 22.5);
        double dx = -Math.sin(angle);
        double dz = Math.cos(angle);
        double px = Math.cos(angle);
        double pz = Math.sin(angle);
        VoxelShape shape = Shapes.m_83040_();
        // Each of the 8 rows is scanned for runs of covered 2x2 cells, and each run becomes one
        // 10-pixel-high box. This keeps the number of boxes down.
        for (int iz = 0; iz < 8; iz++) {
            int runStart = -1;
            // The loop goes one step past the last column (ix == 8), where in is always false, so
            // a run that reaches the block's edge is still closed and added.
            for (int ix = 0; ix <= 8; ix++) {
                boolean in = false;
                if (ix < 8) {
                    // Cell centers run from -7 to 7 pixels around the block center.
                    double cx = (ix * 2.0 + 1.0) - 8.0;
                    double cz = (iz * 2.0 + 1.0) - 8.0;
                    // A cell counts when its center lies within 16 along and 8 across the locker's
                    // axes. At rotation 0 every center has |cx|, |cz| <= 7, so all 64 cells are
                    // in. At rotation 2 (45 degrees) the corner cell (7, 7) has an across value of
                    // 14 / sqrt(2), about 9.9, which exceeds 8, so that cell is dropped.
                    double along = cx * dx + cz * dz;
                    double across = cx * px + cz * pz;
                    in = Math.abs(along) <= 16.0 && Math.abs(across) <= 8.0;
                }
                if (in && runStart < 0) {
                    runStart = ix;
                } else if (!in && runStart >= 0) {
                    shape = Shapes.m_83110_(shape, Block.m_49796_(runStart * 2, 0, iz * 2, ix * 2, 10, iz * 2 + 2));
                    runStart = -1;
                }
            }
        }
        // When m_83281_ reports true for the union, the result falls back to an 8 by 8 center box
        // 10 pixels high.
        return shape.m_83281_() ? Block.m_49796_(4, 0, 4, 12, 10, 12) : shape.m_83296_();
    }

    private static VoxelShape standingShape(Direction facing, boolean centered) {
        // Centered lockers need only the facing axis: north and south share CENTER_Z, and east and
        // west share CENTER_X.
        if (centered) {
            return facing.m_122434_() == Direction.Axis.Z ? CENTER_Z : CENTER_X;
        }
        return switch (facing) {
            case SOUTH -> WALL_SOUTH;
            case EAST -> WALL_EAST;
            case WEST -> WALL_WEST;
            // Any facing other than south, east or west falls to WALL_NORTH.
            default -> WALL_NORTH;
        };
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // Both halves of a standing locker return the same full-height shape, since each half sits
        // in its own block space.
        if (state.m_61143_(LYING)) {
            return LYING_SHAPES[state.m_61143_(ROTATION)];
        }
        return standingShape(state.m_61143_(FACING), state.m_61143_(CENTERED));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // Lying lockers switch from MODEL to ENTITYBLOCK_ANIMATED, while standing lockers keep the
        // block model.
        return state.m_61143_(LYING) ? RenderShape.ENTITYBLOCK_ANIMATED : RenderShape.MODEL;
    }

    /**
     * Checks the block directly behind each of the two levels, the lower position and the one
     * above it. It tests the face pointing back toward the locker, and one match on either level
     * counts as a wall.
     */
    public static boolean hasWallBehind(LevelReader level, BlockPos lowerPos, Direction facing) {
        Direction back = facing.m_122424_();
        for (int i = 0; i < 2; i++) {
            BlockPos p = lowerPos.m_6630_(i).m_121945_(back);
            if (level.m_8055_(p).m_60783_(level, p, facing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    @Nullable
    public BlockState m_5573_(BlockPlaceContext ctx) {
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        Player player = ctx.m_43723_();

        // For the lying form, the block below must pass the upward-face check. Otherwise placement
        // falls through to the standing form.
        if (player != null && player.m_6144_() && player.m_146909_() >= LYING_MIN_PITCH) {
            BlockPos below = pos.m_7495_();
            if (level.m_8055_(below).m_60783_(level, below, Direction.UP)) {
                // Rounds the yaw to the nearest of 16 steps. A yaw of 100 gives 4.44 + 0.5,
                // floored to 4. A yaw of -30 gives -1.33 + 0.5, floored to -1, and & 15 maps that
                // to 15.
                int rotation = Mth.m_14107_((ctx.m_7074_() * 16.0F / 360.0F) + 0.5) & 15;
                return this.m_49966_()
                        .m_61124_(LYING, true)
                        .m_61124_(HALF, DoubleBlockHalf.LOWER)
                        .m_61124_(FACING, ctx.m_8125_().m_122424_())
                        .m_61124_(ROTATION, rotation);
            }
        }

        // A standing locker needs its upper block. Placement is refused by returning null at the
        // top build row or when the space above fails m_60629_.
        if (pos.m_123342_() >= level.m_151558_() - 1 || !level.m_8055_(pos.m_7494_()).m_60629_(ctx)) {
            return null;
        }
        // By default the front faces the placing player. When m_7058_ is false and a horizontal
        // face was clicked, that clicked face becomes the front instead.
        Direction facing = ctx.m_8125_().m_122424_();
        Direction clicked = ctx.m_43719_();
        if (!ctx.m_7058_() && clicked.m_122434_().m_122479_()) {
            facing = clicked;
        }
        boolean centered = !hasWallBehind(level, pos, facing);
        return this.m_49966_()
                .m_61124_(FACING, facing)
                .m_61124_(HALF, DoubleBlockHalf.LOWER)
                .m_61124_(CENTERED, centered)
                .m_61124_(LYING, false);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Only standing lockers get a second block. The upper copy carries the same FACING and
        // CENTERED, with HALF switched to UPPER.
        if (!state.m_61143_(LYING)) {
            level.m_7731_(pos.m_7494_(), state.m_61124_(HALF, DoubleBlockHalf.UPPER), 3);
        }
        // The block entity exists only at the lower position, which is where placement happens, so
        // the name from m_41786_ goes there.
        if (stack.m_41788_() && level.m_7702_(pos) instanceof LockerBlockEntity be) {
            be.m_58638_(stack.m_41786_());
        }
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // A lying locker survives only on a block whose upper face passes the check. A standing
        // upper half needs a standing lower half of this same block beneath it.
        if (state.m_61143_(LYING)) {
            BlockPos below = pos.m_7495_();
            return level.m_8055_(below).m_60783_(level, below, Direction.UP);
        }
        if (state.m_61143_(HALF) == DoubleBlockHalf.UPPER) {
            BlockState below = level.m_8055_(pos.m_7495_());
            return below.m_60713_(this) && below.m_61143_(HALF) == DoubleBlockHalf.LOWER && !below.m_61143_(LYING);
        }
        return true;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level,
                              BlockPos pos, BlockPos neighborPos) {
        // Lying lockers react only to the block below: the update drops them to the default state
        // of Blocks.f_50016_ once m_60710_ fails.
        if (state.m_61143_(LYING)) {
            if (dir == Direction.DOWN && !state.m_60710_(level, pos)) {
                return Blocks.f_50016_.m_49966_();
            }
            return state;
        }
        DoubleBlockHalf half = state.m_61143_(HALF);
        // A standing half listens only to its partner's side: the lower half to UP, the upper half
        // to DOWN. Every other direction leaves the state unchanged.
        if (dir.m_122434_() != Direction.Axis.Y || (half == DoubleBlockHalf.LOWER) != (dir == Direction.UP)) {
            return state;
        }
        if (neighbor.m_60713_(this) && neighbor.m_61143_(HALF) != half && !neighbor.m_61143_(LYING)) {
            // The upper half copies FACING and CENTERED from the lower half on each update. This
            // is how a CENTERED change made on the lower half in m_6861_ reaches the top.
            return half == DoubleBlockHalf.UPPER
                    ? state.m_61124_(FACING, neighbor.m_61143_(FACING)).m_61124_(CENTERED, neighbor.m_61143_(CENTERED))
                    : state;
        }
        // Reached when the partner position no longer holds a matching standing half of this
        // block, so this half turns into the default state of Blocks.f_50016_.
        return Blocks.f_50016_.m_49966_();
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Runs only when level.f_46443_ is false and only for standing lockers. Either half can
        // trigger the check, but it always acts on the lower half.
        if (level.f_46443_ || state.m_61143_(LYING)) {
            return;
        }
        BlockPos lowerPos = state.m_61143_(HALF) == DoubleBlockHalf.LOWER ? pos : pos.m_7495_();
        BlockState lower = level.m_8055_(lowerPos);
        if (!lower.m_60713_(this) || lower.m_61143_(LYING)) {
            return;
        }
        // Rechecks the wall behind and writes CENTERED only when it changed, which avoids a
        // needless block update.
        boolean centered = !hasWallBehind(level, lowerPos, lower.m_61143_(FACING));
        if (centered != lower.m_61143_(CENTERED)) {
            level.m_7731_(lowerPos, lower.m_61124_(CENTERED, centered), 3);
        }
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Applies when m_7500_ holds and the upper half of a standing locker is being broken. The
        // lower half is then replaced directly with flags 35, and level event 2001 is emitted with
        // the lower state's id, before the normal handling runs.
        if (!level.f_46443_ && player.m_7500_() && !state.m_61143_(LYING)
                && state.m_61143_(HALF) == DoubleBlockHalf.UPPER) {
            BlockPos below = pos.m_7495_();
            BlockState belowState = level.m_8055_(below);
            if (belowState.m_60713_(state.m_60734_()) && belowState.m_61143_(HALF) == DoubleBlockHalf.LOWER) {
                level.m_7731_(below, Blocks.f_50016_.m_49966_(), 35);
                level.m_5898_(player, 2001, below, Block.m_49956_(belowState));
            }
        }
        super.m_5707_(level, pos, state, player);
    }

    /**
     * Maps any locker position to the one that holds the block entity. Lying lockers and lower
     * halves map to themselves.
     */
    private static BlockPos lowerPos(BlockState state, BlockPos pos) {
        return state.m_61143_(HALF) == DoubleBlockHalf.UPPER && !state.m_61143_(LYING) ? pos.m_7495_() : pos;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // The client reports success at once, and the real work happens on the server.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        BlockPos lowerPos = lowerPos(state, pos);
        BlockState lower = level.m_8055_(lowerPos);
        if (lower.m_60713_(this) && level.m_7702_(lowerPos) instanceof LockerBlockEntity be) {
            // With m_6144_ held on a standing locker, the player tries to hide inside instead of
            // opening it. Lying lockers always open their menu.
            if (player.m_6144_() && !lower.m_61143_(LYING)
                    && player instanceof ServerPlayer serverPlayer
                    && level instanceof ServerLevel serverLevel) {
                LockerHiding.tryEnter(serverPlayer, serverLevel, lowerPos, lower);
                return InteractionResult.CONSUME;
            }
            player.m_5893_(be);
            return InteractionResult.CONSUME;
        }
        // PASS means no locker block entity was found at the resolved lower position.
        return InteractionResult.PASS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Contents drop only when the block itself changes. State-only changes such as CENTERED
        // toggling keep the block entity and its items.
        if (!state.m_60713_(newState.m_60734_())) {
            if (level.m_7702_(pos) instanceof LockerBlockEntity locker) {
                Containers.m_19002_(level, pos, locker);
                level.m_46717_(pos, this);
            }
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.m_7702_(pos) instanceof LockerBlockEntity be) {
            // Delegates to the block entity, which decides whether it is still open. This class
            // only forwards scheduled ticks.
            be.recheckOpen();
        }
    }

    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }

    @Override
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        // Both halves resolve to the lower block entity, so a reader on either half gets the same
        // signal from the container's contents.
        return AbstractContainerMenu.m_38918_(level.m_7702_(lowerPos(state, pos)));
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Only the lower half, which includes every lying locker, gets a block entity. The upper
        // half returns null and relies on lowerPos.
        return state.m_61143_(HALF) == DoubleBlockHalf.LOWER ? new LockerBlockEntity(pos, state) : null;
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // FACING and the 16-step ROTATION are both turned, so lying lockers stay aligned when
        // structures are rotated.
        state = state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
        return state.m_61124_(ROTATION, rotation.m_55949_(state.m_61143_(ROTATION), 16));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // FACING goes through the state's own m_60717_, while ROTATION is mirrored over the 16
        // steps by the mirror itself.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)))
                .m_61124_(ROTATION, mirror.m_54843_(state.m_61143_(ROTATION), 16));
    }
}
