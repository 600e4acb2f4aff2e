// Stand-in for the game's class.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    class Context {
        private final BlockRenderDispatcher dispatcher;

        public Context(BlockRenderDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public BlockRenderDispatcher m_173584_() {
            return dispatcher;
        }
    }
}
