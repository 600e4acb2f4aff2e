/*
 * Renders a locker only when its LYING property is true. It draws two states, the lower and upper
 * halves of an upright, centred, north-facing locker, through the block render dispatcher under a
 * transformed pose. States without LYING, or with it false, return at once. The ROTATION property
 * turns the tipped model in 22.5-degree steps.
 */
package com.milenix.client;

import com.milenix.block.LockerBlock;
import com.milenix.block.LockerBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

/**
 * Draws a lying locker as its two standing halves, tipped over and turned by the
 * rotation property.
 */
public class LockerRenderer implements BlockEntityRenderer<LockerBlockEntity> {
    private final BlockRenderDispatcher dispatcher;

    public LockerRenderer(BlockEntityRendererProvider.Context context) {
        this.dispatcher = context.m_173584_();
    }

    @Override
    public void m_6922_(LockerBlockEntity be, float partialTick, PoseStack poseStack,
                       MultiBufferSource buffer, int packedLight, int packedOverlay) {
        BlockState state = be.m_58900_();
        // The first test makes sure the state has LYING before m_61143_ reads it, so other states
        // return safely.
        if (!state.m_61138_(LockerBlock.LYING) || !state.m_61143_(LockerBlock.LYING)) {
            return; // the standing locker is rendered entirely by the block model
        }
        // Each ROTATION step is 22.5 degrees; for example, a value of 4 gives 90.
        float angle = state.m_61143_(LockerBlock.ROTATION) * 22.5F;
        // FACING is fixed to NORTH, so all turning comes from the pose stack rather than the block
        // model's own facing.
        BlockState lower = state.m_61124_(LockerBlock.LYING, false)
                .m_61124_(LockerBlock.HALF, DoubleBlockHalf.LOWER)
                .m_61124_(LockerBlock.CENTERED, true)
                .m_61124_(LockerBlock.FACING, Direction.NORTH);
        BlockState upper = lower.m_61124_(LockerBlock.HALF, DoubleBlockHalf.UPPER);

        poseStack.m_85836_();
        // turn about the block centre, then tip the locker 90° about X so it lies flat
        poseStack.m_85837_(0.5D, 0.3125D, 0.5D);
        // On the vertices, the tip about X is applied before this turn, so the turn happens about
        // the world vertical through the pivot.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-angle));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
        // This translation brings the model point (0.5, 1, 0.5), the joint between the two halves,
        // onto the pivot, so the tipped locker lies centred on the block.
        poseStack.m_85837_(-0.5D, -1.0D, -0.5D);
        this.dispatcher.m_110912_(lower, poseStack, buffer, packedLight, packedOverlay);
        // The upper half is shifted one block along the model's own Y axis, which after tipping
        // places it beside the lower half rather than above it.
        poseStack.m_85837_(0.0D, 1.0D, 0.0D);
        this.dispatcher.m_110912_(upper, poseStack, buffer, packedLight, packedOverlay);
        // The pose is popped so that later renderers receive the stack unchanged.
        poseStack.m_85849_();
    }
}
