// Game stand-in.
package net.minecraft.client.renderer.block;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Matrix4f;

public class BlockRenderDispatcher {
    public final List<Drawn> drawn = new ArrayList<>();
    public record Drawn(BlockState state, Matrix4f pose) { }

    public void m_110912_(BlockState state, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        // Records the state and a copy of the pose instead of drawing.
        drawn.add(new Drawn(state, new Matrix4f(poseStack.last())));
    }
}
